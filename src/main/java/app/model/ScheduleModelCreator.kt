/*
 * Rebuilds a ScheduleModel from a parcel by reading the fields in the order
 * ScheduleModel.writeToParcel wrote them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class ScheduleModelCreator : Parcelable.Creator<ScheduleModel> {

    override fun createFromParcel(parcel: Parcel): ScheduleModel {
        val scheduleModel = ScheduleModel()
        // as? Int turns a null or non-Int value into a null scheduleId instead of throwing.
        scheduleModel.scheduleId = parcel.readValue(Int::class.java.classLoader) as? Int
        scheduleModel.packageName = parcel.readString()
        scheduleModel.appName = parcel.readString()
        scheduleModel.dayArr = parcel.readString()
        // Any nonzero byte reads as true.
        scheduleModel.isAllDays = parcel.readByte() != 0.toByte()
        scheduleModel.startTime = parcel.readString()
        scheduleModel.endTime = parcel.readString()
        scheduleModel.isLocked = parcel.readByte() != 0.toByte()
        return scheduleModel
    }

    override fun newArray(size: Int): Array<ScheduleModel?> {
        return arrayOfNulls(size)
    }
}
