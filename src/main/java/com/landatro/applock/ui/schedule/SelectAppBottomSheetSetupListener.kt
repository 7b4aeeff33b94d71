package com.landatro.applock.ui.schedule

import kotlinx.coroutines.delay

// Scrolls the app list back to the top after a short delay.
internal suspend fun scrollListToTop(view: SelectAppBottomSheet)
{
    // Suspends for 700 ms without blocking the calling thread.
    delay(700)
    view.binding?.list?.scrollToPosition(0)
}
