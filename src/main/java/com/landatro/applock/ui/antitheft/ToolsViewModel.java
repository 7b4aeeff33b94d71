/*
 * An empty ViewModel with no fields or methods of its own.
 */
package com.landatro.applock.ui.antitheft;

import androidx.lifecycle.ViewModel;

public final class ToolsViewModel extends ViewModel {
}
