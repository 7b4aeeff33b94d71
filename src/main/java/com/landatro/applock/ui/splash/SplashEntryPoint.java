package com.landatro.applock.ui.splash;

/**
 * Entry point of SplashActivity on the activity component (ActivityContextListener case 11); the
 * splash screen takes nothing from it.
 */
public interface SplashEntryPoint {
}
