/*
 * Runs per-activity setup when an activity's context becomes available, choosing the work by the
 * type code given at construction. Codes 0 to 11 each cast the activity to one specific class and,
 * guarded by its injected flag, fetch its Hilt generated component and cast it to a matching
 * entry-point type; only code 6 copies a dependency out of it. Any other code wires the AppCompat
 * delegate in as the layout inflater factory and hands it the restored saved state. A code paired
 * with the wrong activity class fails with ClassCastException when the listener fires.
 */
package com.landatro.applock.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.landatro.applock.AppComponentImpl;
import com.landatro.applock.SingletonComponentImpl;
import com.landatro.applock.ui.anti_theft_settings.AntiTheftSettingsActivity;
import com.landatro.applock.ui.anti_theft_settings.AntiTheftSettingsCallback;
import com.landatro.applock.ui.base.BaseActivity;
import com.landatro.applock.ui.fingerprint_prefrences.BioMetricsPrefrencesActivity;
import com.landatro.applock.ui.fingerprint_prefrences.FingerprintPreferencesInjector;
import com.landatro.applock.ui.intro.IntroActivity;
import com.landatro.applock.ui.intro.IntroEntryPoint;
import com.landatro.applock.ui.selectApp.AppSelectActivity;
import com.landatro.applock.ui.selectApp.AppSelectCallback;
import com.landatro.applock.ui.set_language.SetLanguageActivity;
import com.landatro.applock.ui.set_language.SetLanguageCallbacks;
import com.landatro.applock.ui.settings.SecurityVerificationActivity;
import com.landatro.applock.ui.settings.SettingsActivity;
import com.landatro.applock.ui.settings.SettingsContract;
import com.landatro.applock.ui.settings.SettingsOptions;
import com.landatro.applock.ui.setup_features.HIWRemoteActivity;
import com.landatro.applock.ui.setup_features.IntroSlidesActivity;
import com.landatro.applock.ui.setup_features.SetupFeaturesActivity;
import com.landatro.applock.ui.setup_features.SetupFeaturesCallbacks;
import com.landatro.applock.ui.setup_features.SetupFeaturesEvents;
import com.landatro.applock.ui.setup_features.SetupFeaturesState;
import com.landatro.applock.ui.splash.SplashActivity;
import com.landatro.applock.ui.splash.SplashContract;


public final class ActivityContextListener implements OnContextAvailableListener {

    /**
     * Selects the branch in onContextAvailable and must agree with the runtime class of activity;
     * for example, 11 works only with SplashActivity.
     */
    public final int type;

    /**
     * Kept as AppCompatActivity so the default branch can call getDelegate and
     * getSavedStateRegistry without a cast.
     */
    public final AppCompatActivity activity;

