package app.adapters

import app.model.AppsModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app list's diff rule: one row per package, redrawn when the app's text changes. */
class DiffCallbackTest {

    @Test
    fun appRowsMatchByPackageAndRedrawOnLockChange() {
        val callback = DiffCallback(0)
        val before = AppsModel(packageName = "com.example")
        val after = AppsModel(packageName = "com.example").apply { isLocked = true }
        assertTrue(callback.areItemsTheSame(before, after))
        assertFalse(callback.areContentsTheSame(before, after))
        assertFalse(callback.areItemsTheSame(before, AppsModel(packageName = "com.other")))
    }
}
