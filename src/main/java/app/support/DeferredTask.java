/*
 * Runs one of many small actions chosen by an integer kind, with target and argument as untyped
 * operands that each case casts to the types it expects. The cases cover activity tracking,
 * WorkManager results, Firebase token refresh, billing errors, ad loading, view updates and Glide
 * listeners. Constructors only store the three fields; the secondary ones fix kind 3 or 9, or take
 * argument before kind and target. ActivityTracker, for one, posts a kind 2 instance to the main
 * handler. A cast that does not match the kind fails with ClassCastException when the task runs.
 */
package app.support;

import adsclient.AdRequestData;
import adsclient.AdRequestParcels;
import adsclient.AdViewContainer;
import adsclient.ClientRegistry;

import adsutil.AdPreferences;
import adsutil.ItemClickListener;
import adsutil.OverlayHolder;

import adslog.AdLog;
import adsruntime.AdServices;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.lifecycle.WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.p_2;

import app.db.migration.WorkerRunner;
import app.dispatch.TypefaceCallback;
import app.dispatch2.MultiCallback;
import app.webmessage.TaggedHolder;
import auth.token.TokenChangeListener;
import auth.token.TokenRefreshFailureListener;
import auth.token.TokenRefresher;
import com.landatro.applock.billing.PurchaseHandler;
import com.landatro.applock.patternlockview.PatternLockView;
import com.google.android.gms.common.internal.J_2;
import com.google.android.gms.internal.ads.zzaxe;
import com.google.android.gms.internal.ads.zzbeg;
import com.google.android.gms.internal.ads.zzbep;
import com.google.android.gms.internal.ads.zzbgc;
import com.google.android.gms.internal.ads.zzbwj;
import com.google.android.gms.internal.ads.zzcbs;
import com.google.android.gms.internal.ads.zzdvc;
import com.google.android.gms.internal.ads.zzfhs;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.N1_2;
import com.google.firebase.auth.FirebaseAuth;

import adloading.NativeAdHolder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

import tokens.AuthTokenResult;

