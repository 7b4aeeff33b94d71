package com.landatro.applock.ui.apps;

/**
 * Injector
 */
public interface AppsFragmentInjector { }
