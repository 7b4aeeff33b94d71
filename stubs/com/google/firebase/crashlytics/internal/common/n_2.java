// Stand-in for Firebase Crashlytics' CrashlyticsController (internal, not served): the exception
// handler it watches, the log file manager it writes log lines to, its crash marker, its report
// coordinator and its native component.
package com.google.firebase.crashlytics.internal.common;

import com.landatro.applock.ui.advance.AdvanceDialog;

import records.LogFileManager;
import storage.NativeComponent;
import storage.ReportingCoordinator;

public final class n_2 {
    public s_2 n;
    public final LogFileManager i = new LogFileManager();
    public AdvanceDialog c;
    public final ReportingCoordinator m = new ReportingCoordinator();
    public final NativeComponent j = new NativeComponent();
}
