/*
 * Shows app groups as switch rows, each filled from a GroupAppsData: title, app count, icon and
 * lock switch. Custom groups take their icon from the toolbar icon items by id; built-in groups
 * take it from their category name. A row tap goes through GroupClickListener to open the group. A
 * switch tap goes through GroupCheckListener, which updates the group and tells GroupsFragment.
 */
package app.adapters

import androidx.core.content.res.ResourcesCompat
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SwitchRowBinding2
import app.listeners.GroupListener
import app.model2.GroupAppsData
import com.landatro.applock.MyApplication
import com.landatro.applock.R
import com.landatro.applock.ui.groups.GroupsFragment
import com.landatro.applock.utils.AppConstants
import com.google.android.material.switchmaterial.SwitchMaterial
import java.util.Locale

class GroupsAdapter(
    groups: ArrayList<Any>,
    listener: GroupsFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every element must be a GroupAppsData, since binding casts without a check.
     */
    var groups: List<Any> = groups
    val listener: GroupListener = listener

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        val vh: GroupViewHolder?
        vh = if (holder is GroupViewHolder) {
            holder
        } else {
            null
        }

        if (vh != null) {
            val group = groups.get(position) as GroupAppsData
            val b = vh.binding
            val adapter = vh.adapter
            b.setDetail(group)

            val title: String = group.formattedCategory
            b.titleText.text = title

            // The count is formatted into app_count_label through the application context, not the
            // row's context.
            val subtitle: String = String.format(
                MyApplication.adLock.getAppContext().getString(
                    R.string.app_count_label
                ), *arrayOf<Any?>(group.totalApp)
            )
            b.subtitleText.text = subtitle

            val iconRes: Int
            val iconDrawable: Drawable?

            val isCustom: Boolean = group.isCustom == true
            val iconView: ImageView = b.icon
            val container: View = b.root
            var resources: Resources
            // isCustom and isLocked are compared with true, so a null counts as false.
            if (isCustom) {

                // A custom icon id with no matching toolbar item falls back to the default
                // appresource icon.
                val item = AppConstants.getToolbarIconItems().find {
                    it.id == group.icon
                }

                resources = container.getResources()
                iconRes = item?.appIcon ?: R.drawable.appresource
                iconDrawable = ResourcesCompat.getDrawable(resources, iconRes, null)
            } else {
                var str = group.category
                if (str == null) {
                    str = ""
                }
                // The category is lowercased with Locale.ROOT and trimmed, so matching ignores
                // case and surrounding spaces on any device locale; a null category becomes empty
                // and gets the default. Example: " Social " becomes "social" and picks
                // ic_catagorie_social.
                val style: String = str.lowercase(Locale.ROOT).trim()

                resources = container.getContext().getResources()

                iconRes = if (style == "Game".lowercase(Locale.ROOT)) {
                    R.drawable.ic_catagorie_game
                } else if (style == "Audio".lowercase(Locale.ROOT)) {
                    R.drawable.ic_music
                } else if (style == "Video".lowercase(Locale.ROOT)) {
                    R.drawable.ic_catagorie_video
                } else if (style == "Image".lowercase(Locale.ROOT)) {
                    R.drawable.ic_catagorie_image
                } else if (style == "Social".lowercase(Locale.ROOT)) {
                    R.drawable.ic_catagorie_social
                } else if (style == "News".lowercase(Locale.ROOT)) {
                    R.drawable.ic_catagorie_news
                } else if (style == "Maps".lowercase(Locale.ROOT)) {
                    R.drawable.ic_catagorie_maps
                } else if (style == "Productivity".lowercase(Locale.ROOT)) {
                    R.drawable.ic_catagorie_productivity
                } else if (style == "Accessibility".lowercase(Locale.ROOT)) {
                    // Accessibility keeps the default icon
                    R.drawable.appresource
                } else {
                    R.drawable.appresource
                }
                iconDrawable = ResourcesCompat.getDrawable(resources, iconRes, null)
            }
            iconView.setImageDrawable(iconDrawable)

            // A tap anywhere on the row opens the group's screen.
            val clickListener = GroupClickListener(0, adapter, group)
            container.setOnClickListener(clickListener)

            val locked: Boolean = group.isLocked == true
            val checkedView: SwitchMaterial = b.toggle
            // A click listener does not fire on setChecked, so restoring the switch during binding
            // never reports a lock change to GroupsFragment.
            checkedView.setChecked(locked)

            val packageRecyclerViewTag: Boolean = group.isLocked == true
            // The row container's selected state follows the lock, the same link that
            // GroupCheckListener keeps after a tap.
            b.container.setSelected(packageRecyclerViewTag)
            val onCheck = GroupCheckListener(group, vh, adapter)
            checkedView.setOnClickListener(onCheck)
        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GroupViewHolder(
            this,
            DataBindingUtil.inflate<SwitchRowBinding2>(
                LayoutInflater.from(parent.context),
                R.layout.item_groups_app,
                parent,
                false,
                null
            ) as SwitchRowBinding2
        )
    }
}
