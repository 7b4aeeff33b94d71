package app.adapters

import android.view.LayoutInflater
import androidx.databinding.u_2
import androidx.recyclerview.widget.RecyclerView
import app.data.MultiTypeHolder
import app.databinding.AppItemBinding
import app.listeners.AppClickListener
import app.model.AppsModel
import com.landatro.applock.R
import com.landatro.applock.ui.apps.AppItemClickListener
import com.landatro.applock.utils.CommonUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Items are AppsModel, compared by DiffCallback(0).
 */
class AppListAdapter(
    listener: AppItemClickListener
) : r0.D_2(
    MultiTypeHolder(
        executor(), 21,
        DiffCallback(0), false
    )
) {

    val listener: AppClickListener = listener

    override fun d(position: Int): Long {
        // The id is the package name's hash, so packages with colliding hashes share an id.
        return (d.f[position] as AppsModel).packageName.toString().hashCode().toLong()
    }

    override fun k(holder: r0.j0_2, position: Int) {
        if (holder is AppViewHolder) {
            val adapter: AppListAdapter = holder.adapter

            var app: AppsModel =
                adapter.d.f.get(holder.r?.I(holder) ?: -1) as AppsModel
            holder.binding.setItem(app)
            val rimageView = holder.binding.appIcon
            // getApplicationIcon throws when the package is not installed; the placeholder is
            // shown instead.
            try {
                rimageView.setImageDrawable(
                    holder.context.packageManager?.getApplicationIcon(
                        CommonUtils.toStringSafe(app.packageName)
                    )
                )
            } catch (e: Exception) {
                rimageView.setImageResource(R.drawable.app_icon_place_holder)
            }
            holder.binding.iconView.isSelected = app.isLocked
            holder.binding.setAppListener(
                AppSelectListener(0, adapter, app)
            )
            // A card tap only shows the network error toast (kind 0).
            val actionClickListener = ActionClickListener(holder, 0)
            holder.binding.cardView.setOnClickListener(actionClickListener)
        }
    }

    override fun l(parent: RecyclerView, viewType: Int): r0.j0_2 {
        return AppViewHolder(
            this,
            u_2.f(
                LayoutInflater.from(parent.context),
                R.layout.app_item,
                parent,
                false,
                null
            ) as AppItemBinding
        )
    }

    companion object {

        // Shared diff executor, created once under the lock
        private fun executor() : ExecutorService {
            // Both adapters use the pool kept in r0.b_2.b; the lock ensures only one two-thread
            // pool is ever created and later calls reuse it.
            val lock = r0.b_2.a
            synchronized(lock) {
                var executorService = r0.b_2.b
                if (executorService == null) {
                    executorService =
                        Executors.newFixedThreadPool(2)
                    r0.b_2.b = executorService
                }
                val diffExecutor = executorService
                return diffExecutor
            }
        }
    }
}
