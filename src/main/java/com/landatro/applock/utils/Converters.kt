package com.landatro.applock.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converters: the group id list of AppsModel is stored as JSON text.
 */
object Converters {
    @JvmStatic
    fun toGroupIds(value: String?): ArrayList<String> =
        Gson().fromJson(value, object : TypeToken<ArrayList<String>>() {}.type)

    @JvmStatic
    fun fromGroupIds(list: ArrayList<String>?): String? = Gson().toJson(list)
}
