// Stand-in for Lingver's setLocale with default arguments (com.yariksoffice:lingver, not served),
// under the name its caller uses: b(lingver, context, language).
package com.yariksoffice.lingver

import android.content.Context

object b_2 {
    @JvmStatic
    fun b(lingver: Lingver, context: Context, language: String) = lingver.setLocale(context, language)
}
