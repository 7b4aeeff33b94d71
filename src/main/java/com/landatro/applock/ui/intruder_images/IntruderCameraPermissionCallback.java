/*
 * When the user confirms the dialog, asks Dexter for the camera permission using the fragment's
 * context, and passes the result to IntruderPermissionListener.
 */
package com.landatro.applock.ui.intruder_images;

import com.landatro.applock.ui.dialogs.ConfirmDialogListener;
import com.karumi.dexter.Dexter;

public final class IntruderCameraPermissionCallback implements ConfirmDialogListener {
    public final IntruderImagesFragment fragment;

    public IntruderCameraPermissionCallback(IntruderImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        Dexter.
                withContext(fragment.getContext())
                .withPermission("android.permission.CAMERA")
                .withListener(
                        new IntruderPermissionListener(fragment)
                ).check();
    }
}
