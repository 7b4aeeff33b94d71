package app.model2

/**
 * With no arguments this is an activated custom tone at 80 percent.
 */
data class ChargeBatteryModel(
    var toneName: String? = "Battery Charged Smooth",
    var toneUri: String = "battery_charged_smooth",
    var isActivated: Boolean = true,
    var percentage: Int = 80,
    var isFromPhone: Boolean = false,
    var isCustom: Boolean = true
) {
    /** How many more times the alarm tone plays after the first (four plays in all). */
    var repeatCount: Int = 3
}
