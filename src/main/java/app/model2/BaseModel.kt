/*
 * Holds a generic row's texts, image and icon, with lock, arrow and switch flags. Only isLocked
 * can be changed after construction.
 */
package app.model2

import androidx.annotation.DrawableRes

data class BaseModel(
    val id: Int?,
    val title: String? = null,
    val subTitle: String? = null,
    val imageUrl: String? = null,
    @DrawableRes val icon: Int? = null,
    val description: String? = null,
    var isLocked: Boolean? = null,
    val isShowArrow: Boolean? = false,
    val showSwitch: Boolean? = false
)
