/*
 * Shows the intro version of the how-it-works pager. It uses the same layout, indicator setup and
 * slide binding as HIWRemoteActivity, but loads drawer items with isIntro = true and adds end
 * icons for ids 11 and 12. onCreate assigns the lateinit binding before setupScreen(). The lazily
 * built adapter is shared by initViews, which attaches it to the pager, and by initObservers,
 * which fills it. subtitleView and countView both use IntroSlidesClickListener, with second
 * arguments 0 and 1, and there is no options menu.
 */
package com.landatro.applock.ui.setup_features

import androidx.core.content.res.ResourcesCompat

import app.analytics.AnalyticsLogger
import app.databinding.DetailBaseBinding
import app.databinding.PagerLayoutBinding

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.viewpager2.widget.ViewPager2
import androidx.databinding.DataBindingUtil
import app.model2.BaseModel
import com.landatro.applock.ui.unlocksetting.btnEnable
import com.landatro.applock.ui.unlocksetting.btnEnabled
import com.landatro.applock.ui.unlocksetting.tvHyperLink
import com.landatro.applock.ui.unlocksetting.tvSubTitle
import com.landatro.applock.ui.unlocksetting.viewPager

import com.landatro.applock.R
import com.landatro.applock.ui.InjectableActivity
import com.landatro.applock.utils.AppConstants
import com.landatro.applock.utils.AppPrefs
import com.google.android.gms.measurement.internal.B_2
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2

/**
 * Intro slide pager. It has no navigation icon, ignores back, and leaves only through countView, to the dashboard.
 */
class IntroSlidesActivity : InjectableActivity() {
    /**
     * Assigned in onCreate before setupScreen(); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : PagerLayoutBinding
    private val mPrefs: AppPrefs by lazy { AppPrefs(this) }

    override fun initViews() {
        AnalyticsLogger.logScreenView("screen_view", localClassName)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.title = getString(R.string.how_it_works_remote)

        //Indicators
        val typedValue = TypedValue()
        // A new TypedValue has data 0, and only colorAccent is requested, so index 0 holds it,
        // with Color.TRANSPARENT as the fallback.
        this.theme.obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.colorAccent))
            .also {
                val color = it.getColor(0, Color.TRANSPARENT)
                val indicator = binding.indicator
                val greyColor = ResourcesCompat.getColor(indicator.resources, R.color.grey, null)
                indicator.a.e = color
                indicator.a.f = greyColor
                // getDimension returns pixels, and the same size22dp value goes into three
                // indicator fields.
                val sliderWidth = indicator.resources.getDimension(R.dimen.size22dp)
                indicator.a.i = sliderWidth
                indicator.a.j = sliderWidth
                indicator.a.h = indicator.resources.getDimension(R.dimen.size22dp)
                indicator.a.c = 2
                indicator.a.b = 0
                indicator.setupWithViewPager(binding.viewPager)
                // A TypedArray must be recycled once read; this happens after the color has been
                // copied out.
                it.recycle()
            }
        // The first read of mAdapter builds it if initObservers has not already done so.
        binding.viewPager.adapter = mAdapter.a
    }

    override fun initObservers() {
        // Loads the intro drawer items, then notifies the object the pager holds so it redraws.
        with(mAdapter) {
            c(B_2.h(AppConstants.getDrawerItems(this@IntroSlidesActivity, isIntro = true)))
            a.notifyDataSetChanged()
        }
    }

    override fun initListeners() {
        // Setting navigationIcon to null drops the toolbar's navigation button, which is why no
        // navigation click listener is attached.
        binding.toolbar.toolbar.navigationIcon = null

        binding.viewPager.registerOnPageChangeCallback(PageChangeDispatcher())
        binding.subtitleView.setOnClickListener(IntroSlidesClickListener(this, 0))
        // An empty listener still makes titleView clickable, so its taps are consumed with no
        // effect.
        binding.titleView.setOnClickListener {
        }
        // With back ignored and no navigation icon, countView (to the dashboard) is the only exit
        // this class provides.
        binding.countView.setOnClickListener(IntroSlidesClickListener(this, 1))
    }

    override fun initData() {
    }

    // Back navigation is disabled on the intro slides
    override fun onBackPressed() {
    }

    /**
     * Only forwards to the base implementation, so registering it leaves paging behavior
     * unchanged.
     */
    inner class PageChangeDispatcher : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    companion object {
        private const val DEFAULT_INT = 0
    }

    /**
     * Built once on first access and shared by initViews and initObservers.
     */
    val mAdapter by lazy {
        j_2(
            h_2(
                null,
                f_2(R.layout.item_fetaure_enable, null) { binding, model: BaseModel, _ ->
                    (binding as? DetailBaseBinding)?.let {
                        // Only id 7 shows the hyperlink. Ids 7–12 each get an end icon, and any
                        // other id keeps whatever iconEnd image the view already had.
                        it.tvHyperLink.visibility = if (model.id == 7) View.VISIBLE else View.GONE
                        when (model.id) {
                            7 -> it.iconEnd.setImageResource(R.drawable.icon_two_finger)
                            8 -> it.iconEnd.setImageResource(R.drawable.intro_icon_set_pin)
                            9 -> it.iconEnd.setImageResource(R.drawable.intro_icon_path)
                            10 -> it.iconEnd.setImageResource(R.drawable.intro_icon_face)
                            12 -> it.iconEnd.setImageResource(R.drawable.intro_icon_location)
                            11 -> it.iconEnd.setImageResource(R.drawable.intro_icon_alphanum)
                        }
                        it.footerText.text = model.title
                        val value = model.subTitle
                        it.tvSubTitle.text = value

                        val subtitle = model.description
                        it.subtitleText.text = subtitle
                        val btnEnable = it.btnEnable
                        val btnEnabled = it.btnEnabled
                        // With no subTitle, isLocked false shows btnEnable, and true shows
                        // btnEnabled while btnEnable stays INVISIBLE, keeping its space. A null
                        // isLocked, if the model allows one, shows neither.
                        if (value.isNullOrEmpty()) {
                            btnEnable.visibility = if (model.isLocked != false) View.INVISIBLE
                            else View.VISIBLE
                            btnEnabled.visibility = if (model.isLocked != true) View.GONE
                            else View.VISIBLE
                        } else {
                            // A non-empty subTitle hides both buttons in favor of the subtitle.
                            btnEnable.visibility = View.GONE
                            btnEnabled.visibility = View.GONE
                        }
                        // Visibility follows the subTitle text set on this view.
                        it.tvSubTitle.visibility = if (value.isNullOrEmpty()) View.GONE
                        else View.VISIBLE
                    }
                }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and set as the content view; the binding must exist before
        // setupScreen() is called.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_setup_features, null, false)
        setContentView(binding.root)
        setupScreen()
    }
}
