/*
 * Empty type cast to before the component is treated as ActivityComponentImpl.
 */
package com.landatro.applock.ui.schedule;

public interface SelectAppLanguageEntryPoint {
}
