// Stand-in for Firebase Crashlytics' CrashlyticsCore (internal, not served): its crash marker and
// its controller.
package com.google.firebase.crashlytics.internal.common;

import com.landatro.applock.ui.advance.AdvanceDialog;

public final class q_2 {
    public AdvanceDialog e;
    public n_2 g;
}
