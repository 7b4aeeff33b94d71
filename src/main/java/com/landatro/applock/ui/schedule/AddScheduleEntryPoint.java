/*
 * Empty type the add-schedule activity's component is cast to.
 */
package com.landatro.applock.ui.schedule;

public interface AddScheduleEntryPoint {
}
