// Stand-in for recyclerview's DiffUtil.ItemCallback as the merged code names it (r0.b_2): a is
// areContentsTheSame, b is areItemsTheSame. Its companion holds the lock and the shared diff
// pool of AsyncDifferConfig.Builder (sExecutorLock, sDiffExecutor), which the served class keeps
// private.
package r0

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.ExecutorService

abstract class b_2 : DiffUtil.ItemCallback<Any>() {
    abstract fun a(oldItem: Any, newItem: Any): Boolean

    abstract fun b(oldItem: Any, newItem: Any): Boolean

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = a(oldItem, newItem)

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = b(oldItem, newItem)

    companion object {
        @JvmField
        val a = Any()

        @JvmField
        var b: ExecutorService? = null
    }
}
