/*
 * Reacts to the YouTube player entering and leaving fullscreen, with behaviour chosen by mode: 0
 * treats target as an AntiTheftFragment and swaps its inline player for a full-screen container
 * holding the player's fullscreen view, while any other mode treats target as a YouTubePlayerView
 * and relays each event. Because target is typed Any, a target that does not match the mode throws
 * ClassCastException at the cast.
 */
package com.landatro.applock.ui.antitheft

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import ads.addViewToLayout

class FullscreenHandler(
    private val target: Any,
    private val mode: Int
) : FullscreenListener {
    override fun onEnterFullscreen(
        fullscreenView: View,
        exitFullscreen: () -> Unit
    ) {
        when (mode) {
            0 -> {
                val fragment = target as AntiTheftFragment
                fragment.binding.youtubePlayerView.visibility = View.GONE
                fragment.binding.clYoutubePlayerFullScreen.visibility = View.VISIBLE
                // The fullscreen view is handed to addViewToLayout together with frameLayout
                // inside the now visible container.
                fullscreenView.addViewToLayout(fragment.binding.frameLayout)
            }

            else -> {
                // Forwards the event to every listener registered on the player view
                val playerView = target as YouTubePlayerView
                // Throws IllegalStateException with the message below when playerView.a is empty,
                // before anything is relayed.
                check(playerView.a.isNotEmpty()) {
                    "To enter fullscreen you need to first register a FullscreenListener."
                }
                playerView.a.forEach { it.onEnterFullscreen(fullscreenView, exitFullscreen) }
            }
        }
    }

    override fun onExitFullscreen() {
        when (mode) {
            0 -> {
                val fragment = target as AntiTheftFragment
                fragment.binding.youtubePlayerView.visibility = View.VISIBLE
                fragment.binding.clYoutubePlayerFullScreen.visibility = View.GONE
                // Empties frameLayout so the next enter starts with no leftover fullscreen view.
                fragment.binding.frameLayout.removeAllViews()
                // Clears the flag raised by AntiTheftClickListener's exit button; the visibility
                // line inside repeats the one above.
                if (fragment.isFullscreen) {
                    fragment.isFullscreen = false
                    fragment.binding.youtubePlayerView.visibility = View.VISIBLE
                }
            }

            else -> {
                // Forwards the event to every listener registered on the player view
                val playerView = target as YouTubePlayerView
                check(playerView.a.isNotEmpty()) {
                    "To enter fullscreen you need to first register a FullscreenListener."
                }
                playerView.a.forEach { it.onExitFullscreen() }
            }
        }
    }
}
