package app.model

/**
 * A row that can be selected and unselected; a row that is not optional is marked as mandatory.
 */
class SelectableItemModel(
    val title: String,
    val description: String,
    val isOptional: Boolean,
    var isSelected: Boolean = false,
)
