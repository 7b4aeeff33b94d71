/*
 * Lists apps for notification preferences; a row can also show a section title, based on whether
 * its app is notification-locked. Lists are diffed with DiffCallback kind 1 on the pool shared
 * with AppListAdapter. Each bind compares the row with the one above to decide whether to show a
 * title. It then loads the app icon, with a placeholder fallback, and forwards icon taps through
 * AppSelectListener kind 1 to the constructor's listener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.AsyncDifferConfig
import app.databinding.ItemImageBaseBinding
import app.listeners.AppClickListener
import app.model.AppsModel
import com.landatro.applock.R
import com.landatro.applock.ui.notification_prefrences.AppLockClickListener
import com.landatro.applock.utils.CommonUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppListWithHeadersAdapter(listener: AppLockClickListener) :
    androidx.recyclerview.widget.ListAdapter<Any, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder<Any>(
            DiffCallback(1)).setBackgroundThreadExecutor(AppListWithHeadersAdapter.executor()
            ).build(
        )
    ) {

    val listener: AppClickListener = listener

    override fun getItemId(position: Int): Long {
        return (currentList[position] as AppsModel).packageName.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AppHeaderViewHolder) {
            val adapter: AppListWithHeadersAdapter = holder.adapter
            val app: AppsModel = adapter.currentList.get(holder.adapterPosition) as AppsModel
            holder.binding.setItem(app)
            val rimageView = holder.binding.avatar
            val s1View = holder.binding.titleView
            // The title is hidden at the start of every bind, since a recycled row may still show
            // a title from its earlier position; only the branches below turn it back on.
            s1View.visibility = View.GONE
            val pos = holder.adapterPosition
            with(holder.binding) {
                // The first row always gets a title: locked_apps when its app is
                // notification-locked, or all_apps plus the unused_apps subtitle when it is not.
                if (pos == 0) {
                    val s2View = holder.binding.subtitleView
                    if (app.isNotificationLocked) {
                        s1View.text =
                            holder.context.getString(R.string.locked_apps)
                        s2View.visibility = View.GONE
                    } else {
                        s2View.visibility = View.VISIBLE
                        s1View.text =
                            holder.context.getString(R.string.all_apps)
                        s2View.text = holder.context.getString(R.string.unused_apps)
                    }
                    s1View.visibility = View.VISIBLE
                } else {
                    val s2View = holder.binding.subtitleView
                    s2View.visibility = View.GONE
                    // Later rows show a title only where the lock state differs from the row
                    // above. Example: states [locked, locked, unlocked, unlocked] show titles at
                    // positions 0 and 2 only, and position 2 reads all_apps.
                    val model: AppsModel? = adapter
                        .currentList
                        .getOrNull(holder.adapterPosition - 1) as AppsModel?
                    if ((model == null) || (model.isNotificationLocked != app.isNotificationLocked)) {
                        s1View.text = holder.context.getString(R.string.all_apps)
                        s1View.visibility = View.VISIBLE
                    }
                }
            }
            // A missing package makes getApplicationIcon throw, and the placeholder is shown
            // instead.
            try {
                rimageView.setImageDrawable(
                    holder.context.packageManager?.getApplicationIcon(
                        CommonUtils.toStringSafe(app.packageName)
                    )
                )
            } catch (e: Exception) {
                rimageView.setImageResource(R.drawable.app_icon_place_holder)
            }
            holder.binding.setListener(
                AppSelectListener(1, adapter, app)
            )
        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AppHeaderViewHolder(
            this,
            DataBindingUtil.inflate<ItemImageBaseBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_notification_preference_list,
                parent,
                false,
                null
            ) as ItemImageBaseBinding
        )
    }

    companion object {

        // Shared diff executor, created once under the lock
        private fun executor() : ExecutorService {
            // These are the same fields that AppListAdapter.executor uses, so the two adapters
            // share one lazily created two-thread pool.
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
