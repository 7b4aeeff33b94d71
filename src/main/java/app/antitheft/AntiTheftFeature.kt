/*
 * Holds title, color and icon, built via the icon-first public constructor.
 */
package app.antitheft

data class AntiTheftFeature private constructor(val title: String, val color: String, val icon: Int) {
    constructor(icon: Int, title: String, color: String) : this(title, color, icon)
}
