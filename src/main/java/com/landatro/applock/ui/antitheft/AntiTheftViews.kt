package com.landatro.applock.ui.antitheft

import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.VideoListBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

// The names AntiTheftFragment and its listeners give the views of fragment_antitheft
// (VideoListBinding).

val VideoListBinding.youtubePlayerView: YouTubePlayerView get() = playerView

/** The container shown while the video plays fullscreen (frameLayout holds the player's view). */
val VideoListBinding.clYoutubePlayerFullScreen: ConstraintLayout get() = rootLayout

/**
 * The fullscreen listeners registered on the player view (its private fullscreenListeners list,
 * which the player's own fullscreen handling passes events to).
 */
@Suppress("UNCHECKED_CAST")
val YouTubePlayerView.a: List<FullscreenListener>
    get() = YouTubePlayerView::class.java.getDeclaredField("fullscreenListeners")
        .apply { isAccessible = true }
        .get(this) as List<FullscreenListener>