    /**
     * Accepts a BaseActivity, so any activity handled here must extend it.
     */
    public ActivityContextListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    /**
     * The injected flags keep each injection branch from doing its work twice for the same
     * activity instance if the callback fires again.
     */
    @Override
    public final void onContextAvailable(Context context) {
        switch (this.type) {
            case 0:
                InjectableActivity messagesHost = (InjectableActivity) this.activity;
                // The flag is set before the component is fetched, so a failing cast still leaves
                // it true and a later call skips injection.
                if (!messagesHost.injected) {
                    messagesHost.injected = true;
                    DetailedMessagesListEntryPoint messagesEntryPoint = (DetailedMessagesListEntryPoint) messagesHost.generatedComponent();
                    // Casting to the concrete class checks that this listener was paired with the
                    // right activity.
                    DetailedMessagesListActivity messagesActivity = (DetailedMessagesListActivity) messagesHost;
                    // Calling getClass() dereferences the entry point and throws
                    // NullPointerException if the component was null; this branch assigns nothing
                    // to the activity.
                    messagesEntryPoint.getClass();
                    break;
                }
                break;
            case 1:
                InjectableActivity antiTheftHost = (InjectableActivity) this.activity;
                if (!antiTheftHost.injected) {
                    antiTheftHost.injected = true;
                    // Same pattern as code 0, with the anti-theft settings entry point and
                    // activity.
                    AntiTheftSettingsCallback antiTheftEntryPoint = (AntiTheftSettingsCallback) antiTheftHost.generatedComponent();
                    AntiTheftSettingsActivity antiTheftActivity = (AntiTheftSettingsActivity) antiTheftHost;
                    antiTheftEntryPoint.getClass();
                    break;
                }
                break;
            case 2:
                // Cases 2, 6 and 11 cast straight to the concrete activity instead of
                // InjectableActivity, so those classes must carry their own injected flag.
                BioMetricsPrefrencesActivity bioMetricsActivity = (BioMetricsPrefrencesActivity) this.activity;
                if (!bioMetricsActivity.injected) {
                    bioMetricsActivity.injected = true;
                    ((FingerprintPreferencesInjector) bioMetricsActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            case 3:
                InjectableActivity introHost = (InjectableActivity) this.activity;
                if (!introHost.injected) {
                    introHost.injected = true;
                    // Codes 3, 4, 5, 7, 8, 9 and 10 repeat the code 0 pattern with their own entry
                    // point and activity class.
                    IntroEntryPoint introEntryPoint = (IntroEntryPoint) introHost.generatedComponent();
                    IntroActivity introActivity = (IntroActivity) introHost;
                    introEntryPoint.getClass();
                    break;
                }
                break;
            case 4:
                InjectableActivity appSelectHost = (InjectableActivity) this.activity;
                if (!appSelectHost.injected) {
                    appSelectHost.injected = true;
                    AppSelectCallback appSelectEntryPoint = (AppSelectCallback) appSelectHost.generatedComponent();
                    AppSelectActivity appSelectActivity = (AppSelectActivity) appSelectHost;
                    appSelectEntryPoint.getClass();
                    break;
                }
                break;
            case 5:
                InjectableActivity languageHost = (InjectableActivity) this.activity;
                if (!languageHost.injected) {
                    languageHost.injected = true;
                    SetLanguageCallbacks languageEntryPoint = (SetLanguageCallbacks) languageHost.generatedComponent();
                    SetLanguageActivity languageActivity = (SetLanguageActivity) languageHost;
                    languageEntryPoint.getClass();
                    break;
                }
                break;
            case 6:
                SecurityVerificationActivity securityActivity = (SecurityVerificationActivity) this.activity;
                if (!securityActivity.injected) {
                    securityActivity.injected = true;
                    // The one branch that injects a field: the component is cast through
                    // SettingsContract to AppComponentImpl, and its singleton component supplies
                    // the API repository stored in repo.
                    securityActivity.repo = SingletonComponentImpl.provideApiRepository(((AppComponentImpl) (SettingsContract) securityActivity.generatedComponent()).singletonCImpl);
                    break;
                }
                break;
            case 7:
                InjectableActivity settingsHost = (InjectableActivity) this.activity;
                if (!settingsHost.injected) {
                    settingsHost.injected = true;
                    SettingsOptions settingsEntryPoint = (SettingsOptions) settingsHost.generatedComponent();
                    SettingsActivity settingsActivity = (SettingsActivity) settingsHost;
                    settingsEntryPoint.getClass();
                    break;
                }
                break;
            case 8:
                InjectableActivity remoteHost = (InjectableActivity) this.activity;
                if (!remoteHost.injected) {
                    remoteHost.injected = true;
                    SetupFeaturesCallbacks remoteEntryPoint = (SetupFeaturesCallbacks) remoteHost.generatedComponent();
                    HIWRemoteActivity remoteActivity = (HIWRemoteActivity) remoteHost;
                    remoteEntryPoint.getClass();
                    break;
                }
                break;
            case 9:
                InjectableActivity slidesHost = (InjectableActivity) this.activity;
                if (!slidesHost.injected) {
                    slidesHost.injected = true;
                    SetupFeaturesState slidesEntryPoint = (SetupFeaturesState) slidesHost.generatedComponent();
                    IntroSlidesActivity slidesActivity = (IntroSlidesActivity) slidesHost;
                    slidesEntryPoint.getClass();
                    break;
                }
                break;
            case 10:
                InjectableActivity setupHost = (InjectableActivity) this.activity;
                if (!setupHost.injected) {
                    setupHost.injected = true;
                    SetupFeaturesEvents setupEntryPoint = (SetupFeaturesEvents) setupHost.generatedComponent();
                    SetupFeaturesActivity setupActivity = (SetupFeaturesActivity) setupHost;
                    setupEntryPoint.getClass();
                    break;
                }
                break;
            case 11:
                SplashActivity splashActivity = (SplashActivity) this.activity;
                if (!splashActivity.injected) {
                    splashActivity.injected = true;
                    ((SplashContract) splashActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            default:
                // Installs the AppCompat view factory and restores the delegate state.
                AppCompatActivity appCompatActivity = this.activity;
                AppCompatDelegate delegate = appCompatActivity.getDelegate();
                LayoutInflater.Factory2 delegateImpl = (LayoutInflater.Factory2) delegate;
                LayoutInflater inflater = LayoutInflater.from(appCompatActivity);
                // LayoutInflater accepts a factory only once and throws IllegalStateException on a
                // second setFactory2, so the delegate is installed only when no factory is set
                // yet.
                if (inflater.getFactory() == null) {
                    inflater.setFactory2(delegateImpl);
                } else {
                    boolean hasCompatFactory = delegateImpl.getClass().isInstance(inflater.getFactory2());
                }
                // Consuming the key removes it from the registry, so this returns the saved bundle
                // once after recreation and null on a first launch or any later call.
                Bundle state = appCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                // A null bundle makes the delegate start fresh instead of restoring earlier state.
                delegate.onCreate(state);
                break;
        }
    }
}
