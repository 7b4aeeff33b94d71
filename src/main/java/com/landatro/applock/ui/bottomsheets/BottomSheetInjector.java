package com.landatro.applock.ui.bottomsheets;

/**
 * Injector
 */
public interface BottomSheetInjector { }
