/*
 * Shows app rows in a RecyclerView, and diffs new lists with DiffCallback kind 0 on a shared
 * two-thread pool. Each bind fills an AppItemBinding from an AppsModel and loads the installed
 * app's icon. It marks the lock icon selected when the app is locked. Icon taps go through
 * AppSelectListener kind 0 to the listener given to the constructor, and card taps go to
 * ActionClickListener kind 0.
 */
package app.adapters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.AsyncDifferConfig
import app.databinding.AppItemBinding
import app.listeners.AppClickListener
import app.model.AppsModel
import com.landatro.applock.R
import com.landatro.applock.ui.apps.AppItemClickListener
import com.landatro.applock.utils.CommonUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppListAdapter(
    listener: AppItemClickListener
) : androidx.recyclerview.widget.ListAdapter<Any, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder<Any>(
        DiffCallback(0)).setBackgroundThreadExecutor(executor()
        ).build(
    )
) {

    val listener: AppClickListener = listener

    override fun getItemId(position: Int): Long {
        // Every item in the list must be an AppsModel, or this cast throws.
        return (currentList[position] as AppsModel).packageName.toString().hashCode().toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AppViewHolder) {
            val adapter: AppListAdapter = holder.adapter

            var app: AppsModel =
                adapter.currentList.get(holder.adapterPosition) as AppsModel
            holder.binding.setAppInfo(app)
            val rimageView = holder.binding.appIcon
            // getApplicationIcon throws when the package is not installed; the catch shows the
            // placeholder so the row still binds.
            try {
                rimageView.setImageDrawable(
                    holder.context.packageManager?.getApplicationIcon(
                        CommonUtils.toStringSafe(app.packageName)
                    )
                )
            } catch (e: Exception) {
                rimageView.setImageResource(R.drawable.app_icon_place_holder)
            }
            // This is set on every bind because rows are recycled and would otherwise keep the
            // previous app's lock state.
            holder.binding.iconView.isSelected = app.isLocked
            holder.binding.setAppListener(
                AppSelectListener(0, adapter, app)
            )
            val actionClickListener = ActionClickListener(holder, 0)
            holder.binding.cardView.setOnClickListener(actionClickListener)
        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AppViewHolder(
            this,
            DataBindingUtil.inflate<AppItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_app,
                parent,
                false,
                null
            ) as AppItemBinding
        )
    }

    companion object {

        // Shared diff executor, created once under the lock
        private fun executor() : ExecutorService {
            // The lock and the stored pool are the same r0.b_2 fields that
            // AppListWithHeadersAdapter uses, so both adapters share one pool, created by
            // whichever adapter runs first.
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

    // Binds every row again, e.g. when the lock state may have changed on another screen
    fun refresh() {
        // No diff runs here: every bound row is redrawn from currentList as it stands, so this
        // helps only when items changed in place.
        notifyDataSetChanged()
    }
}
