// Stand-in for Lingver's companion (com.yariksoffice:lingver, not served), under the name its
// caller uses: a() is Lingver.getInstance().
package com.yariksoffice.lingver

object a_2 {
    @JvmStatic
    fun a(): Lingver = Lingver.getInstance()
}
