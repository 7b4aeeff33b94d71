/*
 * Receives captured picture bytes from the camera and hands the saving to a coroutine on the IO
 * dispatcher. It then sets the controller's previewing flag to true again.
 */
package com.landatro.applock.utils;

import android.hardware.Camera;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PictureCallbackHandler implements Camera.PictureCallback {
    public final CameraCapture controller;

    public PictureCallbackHandler(CameraCapture controller) {
        this.controller = controller;
    }

    @Override
    public final void onPictureTaken(byte[] bArr, Camera camera) {
        // Handle the captured image in a coroutine
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this.controller.savePicture(bArr));
        // This flag is set right after the launch, before the save has finished.
        this.controller.previewing = true;
    }
}
