package app.model

import android.os.Parcel
import android.os.Parcelable
import app.model2.GroupAppsData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.landatro.applock.categoryResponse.PasswordRecoveryModel
import com.landatro.applock.utils.toStringSafe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The models' parcel round trips, through the CREATOR fields Android itself looks up. */
@RunWith(RobolectricTestRunner::class)
class ModelParcelTest {

    private fun <T : Parcelable> roundTrip(value: T): T? {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION")
            return parcel.readParcelable(value.javaClass.classLoader)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun intruderImageComesBackWithItsFields() {
        val model = IntruderImagesModel("/data/a.jpg", 42L, true, false, true, false, "https://x/y", "com.example")
        assertEquals(model, roundTrip(model))
    }

    @Test
    fun appsAndDelayedModelsComeBackAsTheirClasses() {
        assertTrue(roundTrip(AppsModel(packageName = "com.example")) is AppsModel)
        assertTrue(roundTrip(DelayedAppsModel("com.example", 1, 2, 3)) is DelayedAppsModel)
    }

    @Test
    fun parcelizedGroupKeepsConstructorFields() {
        val group = GroupAppsData(7, 3, 11, null, true, false, "SOCIAL_MEDIA")
        val back = roundTrip(group)
        assertEquals(group, back)
        assertEquals("Social media", back!!.formattedCategory)
    }

    @Test
    fun notificationAndScheduleRoundTrip() {
        val n = NotificationModel(1, "App", "com.example", null, "c", 5L, true, "Family (3 messages)", "t", null,
            "g", "k", "i", "u", "tag", "user", "x", false, true, true, "s", "Family (3 messages)", "/icon", null)
        assertEquals(n, roundTrip(n))
        assertEquals("Family", n.getDisplayTitle())
        val s = ScheduleModel("com.example", "App", "1,2", false, "10:00", "12:00", true)
        assertEquals(s.toString(), roundTrip(s).toString())
    }

    @Test
    fun passwordRecoveryReadsDataKey() {
        val model = Gson().fromJson("{\"message\":\"ok\",\"status\":true,\"data\":{\"q\":\"a\"}}", PasswordRecoveryModel::class.java)
        assertEquals("ok", model.message)
        assertEquals("a", (model.data as JsonObject).get("q").asString)
        assertTrue(PasswordRecoveryModel().data is JsonObject)
        assertEquals("", (null as Any?).toStringSafe())
        assertEquals("12", 12.toStringSafe())
    }
}
