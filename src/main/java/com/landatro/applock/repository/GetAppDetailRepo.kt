/*
 * Packs email, password and password type into a parameter map and sends it through
 * postForgetPasswordMail, with the call wrapped by safeApiCall using the stored context.
 */
package com.landatro.applock.repository

import android.content.Context
import com.landatro.applock.api.ApiService
import com.landatro.applock.api.safeApiCall
import java.util.HashMap

class GetAppDetailRepo(private val context: Context, private val apiService: ApiService) {

    suspend fun postForgetPassword(
        email: String,      password: String,passwordType : String
    ) = HashMap<String, String>().apply {
        put("email", email)
        put("password", password)
        put("password_type", passwordType)
    }.let { params ->
        safeApiCall(context) {
            apiService.postForgetPasswordMail(params)
        }
    }



}
