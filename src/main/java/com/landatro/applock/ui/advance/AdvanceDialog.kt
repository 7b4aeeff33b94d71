package com.landatro.applock.ui.advance

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the on-demand crash reports requested and dropped (the report queue reads both).
 */
class AdvanceDialog {
    val requestCount: Any = AtomicInteger()
    val droppedCount: Any = AtomicInteger()
}
