/*
 * A lock theme shown as an Item. Its value is the icon resource, and its label is the data-class
 * toString.
 */
package app.model2

import androidx.annotation.DrawableRes
import items.Item

data class LockThemesData(
    val id: Int?,
    @DrawableRes val icon: Int?,
    var isSelected: Boolean = false
) : Item {
    override fun label() = toString()
    override fun value() = icon
}
