/*
 * Describes one captured intruder image, keyed by its path for list diffing; only the sync, delete
 * and serverUrl properties can change after construction.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.diff.DiffableItem
import app.parcel.ModelCreator

data class IntruderImagesModel(

    val path: String,
    val createdTime: Long,
    val isAppLockIntruder: Boolean,

    val isRemoteCapture: Boolean = false,

    var isSync: Boolean = false,
    var isDelete: Boolean = false,

    var serverUrl: String = "",
    val packageName: String = ""

) : Parcelable, DiffableItem {
    override fun itemKey(): Any = this.path

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields go out in declaration order, with booleans written as 1 or 0; whatever reads this
        // parcel must follow the same order and types.
        parcel.writeString(path)
        parcel.writeLong(createdTime)
        parcel.writeInt(if (isAppLockIntruder) 1 else 0)
        parcel.writeInt(if (isRemoteCapture) 1 else 0)
        parcel.writeInt(if (isSync) 1 else 0)
        parcel.writeInt(if (isDelete) 1 else 0)
        parcel.writeString(serverUrl)
        parcel.writeString(packageName)
    }

    override fun toString(): String =
        "IntruderImagesModel(path='$path', createdTime=$createdTime, isAppLockIntruder=$isAppLockIntruder, " +
                "isRemoteCapture=$isRemoteCapture, isSync=$isSync, isDelete=$isDelete, " +
                "serverUrl='$serverUrl', packageName='$packageName')"

    /**
     * As a data class its equals compares all eight properties, and toString lists the same eight,
     * so content changes track equality.
     */
    override fun contentString(): String = this.toString()

    companion object {
        @JvmField
        val CREATOR = ModelCreator(25)
    }
}
