/*
 * Reacts to the slide-to-act control and to rows of the permission bottom sheet for
 * AdvanceFragment, working through its auth object, prefs, binding and launchers. When
 * fragment.auth.f is null, a completed slide starts a fresh sign-in. Otherwise it toggles the
 * slider direction and intruderAlert, and on every third enable it hands the work to loadAd with a
 * SlideCompleteAction. bindApp turns a chosen PermissionModel into a settings screen: the overlay
 * row goes through overlayPermissionLauncher, and the "PERISSION_MIUI_OPEN_APP" row records that
 * it was asked and then opens an app details page.
 */
package com.landatro.applock.ui.advance

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.landatro.applock.R
import com.landatro.applock.ui.apps.AppsCallbacks
import com.landatro.applock.ui.apps.MultiplePermissionBottomSheet
import com.landatro.applock.utils.isNetworkAvailable
import com.ncorti.slidetoact.SlideToActView
import app.model.PermissionModel
import slider.SlideListener

class AdvanceActionHandler(
    private val fragment: AdvanceFragment,
) : SlideListener, AppsCallbacks {
    override fun onSlideComplete(view: SlideToActView) {
            // The slider is reset first so it can be slid again, whichever branch follows.
            view.resetSlider()
            if (fragment.auth.f == null) {
                // isNetworkAvailable is reached through a safe call, so a detached fragment yields
                // null and ends in the toast branch, just like false.
                fragment.context?.isNetworkAvailable().let { isNetworkAvaillable ->
                    if (isNetworkAvaillable == true) {
                        // The client is signed out before the sign-in intent is launched, which
                        // clears any account it kept from the last sign-in.
                        fragment.googleSignInClient.signOut()
                        fragment.googleSignInLauncher.launch(fragment.googleSignInClient.signInIntent)
                    } else {
                        Toast.makeText(
                            fragment.context,
                            fragment.getString(R.string.text_setup_admin_not_connected),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                // Example: at a count of 3 or 6, this branch raises the count to 4 or 7 and leaves
                // the toggle to the ad action. At 0, 1, 2, 4 or 5, the slider toggles here
                // directly. A count of 0 is excluded so the first slide never goes through the ad.
                if (fragment.prefs.antiTheftEnableCount % 3 == 0 && fragment.prefs.antiTheftEnableCount != 0) {
                    fragment.prefs.setAntiTheftEnableCount(fragment.prefs.antiTheftEnableCount + 1)
                    fragment.loadAd(SlideCompleteAction(fragment))
                } else {
                    fragment.prefs.setAntiTheftEnableCount(fragment.prefs.antiTheftEnableCount + 1)
                    fragment.binding.slideButton.isReversed = !fragment.binding.slideButton.isReversed
                    // intruderAlert copies the slider's reversed state, so the two stay in step
                    // after each direct toggle.
                    fragment.prefs.intruderAlert = fragment.binding.slideButton.isReversed
                }
            }
            // This runs after every branch, including the offline toast, and before any sign-in or
            // ad result has come back.
            fragment.updateViewState()

    }

    @SuppressLint("InlinedApi")
    override fun bindApp(
        bottomSheet: MultiplePermissionBottomSheet,
        permission: PermissionModel?
    ) {
        // permission is nullable; a null model matches neither branch, so nothing happens.
        if (permission?.permission == Settings.ACTION_MANAGE_OVERLAY_PERMISSION) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${fragment.context?.packageName}")
            )
            fragment.overlayPermissionLauncher.launch(intent)
        } else if (permission?.permission == "PERISSION_MIUI_OPEN_APP") {
            fragment
                .prefs
                .apply {
                    // editor is nullable; when it is absent, the asked flag is neither written nor
                    // committed.
                    editor?.putBoolean(
                        "IS_MIUI_ALERT_PERMISSION_ASKED",
                        true
                    )
                    editor?.commit()
                }


            val intent1 = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // This opens the details page of the fixed package "com.landatro.applock", not
            // fragment.context.packageName as the overlay intent does.
            val uri = Uri.fromParts("package", "com.landatro.applock", null)
            intent1.setData(uri)
            fragment.startActivity(intent1)

        }
    }

    /**
     * The body is empty, so detaching the sheet leaves nothing here to undo.
     */
    override fun unbindApp(bottomSheet: MultiplePermissionBottomSheet) {

    }
}
