package com.landatro.applock.categoryResponse

import androidx.annotation.Keep
import com.google.gson.d_2
import com.google.gson.f_2
import serialization.JsonKey

@Keep
class PasswordRecoveryModel : BaseApiModel() {
    /**
     * Read from the "data" key and starts as an f_2 instance, so it is never null.
     */
    @JsonKey("data")
    var data: d_2 = f_2()
}
