package com.landatro.applock.utils;

import android.hardware.Camera;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.L_2;

public final class PictureCallbackHandler implements Camera.PictureCallback {
    public final CameraController controller;

    public PictureCallbackHandler(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPictureTaken(byte[] bArr, Camera camera) {
        // Handle the captured image in a coroutine
        D_2.x(D_2.b(L_2.b), null, null, new CameraController$mPicture$1$onPictureTaken$1(this.controller, bArr, null), 3);
        // Set right after handing off the bytes, without waiting for them to be handled.
        this.controller.previewing = true;
    }
}
