/*
 * Shows a pager of how-it-works slides with a page indicator, using the activity_setup_features
 * layout bound as PagerLayoutBinding. onCreate assigns that lateinit binding before setupScreen(),
 * and initViews and initListeners both read it. The adapter is built lazily and shared: initViews
 * attaches it to the pager, and initObservers loads the non-intro drawer items into it, so
 * whichever runs first creates it. A binder lambda picks each slide's end icon by model id and
 * shows either a subtitle or one of two enable buttons. The navigation icon and countView both
 * close the screen, and the themes menu item opens ThemesActivity.
 */
package com.landatro.applock.ui.setup_features

import androidx.core.content.res.ResourcesCompat

import app.analytics.AnalyticsLogger
import app.databinding.DetailBaseBinding
import app.databinding.PagerLayoutBinding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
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
import com.landatro.applock.ui.themes.ThemesActivity
import com.landatro.applock.utils.AppConstants
import com.landatro.applock.utils.AppPrefs
import com.google.android.gms.measurement.internal.B_2
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2

class HIWRemoteActivity : InjectableActivity() {
    /**
     * Assigned in onCreate before setupScreen(); any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PagerLayoutBinding
    private val mPrefs: AppPrefs by lazy { AppPrefs(this) }

    override fun initViews() {
        AnalyticsLogger.logScreenView("screen_view", localClassName)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.title = getString(R.string.how_it_works_remote)

        //Indicators
        val typedValue = TypedValue()
        // A new TypedValue has data 0, and only colorAccent is requested, so index 0 of the
        // returned array holds it.
        this.theme.obtainStyledAttributes(
            typedValue.data,
            intArrayOf(R.attr.colorAccent)
        ).also {
            // If colorAccent does not resolve, the indicator gets Color.TRANSPARENT instead of
            // failing.
            val color = it.getColor(0, Color.TRANSPARENT)
            val indicator = binding.indicator
            val greyColor = ResourcesCompat.getColor(indicator.resources, R.color.grey, null)
            indicator.a.e = color
            indicator.a.f = greyColor
            // getDimension returns pixels, and the same size22dp value ends up in three indicator
            // fields.
            val sliderWidth = indicator.resources.getDimension(R.dimen.size22dp)
            indicator.a.i = sliderWidth
            indicator.a.j = sliderWidth
            indicator.a.h = indicator.resources.getDimension(R.dimen.size22dp)
            indicator.a.c = 2
            indicator.a.b = 0
            indicator.setupWithViewPager(binding.viewPager)
            // A TypedArray must be recycled once read; here that happens after the color has been
            // copied out.
            it.recycle()
        }
        // Reading mAdapter here forces its lazy construction if initObservers has not already done
        // so.
        binding.viewPager.adapter = mAdapter.a
    }

    /**initObservers function
     * @see InjectableActivity.initObservers
     *
     * Fills the adapter with the slides
     * */
    override fun initObservers() {
        // Loads the non-intro drawer items, then notifies the same object that was handed to the
        // pager, so the pager redraws with them.
        with(mAdapter) {
            c(B_2.h(AppConstants.getDrawerItems(this@HIWRemoteActivity, isIntro = false)))
            a.notifyDataSetChanged()
        }
    }

    override fun initListeners() {
        binding.toolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.viewPager.registerOnPageChangeCallback(PageChangeDispatcher())
        binding.subtitleView.setOnClickListener(HIWRemoteClickListener(this, 1))
        // An empty listener still makes titleView clickable, so taps on it are consumed with no
        // effect.
        binding.titleView.setOnClickListener {
        }
        // countView closes the screen the same way the navigation icon does.
        binding.countView.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    /**
     * Only forwards to the base implementation, so registering it leaves paging behavior
     * unchanged.
     */
    inner class PageChangeDispatcher : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Built once on first access and shared by initViews and initObservers; the lambda binds each
     * item_fetaure_enable slide.
     */
    val mAdapter by lazy {
        j_2(
            h_2(
                null,
                f_2(R.layout.item_fetaure_enable, null) { binding, model: BaseModel, _ ->
                    (binding as? DetailBaseBinding)?.let {
                        // Only the slide with id 7 shows the hyperlink. Ids outside 7–10 keep
                        // whatever iconEnd image the view already had.
                        it.tvHyperLink.visibility = if (model.id == 7) View.VISIBLE else View.GONE
                        when (model.id) {
                            7 -> it.iconEnd.setImageResource(R.drawable.icon_two_finger)
                            8 -> it.iconEnd.setImageResource(R.drawable.intro_icon_set_pin)
                            9 -> it.iconEnd.setImageResource(R.drawable.intro_icon_path)
                            10 -> it.iconEnd.setImageResource(R.drawable.intro_icon_face)
                        }
                        it.footerText.text = model.title
                        val value = model.subTitle
                        it.tvSubTitle.text = value

                        val subtitle = model.description
                        it.subtitleText.text = subtitle
                        val btnEnable = it.btnEnable
                        val btnEnabled = it.btnEnabled
                        // With no subTitle, isLocked picks the button. False shows btnEnable and
                        // hides btnEnabled. True makes btnEnable INVISIBLE, still taking space,
                        // and shows btnEnabled. A null isLocked, if the model allows one, leaves
                        // btnEnable invisible and btnEnabled gone.
                        if (value.isNullOrEmpty()) {
                            btnEnable.visibility = if (model.isLocked != false) View.INVISIBLE
                            else View.VISIBLE
                            btnEnabled.visibility = if (model.isLocked != true) View.GONE
                            else View.VISIBLE
                        } else {
                            // A non-empty subTitle hides both buttons, and the subtitle is shown
                            // instead.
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
        // Inflated with no parent and then set as the content view; the binding must exist before
        // setupScreen() is called.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_setup_features, null, false)
        setContentView(binding.root)
        setupScreen()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_themes) {
            // Request code 1234 identifies the result coming back from ThemesActivity.
            startActivityForResult(Intent(this, ThemesActivity::class.java), 1234)
        }
        // Returning true for every item marks all selections as handled, including ones that do
        // nothing here.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Adds the menu_themes items; returning true lets the menu show.
        menuInflater.inflate(R.menu.menu_themes, menu)
        return true
    }
}
