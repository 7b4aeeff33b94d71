/*
 * Empty type the select-app sheet's component is cast to.
 */
package com.landatro.applock.ui.schedule;

public interface SelectAppEntryPoint {
}
