/*
 * Holds one app's lock schedule (its days, start and end time and lock state) and passes it
 * between components as a Parcelable. The reading side lives in ScheduleModelCreator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The no-argument primary constructor lets ScheduleModelCreator build an empty instance and fill
 * it field by field. Until then, the strings default to empty and scheduleId to null.
 */
class ScheduleModel() : Parcelable {

    var scheduleId: Int? = null
    var packageName: String? = ""

    var appName: String? = ""
    var dayArr: String? = ""
    var isAllDays : Boolean = false
    var startTime: String? = ""
    var endTime: String? = ""
    var isLocked: Boolean = false

    @Suppress("unused")
    constructor(
        packageName: String?,
        appName: String?,
        dayArr: String?,
        isALlDays: Boolean,
        startTime: String?,
        endTime: String?,
        isLocked: Boolean
    ) : this() {
        this.scheduleId = scheduleId
        this.packageName = packageName
        this.appName = appName
        this.dayArr = dayArr
        this.isAllDays = isALlDays
        this.startTime = startTime
        this.endTime = endTime
        this.isLocked = isLocked
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ScheduleModel(scheduleId=$scheduleId, packageName=$packageName, appName=$appName, dayArr=$dayArr, isALlDays=$isAllDays, startTime=$startTime, endTime=$endTime, isLocked=$isLocked)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with the value, so a null scheduleId survives the round
        // trip. The creator must read the fields in this same order.
        parcel.writeValue(scheduleId)
        parcel.writeString(packageName)
        parcel.writeString(appName)
        parcel.writeString(dayArr)
        // Each boolean travels as a single byte, 1 or 0.
        parcel.writeByte(if (isAllDays) 1.toByte() else 0.toByte())
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeByte(if (isLocked) 1.toByte() else 0.toByte())
    }

    companion object {
        @JvmField
        val CREATOR = ScheduleModelCreator()
    }

}
