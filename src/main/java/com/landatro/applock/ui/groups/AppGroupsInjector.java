package com.landatro.applock.ui.groups;

/**
 * Injector
 */
public interface AppGroupsInjector { }
