package com.landatro.applock.categoryResponse

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

@Keep
class PasswordRecoveryModel : BaseApiModel() {
    /**
     * Read from the "data" key and starts as a JsonObject, so it is never null.
     */
    @SerializedName("data")
    var data: JsonElement = JsonObject()
}
