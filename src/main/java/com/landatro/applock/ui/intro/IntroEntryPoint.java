/*
 * Empty interface that declares no methods or constants.
 */
package com.landatro.applock.ui.intro;

public interface IntroEntryPoint {
}
