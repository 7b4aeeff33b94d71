package com.landatro.applock.ui.fingerprint_prefrences;

/**
 * Injector
 */
public interface FingerprintPreferencesInjector { }
