/*
 * A theme shown as an Item whose value is its id, not a drawable. The icon defaults to
 * ic_theme_icon, and the label is the generated toString.
 */
package app.model2

import com.landatro.applock.R
import androidx.annotation.DrawableRes
import items.Item

data class ThemesData(
    val id: Int?,
    @DrawableRes val bg_Drawable: Int?,
    // Drawable resource id
    @DrawableRes val icon: Int? = R.drawable.ic_theme_icon,
    var isSelected: Boolean = false
) : Item {
    override fun label() = toString()

    override fun value() = id
}
