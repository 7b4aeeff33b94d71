package model

/**
 * One choice of the charge-alarm percentage list in AdvanceFragment (80, 90 or 100); only the
 * tapped one stays selected.
 */
class BatteryPercentItem(
    val percent: Int,
    var isSelected: Boolean,
)
