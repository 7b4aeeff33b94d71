/*
 * Maps the names the lock-screen code uses onto the generated binding fields of
 * popup_unlock_pattern_main and its included cover. Several names share one view, so setting one
 * changes the other. For example, flKnockCode, knockCodeContainer and flKnockCodeLock all return
 * chips, so a visibility set through flKnockCodeLock also applies to the knock marks. Views
 * without a binding field are looked up with requireViewById, which throws if the id is absent.
 */
package com.landatro.applock.ui.applock

import com.landatro.applock.R
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PopupPatternBinding
import app.databinding.StatsBinding
import com.landatro.applock.patternlockview.PatternLockView
import com.landatro.applock.utils.pinlockview.IndicatorDots
import com.landatro.applock.utils.pinlockview.PinLockView

// The names LockActivity and LockDialog give the views of popup_unlock_pattern_main (both show
// that layout through PopupPatternBinding) and of its included cover, popup_unlock_pattern_cover
// (StatsBinding). Views the binding holds are handed on; the others are looked up by their ids.

val PopupPatternBinding.adManagerAdView: FrameLayout get() = rootFrame
/**
 * This is the same frame as adManagerAdView, so both names fill one container.
 */
val PopupPatternBinding.adContainer: FrameLayout get() = rootFrame
val PopupPatternBinding.clAlert: ConstraintLayout get() = topPanel
val PopupPatternBinding.clKnockCode: ConstraintLayout get() = middlePanel
/**
 * Looked up on every access rather than cached, and View.requireViewById needs API 28.
 */
val PopupPatternBinding.clMain: ConstraintLayout get() = root.requireViewById<ConstraintLayout>(R.id.id_7f0a00d2)
val PopupPatternBinding.clPatternLock: ConstraintLayout get() = root.requireViewById<ConstraintLayout>(R.id.id_7f0a00d4)
val PopupPatternBinding.clPauseLock: ConstraintLayout get() = bottomPanel
val PopupPatternBinding.clPinLock: ConstraintLayout get() = sidePanelA
val PopupPatternBinding.contentLayout: ConstraintLayout get() = sidePanelB
val PopupPatternBinding.flKnockCode: ViewGroup get() = chips
val PopupPatternBinding.knockCodeContainer: ViewGroup get() = chips
/**
 * This is the same chips view as flKnockCode: showLockView sets its visibility from the knock-lock
 * setting, and updateViews clears its children.
 */
val PopupPatternBinding.flKnockCodeLock: View get() = chips
val PopupPatternBinding.groupRecycler: View get() = group
val PopupPatternBinding.icnFingerTouch: ImageView get() = iconPrimary
/**
 * imgAction and icnFingerTouch are the same iconPrimary view.
 */
val PopupPatternBinding.imgAction: ImageView get() = iconPrimary
val PopupPatternBinding.imgBack: ImageView get() = imageA
val PopupPatternBinding.imgClose: ImageView get() = imageB
val PopupPatternBinding.ivBg: ImageView get() = imageC
val PopupPatternBinding.ivBgDesign: ImageView get() = iconSecondary
val PopupPatternBinding.ivLogo: ImageView get() = iconTertiary
/**
 * ivFingerprint and ivLogo both resolve to iconTertiary.
 */
val PopupPatternBinding.ivFingerprint: ImageView get() = iconTertiary
val PopupPatternBinding.ivMore: ImageView get() = imageD
val PopupPatternBinding.patternLockView: PatternLockView get() = patternView
val PopupPatternBinding.indicatorDots: IndicatorDots get() = dots
val PopupPatternBinding.pinLockView: PinLockView get() = pinView
val PopupPatternBinding.radioGroup: RadioGroup get() = root.requireViewById<RadioGroup>(R.id.id_7f0a0244)
val PopupPatternBinding.rvTime: RecyclerView get() = list
val PopupPatternBinding.tvAppLockWillBeRemoved: TextView get() = root.requireViewById<TextView>(R.id.id_7f0a02e9)
val PopupPatternBinding.tvCancel: TextView get() = labelOne
val PopupPatternBinding.tvDone: TextView get() = labelTwo
val PopupPatternBinding.tvFingerPrintTitle: TextView get() = root.requireViewById<TextView>(R.id.id_7f0a0305)
val PopupPatternBinding.tvHint: TextView get() = labelFour
val PopupPatternBinding.tvTitle: TextView get() = labelSix
/**
 * The cover is an included layout with its own binding, so its views are reached through this
 * StatsBinding.
 */
val PopupPatternBinding.unlockCover: StatsBinding get() = included

val StatsBinding.tvTitle: TextView get() = thirdText
/**
 * tvAppName is the same view as tvTitle, so setting one overwrites the other's text.
 */
val StatsBinding.tvAppName: TextView get() = thirdText
val StatsBinding.tvSubtitle: TextView get() = firstText
/**
 * ivClose is typed as a TextView here, because it is firstText, shared with tvSubtitle.
 */
val StatsBinding.ivClose: TextView get() = firstText
val StatsBinding.overlay: TextView get() = secondText
/**
 * ivLock and overlay are both secondText.
 */
val StatsBinding.ivLock: TextView get() = secondText
