package app.model2

import android.os.Parcelable
import com.landatro.applock.utils.toStringSafe
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * formattedCategory is not in the constructor, so it is not parcelled; it is recomputed each read,
 * e.g. "SOCIAL_MEDIA" gives "Social media".
 */
@Parcelize
data class GroupAppsData(
    var id: Int? = null,
    var totalApp: Int? = null,
    val bg_Drawable: Int?,
    val icon: Int?,
    val isCustom: Boolean? = false,
    var isLocked: Boolean? = false,
    val category: String?
) : Parcelable {
    // Category key as words, lower case with the first letter capitalised
    val formattedCategory: String
        get() = category?.replace("_", " ")?.lowercase()
            ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }.toStringSafe()

    // The group's row id
    val groupId: Int?
        get() = id

    val isCustomGroup: Boolean?
        get() = isCustom

    // A category group is keyed by its category, which its apps store as appCategory
    val categoryId: String?
        get() = category
    /** A category group as the app sync makes it: background and icon, named after the category. */
    constructor(id: Int?, bg_Drawable: Int?, icon: Int?, addedBy: String?) :
        this(id, null, bg_Drawable, icon, false, false, addedBy)

    /** A category group with no picture yet. */
    constructor(category: String?) : this(null, null, null, null, false, false, category)
}
