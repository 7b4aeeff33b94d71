/*
 * Runs one of three deferred actions picked by kind; each branch casts argument and target to its
 * own types, so pairing a kind with the wrong objects throws ClassCastException in run.
 */
package app.animation

import android.view.View
import androidx.core.view.B_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.y_2
import com.google.android.material.behavior.SwipeDismissBehavior
import io.grpc.internal.F_2
import io.grpc.internal.v0_2

/**
 * A [Runnable] that performs one of several deferred actions, chosen by [kind].
 */
internal class DeferredRunnable(
    private val argument: Any?,
    private val kind: Int,
    private val target: Any?,
    private var done: Boolean
) : Runnable {

    constructor(registry: y_2, event: Lifecycle.Event) : this(event, 1, registry, false)

    override fun run() {
        when (kind) {
            0 -> {
                // While the behavior's settling step reports more work, the view and this runnable
                // go to B_2.m; once it stops, onDismissed fires only if done was set.
                if (((argument as SwipeDismissBehavior<*>).a?.continueSettlingStep() == true)) {
                    B_2.m(target as View, this)
                } else if (done) {
                    argument.b?.onDismissed(target as View)
                }
            }
            1 -> {
                if (!done) {
                    (target as y_2).e(argument as Lifecycle.Event)
                    // Set after delivery, so later runs do nothing.
                    done = true
                }
            }
            else -> (argument as v0_2).t.i(target as F_2, done)
        }
    }
}
