package com.landatro.applock.utils

import android.content.Context

/** The boolean preference as LiveData: the name callers use for getPrefDelegate. */
fun Context?.getPrefLiveData(key: String) = getPrefDelegate(key)
