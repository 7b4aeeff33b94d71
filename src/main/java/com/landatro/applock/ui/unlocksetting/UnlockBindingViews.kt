@file:JvmName("UnlockBindingViews")

package com.landatro.applock.ui.unlocksetting

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.databinding.AvatarBinding
import app.databinding.BaseToolbarBinding
import app.databinding.DetailBaseBinding
import app.databinding.ListFooterBinding
import app.databinding.LockScreenBinding
import app.databinding.PagerLayoutBinding
import app.databinding.ProfileItemBinding
import app.databinding.ToolbarBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

/*
 * The views of the shared bindings under the view ids the unlock, setup and intruder screens use.
 * Each name is the view of the same id in the binding's layout (the id table of the binding's
 * Impl or of DataBinderMapperImpl).
 */

// activity_set_passord (LockSetupBinding)
val LockScreenBinding.btnNext: MaterialButton get() = submitButton
val LockScreenBinding.tvSelectedLockType: TextView get() = labelOne
val LockScreenBinding.clPinLock: ConstraintLayout get() = footerContainer
val LockScreenBinding.clPatternLock: ConstraintLayout get() = headerContainer
val LockScreenBinding.clKnockCode: ConstraintLayout get() = container

// activity_unlock_settings (ToolbarRecyclerBinding)
val BaseToolbarBinding.toolbarLayout: ToolbarBinding get() = toolbar
val BaseToolbarBinding.actionButton: TextView get() = textView
val BaseToolbarBinding.constOption: ConstraintLayout get() = constraintLayout
val BaseToolbarBinding.adManagerAdView: FrameLayout get() = container

// item_fetaure_enable (DetailItemBinding)
val DetailBaseBinding.btnEnable: TextView get() = titleText
val DetailBaseBinding.btnEnabled: ImageView get() = iconStart
val DetailBaseBinding.tvHyperLink: TextView get() = detailText
val DetailBaseBinding.tvSubTitle: TextView get() = valueText

// activity_setup_features (PagerLayoutBindingImpl)
val PagerLayoutBinding.viewPager: ViewPager2 get() = pager
val PagerLayoutBinding.btnNext: TextView get() = subtitleView

// layout_toolbar
val ToolbarBinding.toolbarView: MaterialToolbar get() = toolbar

// avatar
val AvatarBinding.imgPicture: ImageView get() = imageView

// list_footer
val ListFooterBinding.llNoApps: LinearLayout get() = root
val ListFooterBinding.viewSelector: View get() = divider

// profile_item
val ProfileItemBinding.llApp: LinearLayout get() = container
val ProfileItemBinding.ivDelete: ImageView get() = imageView
