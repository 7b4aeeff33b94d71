package app.model

import android.os.Parcel
import android.os.Parcelable
import app.diff.DiffableItem
import app.parcel.ModelCreator

/**
 * Diffing treats models with the same packageName as one item. Content equality is the full
 * toString text.
 */
class AppsModel constructor(

    var appId: Int? = null,
    var appName: String? = null,
    var groupIds: ArrayList<String> = arrayListOf(),
    var packageName: String = "",
    var installationSource: String = "",
    var filePath: String? = null,
    var versionName: String? = null,
    var versionCode: String? = null,
    var firstInstallTime: Long? = 0L,
    var isAdminPrivilege: Boolean = false,
    var lastUpdateTime: Long? = firstInstallTime,
    var uninstallTime: String? = null,
    var isLauncherApp: Boolean = false,
    var isDeleted: Boolean = false,
    var isSystemApp: Boolean = false,
    var appCategoryTitle: String? = null,
    var isMovable: Boolean = false,
    var isBootableApp: Boolean = false,
    var isSDCardOnly: Boolean = false,
    var isPhoneOnly: Boolean = false,

    var codeSize: Long = 0L,
    var dataSize: Long = 0L,
    var cacheSize: Long = 0L,
    var totalSize: Long = 0L,
    var excodeSize: Long = 0L,
    var exdataSize: Long = 0L,
    var excacheSize: Long = 0L,
    var extotalSize: Long = 0L,
    var totalTimeSpend: Long = 0L,

    var isSelected: Boolean = false,
    var isMore: Boolean = false,
    var isEnable: Boolean = true,
    var isCheckBoxShow: Boolean = false,

    var isSizeCalculated: Boolean = false,

    var updateVersion: String? = null,
    var appCategory: String? = null,
    var isLocked: Boolean = false,
    var isNotificationLocked: Boolean = false,
    var isChecked: Boolean = false,

    val permissions: ArrayList<String> = arrayListOf(),
    val originalPermissions: ArrayList<String> = arrayListOf(),
    val tempPermission: ArrayList<String> = arrayListOf()

) : Parcelable, DiffableItem {


    // packageName defaults to "", so models left unset all share one key.
    override fun itemKey(): Any = this.packageName

    override fun describeContents(): Int {
        return 0
    }

    // The parcel gets only the constant 1; none of the fields are written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    // Fixed entries such as viewType=0 and pm=null are not properties. Only the interpolated
    // fields can change this text, so toggling isSelected alone changes the content.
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

    // A new property left out of toString is invisible to content comparison.
    override fun contentString(): String = this.toString()

    companion object {
        // Parcelable needs a static CREATOR; @JvmField exposes it as a Java static field.
        @JvmField
        val CREATOR = ModelCreator(23)
    }
}
