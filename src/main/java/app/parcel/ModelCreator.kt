package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.model.AppsModel
import app.model.DelayedAppsModel
import app.model.IntruderImagesModel

/**
 * Parcelable creator shared by the models; [kind] selects the class: 23 AppsModel, 24
 * DelayedAppsModel, any other value IntruderImagesModel. Each branch reads back what that model's
 * writeToParcel writes.
 */
class ModelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            // AppsModel and DelayedAppsModel write only the constant 1, so the model comes back
            // with its default values.
            23 -> {
                parcel.readInt()
                return AppsModel()
            }
            24 -> {
                parcel.readInt()
                return DelayedAppsModel()
            }
            // path, createdTime, four booleans as ints (non-zero is true), serverUrl, packageName.
            else -> return IntruderImagesModel(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
    }

    override fun newArray(size: Int): Array<Any?> {
        when (kind) {
            23 -> return arrayOfNulls<AppsModel>(size) as Array<Any?>
            24 -> return arrayOfNulls<DelayedAppsModel>(size) as Array<Any?>
            else -> return arrayOfNulls<IntruderImagesModel>(size) as Array<Any?>
        }
    }
}
