package models

import androidx.annotation.DrawableRes

/**
 * One icon a custom group can take: the group stores id, and appIcon is the drawable shown for it.
 */
data class IconModel(
    val id: Int,
    @DrawableRes val appIcon: Int
)
