/*
 * Empty marker type; HiltApplication casts the singleton component through it.
 */
package com.landatro.applock;

public interface AppComponent {}
