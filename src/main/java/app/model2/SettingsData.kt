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
) {
    /** The form the settings screen builds its rows with: a title and a switch flag. */
    constructor(
        id: Int,
        @DrawableRes icon: Int?,
        titleRes: String?,
        description: String?,
        isCheckable: Boolean?,
        isChecked: Boolean? = false
    ) : this(id, icon, titleRes, description, isCheckable, isChecked, false)
}