public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 through 28 falls to the default
     * click-recording branch.
     */
    public final int kind;
    /**
     * Operands whose roles depend on kind; they are final, so a task performs the same action on
     * the same objects each time it runs.
     */
    public final Object target, argument;

    public DeferredTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ActivityTracker tracker = (ActivityTracker) target;
                // ActivityTracker.onActivityPaused later compares the paused activity's token to
                // this value by reference.
                tracker.trackedToken = argument;
                return;
            }
            case 1: {
                Application a = (Application) argument;
                ActivityTracker listener = (ActivityTracker) target;
                // Removing the tracker stops all further lifecycle callbacks to it.
                a.unregisterActivityLifecycleCallbacks(listener);
                return;
            }
            // Posted by ActivityTracker with target as the activity token and argument as the
            // object read from mainThreadField.
            case 2: {
                try {
                    Method m = ImageRotator.stopActivityWithReason;
                    // The reason-taking overload is used when it was resolved; otherwise the
                    // three-argument stopActivity is invoked.
                    if (m != null) {
                        m.invoke(argument, target, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ImageRotator.stopActivity.invoke(argument, target, Boolean.FALSE);
                    }
                } catch (RuntimeException re) {
                    // Only an exact RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses and every other failure are swallowed.
                    if (re.getClass() == RuntimeException.class) {
                        final String msg = re.getMessage();
                        if (msg != null && msg.startsWith("Unable to stop")) {
                            throw re;
                        }
                    }
                } catch (Throwable e) {
                    // Other failures are ignored.
                }
                return;
            }
            case 3: {
                final WorkerRunner worker = (WorkerRunner) argument;
                try {
                    // Blocks until the future completes; finishWork in finally runs on every path,
                    // including null results and failed waits.
                    androidx.work.o_2 result = (androidx.work.o_2) ((androidx.work.impl.utils.futures.i_2) target).get();
                    // A null result leaves worker.result unchanged; a non-null one is stored
                    // before the work finishes.
                    if (result == null) {
                        p_2.f().e();
                        int taskLocTag2 = WorkerRunner.LOG_TAG;
                        String taskLocStr2 = worker.workSpec.workerClassName;
                    } else {
                        p_2.f().a();
                        int taskLocTag3 = WorkerRunner.LOG_TAG;
                        String taskLocStr3 = String.format("%s returned a %s result.", worker.workSpec.workerClassName, result);
                        worker.result = result;
                    }

                } catch (CancellationException exception) {
                    p_2.f().g(exception);
                    int taskLocTag6 = WorkerRunner.LOG_TAG;
                } catch (InterruptedException | ExecutionException exception) {
                    p_2.f().e(exception);
                    int taskLocTag8 = WorkerRunner.LOG_TAG;
                } finally {
                    worker.finishWork();
                }
                return;
            }
            case 4: {
                // Forwards the work item to the scheduler held by the DelayedWorkScheduler in
                // argument.
                String taskLocStr1 = ((workspec.WorkItem) target).id;
                p_2.f().a();
                int taskLocTag1 = workdelay.DelayedWorkScheduler.LOG_TAG;
                ((workdelay.DelayedWorkScheduler) argument).scheduler.schedule((workspec.WorkItem) target);
                return;
            }
            case 5: {
                FirebaseAuth firebaseAuth = (FirebaseAuth) target;
                // Each token listener receives the new token result; iterating a
                // CopyOnWriteArrayList walks a snapshot, so listeners may be added or removed
                // during the loop.
                for (TokenChangeListener listener : (CopyOnWriteArrayList<TokenChangeListener>) firebaseAuth.c) {
                    listener.onTokenChanged((AuthTokenResult) argument);
                }
                Iterator iterator = firebaseAuth.b.iterator();
                if (iterator.hasNext()) {
                    // Any registered state listener ends in a NullPointerException.
                    N1_2.m(iterator.next());
                    throw null;
                }
                return;
            }
            case 6: {
                // The callback is read from the MultiCallback's target and may be null, in which
                // case the typeface is dropped.
                TypefaceCallback callback = (TypefaceCallback) ((MultiCallback) target).target;
                if (callback != null) {
                    callback.onTypefaceRetrieved((Typeface) argument);
                }
                return;
            }
            // Passes argument to the consumer unchanged.
            case 7: {
                ((consumers.ValueConsumer) target).accept(argument);
                return;
            }
            case 8: {
                trackers.StateTracker state = (trackers.StateTracker) argument;
                // Every watcher has the same current state stored in currentValue before it is
                // notified with it; an empty list does nothing.
                for (constraints.ConstraintWatcher onChangeListener : (List<constraints.ConstraintWatcher>) target) {
                    Object newValue = onChangeListener.currentValue = state.currentState;
                    onChangeListener.notifyCallback(onChangeListener.callback, newValue);
                }
                return;
            }
            case 9: {
                // Looks up the FirebaseAuth instance for the app named by target and, only when
                // auth.f is set, starts the task returned by auth.b(true), whose failures reach
                // TokenRefreshFailureListener.
                FirebaseAuth auth = com.google.firebase.auth.FirebaseAuth.getInstance(
                        com.google.firebase.g_2.f((String) target));
                if (auth.f != null) {
                    Task refreshingTask = auth.b(true);
                    TokenRefresher.logger.debug("Token refreshing started");
                    refreshingTask.addOnFailureListener(new TokenRefreshFailureListener(this, 0));
                }
                return;
            }
            case 10: {
                app.dispatch2.ReleaseHolder releaseHolder = (app.dispatch2.ReleaseHolder) target;
                // release runs in finally, so the holder is released even when the wrapped
                // runnable throws.
                try {
                    ((Runnable) argument).run();
                } finally {
                    releaseHolder.release();
                }
                return;
            }
            case 11: {
                // The p check and the update of v both happen under the worker's g lock, so they
                // cannot interleave with other code holding that lock; when p is set v receives a
                // new m_2, otherwise the target future is handed to v.k.
                synchronized (((ConstraintTrackingWorker) argument).g) {
                    if (((ConstraintTrackingWorker) argument).p) {
                        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) argument;
                        androidx.work.m_2 retryResult = new androidx.work.m_2();
                        worker.v.i(retryResult);
                    } else {
                        ((ConstraintTrackingWorker) argument).v.k((com.google.common.util.concurrent.M_2) target);
                    }
                }
                return;
            }
            case 12: {
                billingclient.BillingClientCore billingClient = (billingclient.BillingClientCore) (target);

                // Reports failure to the caller: an event carrying the error result is logged and
                // the holder completes with that result and an empty list.
                billingclient.BillingOutcome handshakeFailedResponse = billingclient.BillingResponses.ERROR_RESULT;
                billingClient.logEvent(billingclient.BillingEvents.create(24, 9, handshakeFailedResponse));
                zzai skuDetailsList = zzai.zzk();
                ((TaggedHolder) argument).completeDeferred(handshakeFailedResponse, skuDetailsList);
                return;
            }
            case 13: {
                billingclient.BillingClientCore billingClient = (billingclient.BillingClientCore) (target);

                billingclient.BillingOutcome errorResult = billingclient.BillingResponses.ERROR_RESULT;
                billingClient.logEvent(billingclient.BillingEvents.create(24, 7, errorResult));
                // The caller gets the error result with an empty, mutable purchase list rather
                // than null.
                ArrayList emptyPurchasesList = new ArrayList<>();
                ((billingclient.PurchasesCallback) argument).onPurchases(errorResult, emptyPurchasesList);
                return;
            }
            case 14: {
                billingclient.BillingClientCore billingClient = (billingclient.BillingClientCore) (target);
                billingclient.BillingOutcome result = (billingclient.BillingOutcome) argument;

                // The result is forwarded, with a null purchase list, only when the broadcast
                // manager has a purchases listener; otherwise a warning is logged.
                if (billingClient.broadcastManager.purchasesListener != null) {
                    PurchaseHandler.handlePurchases(result, null);
                } else {
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 15: {
                billingclient.BillingClientCore billingClient = (billingclient.BillingClientCore) (target);

                billingclient.BillingOutcome errorResult = billingclient.BillingResponses.ERROR_RESULT;
                // No caller callback is invoked; the error result is logged as an event and passed
                // to PurchaseHandler.logBillingResult.
                billingClient.logEvent(billingclient.BillingEvents.create(24, 3, errorResult));
                PurchaseHandler.logBillingResult(errorResult);
                return;
            }
            case 16: {
                Future<?> future = (Future<?>) target;
                // Acts as a timeout guard: a future still running is cancelled with interruption
                // and the optional fallback in argument runs afterwards; a finished or cancelled
                // future leaves everything untouched.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable runnable = (Runnable) argument;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return;
            }
            case 17: {
                adloading.AdLoaderClient adLoader = (adloading.AdLoaderClient) target;
                AdRequestData requestData = (AdRequestData) argument;
                try {
                    // The request is converted to a parcel with the loader's context before the
                    // remote call; a RemoteException is logged and the request is dropped.
                    adLoader.loaderService.zzg(AdRequestParcels.toParcel(adLoader.context, requestData));
                } catch (RemoteException e) {
                    AdLog.logError();
                }
                return;
            }
            case 18: {
                NativeAdHolder adView = (NativeAdHolder) target;
                adloading.AdRequestSpec adRequest = (adloading.AdRequestSpec) argument;
                try {
                    // An IllegalStateException from loadAd is reported under the BaseAdView.loadAd
                    // tag instead of propagating.
                    adView.controller.loadAd(adRequest.requestData);
                } catch (IllegalStateException e) {
                    zzbwj.zza(adView.getContext()).zzh(e, "BaseAdView.loadAd");
                }
                return;
            }
            case 19: {
                // argument holds an earlier elapsedRealtime reading; for example, a start of 10000
                // and a current reading of 10250 record 250 ms under cld_r.
                long j = SystemClock.elapsedRealtime() - ((Long) argument);
                adsruntime.AdMetrics.recordLatency((zzdvc) target, "cld_r", j);
                return;
            }
            case 20: {
                ((View) target).setLayoutParams((ViewGroup.LayoutParams) argument);
                return;
            }
            case 21: {
                AdViewContainer container = (AdViewContainer) target;
                // The wrapped argument is unwrapped to a View and appended to the container's
                // frame.
                View view = (View) wrapping.ObjectUnwrapper.unwrap((wrapping.WrappedObject) argument);
                container.frame.addView(view);
                return;
            }
            case 22: {
                // Running this kind always throws, carrying target as the message and argument as
                // the cause to whichever thread runs the task.
                throw new RuntimeException((String) target, (Throwable) argument);
            }
            case 23: {
                // Delegates to loadAdSettings, which reads target and argument itself.
                this.loadAdSettings();
                return;
            }
            case 24: {
                androidx.lifecycle.p_2 lifecycle = (androidx.lifecycle.p_2) target;
                WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1 observer = (WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1) argument;
                // Passes the observer to the lifecycle's b method.
                lifecycle.b(observer);
                return;
            }
            case 25: {
                scheduling.DelayedAction action = (scheduling.DelayedAction) argument;
                // pendingTask is cleared before the runnable runs, so code inside the runnable
                // already sees no pending task.
                action.pendingTask = null;
                ((Runnable) target).run();
                return;
            }
            case 26: {
                final PatternLockView view = (PatternLockView)argument;
                // Animates to the dot state in target using the view's stored start, end, duration
                // and interpolator.
                view.startDotAnimation(view.animationStart, view.animationEnd, view.animationDuration, view.animationInterpolator, (patterndots.DotState)target, null);
                return;
            }
            case 27:
                com.bumptech.glide.load.resource.bitmap.w_2 hardwareState = com.bumptech.glide.load.resource.bitmap.w_2.a();
                // The main-thread check runs before any state changes; then the flag on the shared
                // w_2 instance is set, the draw listener in target is removed from the view and
                // b.a is cleared.
                threads.ThreadChecks.ensureMainThread();
                hardwareState.d.set(true);
                ((com.bumptech.glide.manager.d_2)argument).b.b = true;
                ((com.bumptech.glide.manager.d_2)argument).a.getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener)target);
                ((com.bumptech.glide.manager.d_2)argument).b.a.clear();

                return;
            case 28: {
                // Sets the drawable in argument as the background of the window reached through
                // the overlay's a field.
                final OverlayHolder holder = (OverlayHolder)target;
                ((com.google.android.gms.ads.internal.overlay.g_2)holder.overlay).a.getWindow().setBackgroundDrawable((Drawable)argument);
                return;
            }
            default:
                // Click recording for any other kind: argument is the clicked URL, which the
                // tagger rewrites when the zzlW flag is on and a tagger exists, else jsInterface.c
                // rewrites it.
                com.google.android.gms.ads.nonagon.signalgeneration.a_2 jsInterface = (com.google.android.gms.ads.nonagon.signalgeneration.a_2) target;

                zzfhs tagger = jsInterface.d;
                Uri parse = Uri.parse((String) argument);
                try {
                    zzbeg flag = zzbep.zzlW;

                    boolean flagEnabled = ((Boolean) ClientRegistry.instance.flags.zza(flag)).booleanValue();
                    WebView webView = jsInterface.b;
                    Context context = jsInterface.a_3;
                    if (flagEnabled && tagger != null) {
                        parse = tagger.zza(parse, context, webView, null);
                    } else {
                        parse = jsInterface.c.zza(parse, context, webView, null);
                    }
                } catch (zzaxe e) {
                    // If rewriting fails the error is reported, and the parsed URL is still sent
                    // below without rewriting.
                    AdLog.logWithLevel(3);
                    AdServices.instance.exceptionReporter.zzw(e, "TaggingLibraryJsInterface.recordClick");
                }
                jsInterface.i.zzc(parse.toString(), null);
                return;
        }
    }

    private void loadAdSettings() {
        // target is the settings holder and argument the Context whose private admob preferences
        // are loaded.
        AdPreferences settingsManager = (AdPreferences) target;
        Context context = (Context) argument;
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(
                        "admob",
                        Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        try {
            Object synchronizationObject;
            synchronizationObject = settingsManager.lock;
            // All fields are filled under the holder's lock, so readers that hold the same lock
            // never see a half-loaded state.
            synchronized (synchronizationObject) {
                settingsManager.preferences = sharedPreferences;
                settingsManager.editor = editor;
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                // Each read uses the field's current value as the default, so a missing key keeps
                // whatever the holder already had.
                settingsManager.useHttps = settingsManager.preferences.getBoolean("use_https", settingsManager.useHttps);
                settingsManager.contentUrlOptedOut = settingsManager.preferences.getBoolean("content_url_opted_out", settingsManager.contentUrlOptedOut);
                settingsManager.contentUrlHashes = settingsManager.preferences.getString("content_url_hashes", settingsManager.contentUrlHashes);
                settingsManager.gadIdless = settingsManager.preferences.getBoolean("gad_idless", settingsManager.gadIdless);
                settingsManager.contentVerticalOptedOut = settingsManager.preferences.getBoolean("content_vertical_opted_out", settingsManager.contentVerticalOptedOut);
                settingsManager.contentVerticalHashes = settingsManager.preferences.getString("content_vertical_hashes", settingsManager.contentVerticalHashes);
                settingsManager.versionCode = settingsManager.preferences.getInt("version_code", settingsManager.versionCode);
                // When both flags are on, stored app settings are ignored and replaced by a fresh
                // zzcbs built from an empty string and 0.
                if ((Boolean) zzbgc.zzg.zze() && ClientRegistry.instance.flags.zze()) {
                    settingsManager.appSettings = new zzcbs("", 0L);
                } else {
                    settingsManager.appSettings = new zzcbs(settingsManager.preferences.getString("app_settings_json", settingsManager.appSettings.zzc()),
                            settingsManager.preferences.getLong("app_settings_last_update_ms", settingsManager.appSettings.zza()));
                }
                settingsManager.appLastBackgroundTimeMs = settingsManager.preferences.getLong("app_last_background_time_ms", settingsManager.appLastBackgroundTimeMs);
                settingsManager.requestInSessionCount = settingsManager.preferences.getInt("request_in_session_count", settingsManager.requestInSessionCount);
                settingsManager.firstAdRequestTimeMs = settingsManager.preferences.getLong("first_ad_req_time_ms", settingsManager.firstAdRequestTimeMs);
                settingsManager.neverPoolSlots = settingsManager.preferences.getStringSet("never_pool_slots", settingsManager.neverPoolSlots);
                settingsManager.displayCutout = settingsManager.preferences.getString("display_cutout", settingsManager.displayCutout);
                settingsManager.appMeasurementNpa = settingsManager.preferences.getInt("app_measurement_npa", settingsManager.appMeasurementNpa);
                settingsManager.sdAppMeasureNpa = settingsManager.preferences.getInt("sd_app_measure_npa", settingsManager.sdAppMeasureNpa);
                settingsManager.sdAppMeasureNpaTimestamp = settingsManager.preferences.getLong("sd_app_measure_npa_ts", settingsManager.sdAppMeasureNpaTimestamp);
                settingsManager.inspectorInfo = settingsManager.preferences.getString("inspector_info", settingsManager.inspectorInfo);
                settingsManager.linkedDevice = settingsManager.preferences.getBoolean("linked_device", settingsManager.linkedDevice);
                settingsManager.linkedAdUnit = settingsManager.preferences.getString("linked_ad_unit", settingsManager.linkedAdUnit);
                settingsManager.inspectorUiStorage = settingsManager.preferences.getString("inspector_ui_storage", settingsManager.inspectorUiStorage);
                settingsManager.tcString = settingsManager.preferences.getString("IABTCF_TCString", settingsManager.tcString);
                settingsManager.hasConsentForCookies = settingsManager.preferences.getInt("gad_has_consent_for_cookies", settingsManager.hasConsentForCookies);
                try {
                    // Missing native settings parse as an empty object; malformed JSON is logged
                    // and the previous nativeAdvancedSettings is kept.
                    settingsManager.nativeAdvancedSettings = new JSONObject(settingsManager.preferences.getString("native_advanced_settings", "{}"));
                } catch (JSONException e) {
                    AdLog.logWithLevel(5);
                }
                // Called last, still under the lock, after every field is loaded.
                settingsManager.onPreferencesLoaded();
            }
        } catch (Throwable t) {
            // Any failure while loading is reported and logged rather than thrown, which can leave
            // later fields unloaded.
            AdServices.instance.exceptionReporter.zzw(t, "AdSharedPreferenceManagerImpl.initializeOnBackgroundThread");
            ItemClickListener.logFailure();
        }
    }

    /**
     * Fixes kind 3 with the future as target and the worker as argument; the string parameter is
     * not stored.
     */
    public DeferredTask(WorkerRunner worker, androidx.work.impl.utils.futures.i_2 future, String s) {
        kind = 3;
        argument = worker;
        target = future;
    }

    /**
     * Fixes kind 9; appName goes through J_2.e before being stored as the target that run looks
     * up.
     */
    public DeferredTask(TokenRefresher refresher, String appName) {
        this.kind = 9;
        this.argument = refresher;
        J_2.e(appName);
        this.target = appName;
    }
    /**
     * Takes argument before kind and target, unlike the main constructor, and marker is not
     * stored; ActivityTracker builds its kind 2 stop task this way.
     */
    public DeferredTask(Object argument, int kind, Object target, boolean marker) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

}
