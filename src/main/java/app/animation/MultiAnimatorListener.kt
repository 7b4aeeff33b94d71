/*
 * Lets one AnimatorListenerAdapter serve many owners: kind picks which target is cast and what
 * happens on start, end or cancel. End branches variously clear a stored animator reference, run a
 * callback, hide a view, restore enabled or checked state, or start a follow-up animator. Android
 * calls onAnimationEnd after onAnimationCancel, so kinds 3 and 6 run their reset twice on a
 * cancel.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.appcompat.widget.ActionBarOverlayLayout
import app.anim.AnimationObserver
import app.anim.AnimatorOwner
import app.widget.ToggleAnimationController
import com.google.android.gms.ads.internal.overlay.i_2
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior
import com.google.common.reflect.x_2

internal class MultiAnimatorListener(private val target: Any?, private val kind: Int) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        when (kind) {
            0 -> (target as HideBottomViewOnScrollBehavior<*>).c = null
            1 -> (target as AnimatorOwner).runningAnimator = null
            2 -> (target as Runnable?)?.run()
            3 -> {
                (target as i_2).isEnabled = true
                (target as i_2).a.isEnabled = true
            }
            4 -> {
                // Clears c only if it still holds this animation, so a newer animator stored
                // meanwhile is kept.
                if ((target as x_2).c === animation) {
                    (target as x_2).c = null
                }
            }
            5 -> {
                (target as View).visibility = View.GONE
            }
            6 -> {
                (target as ActionBarOverlayLayout).J = null
                (target as ActionBarOverlayLayout).x = false

            }
            7 -> {
                (target as ToggleAnimationController).checkable.isChecked = (target as ToggleAnimationController).checkedState
                (target as ToggleAnimationController).nextAnimator.start()

            }
            8 -> {
                (target as ExpandableTransformationBehavior).b = null

            }
            else -> {
                (target as AnimationObserver).onAnimationFinished()
                // Detaches after notifying, so later runs of this animator no longer reach the
                // observer; a null animation throws here.
                animation!!.removeListener(this)
            }
        }
    }

    override fun onAnimationStart(animation: Animator?) {
        when (kind) {
            3 -> {
                (target as i_2).isEnabled = false
                (target as i_2).a.isEnabled = false
            }
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator?) {
        when (kind) {
            3 -> {
                (target as i_2).isEnabled = true
                (target as i_2).a.isEnabled = true
            }
            6 -> {
                (target as ActionBarOverlayLayout).J = null
                (target as ActionBarOverlayLayout).x = false
            }
            else -> super.onAnimationCancel(animation)
        }
    }
}
