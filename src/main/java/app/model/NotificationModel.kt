/*
 * Holds one captured notification as a flat, mutable record and lets it travel between Android
 * components as a Parcelable. writeToParcel writes the 24 properties in constructor order, and
 * CREATOR reads them back in that same order. Adding, removing or reordering a property therefore
 * means changing both places together, along with equals, hashCode and toString. getDisplayTitle
 * picks the text to show: for groups, the conversation title with its message counter removed;
 * otherwise, the plain title.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.landatro.applock.utils.toStringSafe

class NotificationModel(
    var notificationId: Int,
    var appName: String?,
    var packageName: String?,
    var notificationKey: String?,
    var customKey: String,
    var time: Long,
    var isRead: Boolean,
    var title: String,
    var text: String,
    val subText: String?,
    var groupKey: String,
    var key: String,
    var id: String,
    var uid: String,
    var tag: String,
    var user: String,
    var extras: String,
    var isClearable: Boolean,
    var isAppGroup: Boolean,
    var isGroup: Boolean,
    var shortcutId: String,
    var conversationTitle: String,
    var iconPath: String,
    var isConversation: Boolean?
) : Parcelable {

    /**
     * Chooses by isGroup, not isConversation, so a conversation that is not a group shows title
     * rather than conversationTitle.
     */
    fun getDisplayTitle(): String {
        return if (isGroup) {
            val title = conversationTitle.toStringSafe()
            // Strip a trailing "(N messages)" counter from group conversation titles
            val pattern = "\\s*\\(\\d+\\smessages\\)$"
            title.replaceFirst(pattern.toRegex(), "")
        } else {
            title.toStringSafe()
        }
    }

    /**
     * Returns 0 because the parcel holds only ints, longs and strings, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all 24 properties, so two models for the same notification stop being equal as soon
     * as, for example, isRead or time differs. hashCode uses the same property set, so equal
     * objects hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationModel) return false

        if (notificationId != other.notificationId) return false
        if (appName != other.appName) return false
        if (packageName != other.packageName) return false
        if (notificationKey != other.notificationKey) return false
        if (customKey != other.customKey) return false
        if (time != other.time) return false
        if (isRead != other.isRead) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (subText != other.subText) return false
        if (groupKey != other.groupKey) return false
        if (key != other.key) return false
        if (id != other.id) return false
        if (uid != other.uid) return false
        if (tag != other.tag) return false
        if (user != other.user) return false
        if (extras != other.extras) return false
        if (isClearable != other.isClearable) return false
        if (isAppGroup != other.isAppGroup) return false
        if (isGroup != other.isGroup) return false
        if (shortcutId != other.shortcutId) return false
        if (conversationTitle != other.conversationTitle) return false
        if (iconPath != other.iconPath) return false
        if (isConversation != other.isConversation) return false

        return true
    }

    /**
     * Folds in each property with the usual multiply-by-31 scheme, and Kotlin's nullable hashCode
     * gives 0 for a null property. Most properties are var, so changing one while the object is a
     * HashMap key or HashSet member changes its hash, and the entry can no longer be found.
     */
    override fun hashCode(): Int {
        var result = notificationId
        result = 31 * result + appName.hashCode()
        result = 31 * result + packageName.hashCode()
        result = 31 * result + notificationKey.hashCode()
        result = 31 * result + customKey.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + (if (isRead) 1 else 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + subText.hashCode()
        result = 31 * result + groupKey.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + user.hashCode()
        result = 31 * result + extras.hashCode()
        result = 31 * result + (if (isClearable) 1 else 0)
        result = 31 * result + (if (isAppGroup) 1 else 0)
        result = 31 * result + (if (isGroup) 1 else 0)
        result = 31 * result + shortcutId.hashCode()
        result = 31 * result + conversationTitle.hashCode()
        result = 31 * result + iconPath.hashCode()
        result = 31 * result + isConversation.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationModel(notificationId=$notificationId, appName=$appName, packageName=$packageName, notificationKey=$notificationKey, customKey='$customKey', time=$time, isRead=$isRead, title='$title', text='$text', subText=$subText, groupKey='$groupKey', key='$key', id='$id', uid='$uid', tag='$tag', user='$user', extras='$extras', isClearable=$isClearable, isAppGroup=$isAppGroup, isGroup=$isGroup, shortcutId='$shortcutId', conversationTitle='$conversationTitle', iconPath='$iconPath', isConversation=$isConversation)"
    }

    /**
     * The field order here is the wire format that CREATOR reads, and booleans go out as the ints
     * 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(notificationId)
        out.writeString(appName)
        out.writeString(packageName)
        out.writeString(notificationKey)
        out.writeString(customKey)
        out.writeLong(time)
        out.writeInt(if (isRead) 1 else 0)
        out.writeString(title)
        out.writeString(text)
        out.writeString(subText)
        out.writeString(groupKey)
        out.writeString(key)
        out.writeString(id)
        out.writeString(uid)
        out.writeString(tag)
        out.writeString(user)
        out.writeString(extras)
        out.writeInt(if (isClearable) 1 else 0)
        out.writeInt(if (isAppGroup) 1 else 0)
        out.writeInt(if (isGroup) 1 else 0)
        out.writeString(shortcutId)
        out.writeString(conversationTitle)
        out.writeString(iconPath)
        // isConversation takes two ints: a presence flag, then the value only when it is non-null.
        // So null writes just 0, true writes 1 then 1, and false writes 1 then 0.
        out.writeInt(if (isConversation == null) 0 else 1)
        if (isConversation != null) {
            out.writeInt(if (isConversation == true) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationModel> = object : Parcelable.Creator<NotificationModel> {
            // Reads in the exact order writeToParcel wrote, because a mismatch would shift every
            // later value into the wrong property. Non-null String properties fall back to an
            // empty string if the parcel yields null. The last argument reads the presence flag
            // first and reads the value only when the flag is nonzero, giving null otherwise.
            override fun createFromParcel(input: Parcel): NotificationModel {
                return NotificationModel(
                    input.readInt(),
                    input.readString(),
                    input.readString(),
                    input.readString(),
                    input.readString() ?: "",
                    input.readLong(),
                    input.readInt() == 1,
                    input.readString() ?: "",
                    input.readString() ?: "",
                    input.readString(),
                    input.readString() ?: "",
                    input.readString() ?: "",
                    input.readString() ?: "",
                    input.readString() ?: "",
                    input.readString() ?: "",
                    input.readString() ?: "",
                    input.readString() ?: "",
                    input.readInt() == 1,
                    input.readInt() == 1,
                    input.readInt() == 1,
                    input.readString() ?: "",
                    input.readString() ?: "",
                    input.readString() ?: "",
                    if (input.readInt() != 0) input.readInt() == 1 else null
                )
            }

            // Lets the framework allocate typed arrays when unparcelling an array of models.
            override fun newArray(size: Int): Array<NotificationModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
