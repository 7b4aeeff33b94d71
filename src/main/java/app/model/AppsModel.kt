/*
 * Describes one installed or removed app for list screens: identity, install metadata, size
 * figures, usage time, per-row UI flags and three permission lists. List diffing treats
 * packageName as the item key and the full toString text as the content. Two models with the same
 * package therefore count as one item, and any change to a printed field counts as a content
 * change. Parceling writes only a marker int, and the companion's CREATOR is a ModelCreator(23).
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.diff.DiffableItem
import app.parcel.ModelCreator

class AppsModel constructor(

    @JvmField var appId: Int? = null,
    @JvmField var appName: String? = null,
    var groupIds: ArrayList<String> = arrayListOf(),
    var packageName: String = "",
    var installationSource: String = "",
    @JvmField var filePath: String? = null,
    @JvmField var versionName: String? = null,
    @JvmField var versionCode: String? = null,
    @JvmField var firstInstallTime: Long? = 0L,
    @JvmField var isAdminPrivilege: Boolean = false,
    @JvmField var lastUpdateTime: Long? = firstInstallTime,
    @JvmField var uninstallTime: String? = null,
    @JvmField var isLauncherApp: Boolean = false,
    @JvmField var isDeleted: Boolean = false,
    @JvmField var isSystemApp: Boolean = false,
    @JvmField var appCategoryTitle: String? = null,
    @JvmField var isMovable: Boolean = false,
    @JvmField var isBootableApp: Boolean = false,
    @JvmField var isSDCardOnly: Boolean = false,
    @JvmField var isPhoneOnly: Boolean = false,

    @JvmField var codeSize: Long = 0L,
    @JvmField var dataSize: Long = 0L,
    @JvmField var cacheSize: Long = 0L,
    @JvmField var totalSize: Long = 0L,
    @JvmField var excodeSize: Long = 0L,
    @JvmField var exdataSize: Long = 0L,
    @JvmField var excacheSize: Long = 0L,
    @JvmField var extotalSize: Long = 0L,
    @JvmField var totalTimeSpend: Long = 0L,

    @JvmField var isSelected: Boolean = false,
    @JvmField var isMore: Boolean = false,
    @JvmField var isEnable: Boolean = true,
    @JvmField var isCheckBoxShow: Boolean = false,

    @JvmField var isSizeCalculated: Boolean = false,

    @JvmField var updateVersion: String? = null,
    @JvmField var appCategory: String? = null,
    @JvmField var isLocked: Boolean = false,
    @JvmField var isNotificationLocked: Boolean = false,
    var isChecked: Boolean = false,

    val permissions: ArrayList<String> = arrayListOf(),
    val originalPermissions: ArrayList<String> = arrayListOf(),
    val tempPermission: ArrayList<String> = arrayListOf()

) : Parcelable, DiffableItem {


    // Item identity for diffing; models sharing a packageName are matched as the same row even if
    // every other field differs.
    override fun itemKey(): Any = this.packageName

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the int 1 is written; no field value enters the parcel.
        parcel.writeInt(1)
    }

    // viewType, componentName, pm, labelCache, pi, piForPermission and appIcon print as fixed
    // text, so they never affect the string; isDeselected is not printed at all.
    override fun toString(): String =
        "AppsModel(" +
                "appId=$appId, " +
                "viewType=0, " +
                "appName=$appName, " +
                "groupIds=$groupIds, " +
                "packageName='$packageName', " +
                "installationSource='$installationSource', " +
                "filePath=$filePath, " +
                "versionName=$versionName, " +
                "versionCode=$versionCode, " +
                "firstInstallTime=$firstInstallTime, " +
                "isAdminPrivilege=$isAdminPrivilege, " +
                "lastUpdateTime=$lastUpdateTime, " +
                "uninstallTime=$uninstallTime, " +
                "componentName=null, " +
                "permissions=$permissions, " +
                "originalPermissions=$originalPermissions, " +
                "tempPermission=$tempPermission, " +
                "pm=null, " +
                "isLauncherApp=$isLauncherApp, " +
                "isDeleted=$isDeleted, " +
                "labelCache=null, " +
                "isSystemApp=$isSystemApp, " +
                "appCategoryTitle=$appCategoryTitle, " +
                "isMovable=$isMovable, " +
                "isBootableApp=$isBootableApp, " +
                "isSDCardOnly=$isSDCardOnly, " +
                "isPhoneOnly=$isPhoneOnly, " +
                "codeSize=$codeSize, " +
                "dataSize=$dataSize, " +
                "cacheSize=$cacheSize, " +
                "totalSize=$totalSize, " +
                "excodeSize=$excodeSize, " +
                "exdataSize=$exdataSize, " +
                "excacheSize=$excacheSize, " +
                "extotalSize=$extotalSize, " +
                "totalTimeSpend=$totalTimeSpend, " +
                "isSelected=$isSelected, " +
                "isMore=$isMore, " +
                "isEnable=$isEnable, " +
                "isCheckBoxShow=$isCheckBoxShow, " +
                "pi=null, " +
                "piForPermission=null, " +
                "isSizeCalculated=$isSizeCalculated, " +
                "updateVersion=$updateVersion, " +
                "appCategory=$appCategory, " +
                "appIcon=null, " +
                "isChecked=$isChecked, " +
                "isLocked=$isLocked, " +
                "isNotificationLocked=$isNotificationLocked" +
                ")"

    // Content comparison rests on toString, so a field must appear there for its change to
    // register; isDeselected and the fixed entries do not.
    override fun contentString(): String = this.toString()

    companion object {
        // @JvmField exposes CREATOR as a static field, the form the Parcelable contract looks up.
        @JvmField
        val CREATOR = ModelCreator(23)
    }

    // Set when the app was taken out of the group being edited
    @JvmField
    var isDeselected: Boolean = false
}
