// Stand-in for zhpan viewpager-indicator's IndicatorOptions (not served on Maven Central), with
// its fields under the names the callers write: b style, c slide mode, e/f normal/checked colour,
// g gap, h height, i/j normal/checked width.
package com.zhpan.indicator.option

class IndicatorOptions {
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var e = 0
    @JvmField var f = 0
    @JvmField var g = 0f
    @JvmField var h = 0f
    @JvmField var i = 0f
    @JvmField var j = 0f
    @JvmField var currentPosition = 0
}
