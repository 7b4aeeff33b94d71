/*
 * Handles the two tap actions of the anti-theft screen, chosen by the action code: 0 opens a
 * hard-coded companion app or its Play Store page, and any other value takes the fragment's
 * YouTube player out of fullscreen and pauses it.
 */
package com.landatro.applock.ui.antitheft

import android.content.Intent
import android.net.Uri
import android.view.View

class AntiTheftClickListener(
    private val fragment: AntiTheftFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // If context is null or the package has no launch intent, the Elvis branch
                // supplies the Play Store view intent instead.
                try {
                    // Launch the app if it is installed, otherwise open its page in Play Store
                    val launchIntent =
                        fragment.context?.packageManager?.getLaunchIntentForPackage("app.alert24.antitheft.dont.touch.phone")
                            ?: Intent(Intent.ACTION_VIEW).apply {
                                data =
                                    Uri.parse("https://play.google.com/store/apps/details?id=app.alert24.antitheft.dont.touch.phone")
                            }
                    fragment.startActivity(launchIntent)
                } catch (e: Exception) {
                    // Reached when startActivity above throws, for example when no activity
                    // resolves the intent; the store intent is built again and started with no
                    // further catch.
                    val linkIntent = Intent(Intent.ACTION_VIEW).apply {
                        data =
                            Uri.parse("https://play.google.com/store/apps/details?id=app.alert24.antitheft.dont.touch.phone")
                    }
                    fragment.startActivity(linkIntent)
                }
            }

            else -> {
                // Raised before the toggle so that FullscreenHandler.onExitFullscreen, which
                // clears it when true, can tell the exit came from this button.
                fragment.isFullscreen = true
                fragment.youTubePlayer?.toggleFullscreen()
                fragment.binding.youtubePlayerView.visibility = View.VISIBLE
                fragment.binding.clYoutubePlayerFullScreen.visibility = View.GONE
                // Pause runs last; while no player is ready, every youTubePlayer call here is
                // skipped by the safe call.
                fragment.youTubePlayer?.pause()
            }
        }
    }
}
