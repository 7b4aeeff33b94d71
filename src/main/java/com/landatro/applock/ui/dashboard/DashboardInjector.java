package com.landatro.applock.ui.dashboard;

/**
 * Injector
 */
public interface DashboardInjector { }
