/*
 * Response holding skipped-app strings and detail records, plus inherited message and status.
 */
package com.landatro.applock.categoryResponse

import androidx.annotation.Keep

@Keep
data class AppDetailModel(
    val appSkipped: List<String>,
    val data: List<AppDetailsModel>
) : BaseApiModel()
