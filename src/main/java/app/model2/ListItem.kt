package app.model2

/**
 * One selectable entry of a short list, e.g. a week day: id is its position, title its code
 * ("Mo" ... "Su") and selected whether it is picked.
 */
data class ListItem(
    @JvmField var id: Int,
    @JvmField var title: String,
    @JvmField var selected: Boolean
) {
    // The names the schedule screens read these by.
    var isChecked: Boolean
        get() = selected
        set(value) {
            selected = value
        }
    val isSelected: Boolean get() = selected
    val code: String get() = title
    val dayName: String get() = title
}
