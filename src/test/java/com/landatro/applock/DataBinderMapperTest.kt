/*
 * Inflates the web-view screen layout through DataBindingUtil under a Material day-night theme. It
 * then checks three things: the generated binding holds a toolbar binding for the included layout,
 * that toolbar's root sits directly under the screen's root, and the binding can be found again
 * from its root view. Running pending bindings must not throw.
 */
package com.landatro.applock

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarBindingImpl
import app.databinding.WebViewBindingImpl
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    @Test
    fun layoutWithToolbarIncludeGetsItsBindingAndTheIncludedOne() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar
        )
        // The FrameLayout only supplies layout params because attachToRoot is false, so the
        // screen's root has no parent and the include is the only thing tested for nesting.
        val binding = DataBindingUtil.inflate<WebViewBindingImpl>(
            LayoutInflater.from(context), R.layout.activity_web_view, FrameLayout(context), false
        )
        // The included layout_toolbar is bound through the mapper too, and sits inside the screen.
        assertTrue(binding.toolbar is ToolbarBindingImpl)
        // The toolbar root's parent must be the screen root itself, so the include sits one level
        // down and is not wrapped in another view.
        assertSame(binding.root, binding.toolbar.root.parent)
        // Looking the binding up from the root must return the same object, which shows the root
        // view is tagged with this binding and not with the toolbar's.
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        binding.executePendingBindings()
    }
}
