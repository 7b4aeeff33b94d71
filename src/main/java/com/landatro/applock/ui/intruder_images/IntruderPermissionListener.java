/*
 * Reacts to the camera permission outcome. A grant stores intruder alerts as allowed and logs the
 * toggle, and a denial stores them as disallowed without logging. A rationale request continues
 * the request and shows an alert sheet.
 */
package com.landatro.applock.ui.intruder_images;

import com.landatro.applock.R;
import com.landatro.applock.ui.bottomsheets.AlertBottomSheetKtKt;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.analytics.AnalyticsLogger;

public final class IntruderPermissionListener implements PermissionListener {
    public final IntruderImagesFragment fragment;

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest request, final PermissionToken token) {
        // A null token skips continuing the request, but the alert sheet is still shown.
        if (token != null)
            token.continuePermissionRequest();
        // The sheet offers go-to-settings and cancel labels; one action just returns Unit and does
        // nothing, the other is PermissionRationaleShownAction.
        AlertBottomSheetKtKt.showAlertSheetInFragment(fragment,
                fragment.getString(R.string.intruder_camera_rationale_title),
                fragment.getString(R.string.intruder_camera_rationale_desc),
                fragment.getString(R.string.go_to_settings),
                fragment.getString(R.string.cancel),
                sheet -> kotlin.Unit.INSTANCE, new PermissionRationaleShownAction(fragment)
                );
    }

    public IntruderPermissionListener(IntruderImagesFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        this.fragment.getPrefs().setIntruderAlertAllowed(true);
        AnalyticsLogger.Companion.logFeatureToggle("AppLock Intruder Alert", true);
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse response) {
        this.fragment.getPrefs().setIntruderAlertAllowed(false);
    }
}
