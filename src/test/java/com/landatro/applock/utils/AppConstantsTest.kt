package com.landatro.applock.utils

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * SetupFeaturesActivity switches on item ids: the wizard shows the fingerprint page (id 1) only
 * when the device can use biometrics; the other pages keep their ids and order.
 */
@RunWith(RobolectricTestRunner::class)
class AppConstantsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun setupFeaturesLeaveOutFingerprintWithoutBiometrics() {
        assertEquals(listOf(1, 2, 3, 4, 5, 6), AppConstants.getSettingsItems(context, true).map { it.id })
        assertEquals(listOf(2, 3, 4, 5, 6), AppConstants.getSettingsItems(context, false).map { it.id })
    }
}
