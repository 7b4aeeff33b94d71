/*
 * Records a per-package delay (start, end and delayed time, all defaulting to 0), keyed by
 * packageName for list diffing, with toString as its content.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.diff.DiffableItem
import app.parcel.ModelCreator

class DelayedAppsModel(

    var packageName: String = "",
    var startTime: Long = 0,
    var endTime: Long = 0,
    var delayedTime: Long = 0

) : Parcelable, DiffableItem {
    override fun itemKey(): Any = this.packageName

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the int 1; the four fields are not parceled.
        parcel.writeInt(1)
    }

    override fun toString(): String =
        "DelayedAppsModel(packageName='$packageName', startTime=$startTime, endTime=$endTime, delayedTime=$delayedTime)"

    override fun contentString(): String = this.toString()

    companion object {
        @JvmField
        val CREATOR = ModelCreator(24)
    }
}
