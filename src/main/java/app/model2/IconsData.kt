/*
 * Pairs an icon drawable and a title with a checked flag that can change.
 */
package app.model2

import androidx.annotation.DrawableRes

data class IconsData(
    val id: Int,
    @DrawableRes val icon: Int?,
    val title: String?,
    var isChecked: Boolean?
)
