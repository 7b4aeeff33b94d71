/*
 * Base for response models, defaulting to an empty message and a false status.
 */
package com.landatro.applock.categoryResponse

import androidx.annotation.Keep

@Keep
open class BaseApiModel(
    val message: String = "",
    val status: Boolean = false
)
