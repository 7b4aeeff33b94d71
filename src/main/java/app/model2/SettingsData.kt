package app.model2

import androidx.annotation.DrawableRes

/**
 * The three flags default to false, so plain rows show no switch or text field.
 */
data class SettingsData(
    val id: Int,
    @DrawableRes val icon: Int?,
    val title: String?,
    val description: String?,
    val isShowSwitch: Boolean? = false,
    val isChecked: Boolean? = false,
    val showEditText: Boolean? = false
)
