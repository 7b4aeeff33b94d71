// Stand-in for Firebase Crashlytics' CrashlyticsUncaughtExceptionHandler (internal, not served):
// the flag that is set while an uncaught exception is being handled.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.atomic.AtomicBoolean;

public final class s_2 {
    public final AtomicBoolean e = new AtomicBoolean(false);
}
