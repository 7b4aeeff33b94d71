/*
 * Builds nine anti-theft feature entries for a RecyclerView adapter above an embedded YouTube
 * player, and swaps that player into a separate full-screen container when it goes fullscreen.
 * onCreateView inflates binding, initViews attaches the adapter and starts the player by hand,
 * initListeners fills the adapter with the feature list, and initData wires AntiTheftClickListener
 * and FullscreenHandler. The player reference, the isFullscreen flag and binding are public so
 * those two classes can read and change them.
 */
package com.landatro.applock.ui.antitheft

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.antitheft.AntiTheftFeature
import com.landatro.applock.R
import com.google.android.gms.measurement.internal.B_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.yogeshpaliyal.universal_adapter.adapter.f_2
import com.yogeshpaliyal.universal_adapter.adapter.h_2
import com.yogeshpaliyal.universal_adapter.adapter.j_2
import app.databinding.CardBinding
import app.databinding.VideoListBinding

class AntiTheftFragment : AntiTheftBaseFragment() {
    /**
     * Lateinit, assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VideoListBinding
    /**
     * Stays null until the player's onReady callback; callers use safe calls, so taps before then
     * leave the player untouched.
     */
    var youTubePlayer: YouTubePlayer? = null
    /**
     * Set true by AntiTheftClickListener just before it toggles fullscreen off, and reset to false
     * by FullscreenHandler.onExitFullscreen.
     */
    var isFullscreen = false

    override fun initViews() {
        // This first access to mAdapter creates it through the lazy block below.
        binding.recyclerView.adapter = mAdapter.a
        // Must be false before initialize is called with custom options; the library refuses
        // manual initialization while automatic initialization is on.
        binding.youtubePlayerView.enableAutomaticInitialization = false
        binding.youtubePlayerView.initialize(
            object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    this@AntiTheftFragment.youTubePlayer = youTubePlayer
                    // Starts the video at 0 seconds as soon as the player is ready; the reference
                    // stored just above is what the click listener later toggles and pauses.
                    youTubePlayer.loadVideo("https://youtu.be/MHKHZQIPse4", 0f)
                }
            },
            IFramePlayerOptions.Builder()
                .controls(1)
                .fullscreen(1)
                .build()
        )
        // Lets the player view follow the fragment view's lifecycle instead of being released by hand.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayerView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflates with attachToParent false; the container only supplies layout parameters, and
        // the returned root is attached by the framework.
        binding = VideoListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Built once, on first access; every card is bound by the lambda below.
     */
    val mAdapter by lazy {
        j_2(
            h_2(
                this,
                f_2(R.layout.card_layout, null) { itemBinding: ViewDataBinding, item: AntiTheftFeature, _: Int ->
                    val view = itemBinding as CardBinding
                    view.labelText.apply {
                        text = item.title
                    }
                    view.iconView.apply {
                        setImageResource(item.icon)
                    }
                    view.dividerView.apply {
                        // The same color string tints the divider and, below, the card stroke, so
                        // for "#CAD3FC" both get that color; Color.parseColor throws
                        // IllegalArgumentException for a string it cannot parse.
                        backgroundTintList = ColorStateList.valueOf(Color.parseColor(item.color))
                    }
                    view.cardView.apply {
                        setStrokeColor(ColorStateList.valueOf(Color.parseColor(item.color)))
                    }
                },
                null,
            ),
        )
    }

    override fun initListeners() {
        with(mAdapter) {
            c(
                B_2.h(
                    arrayListOf<AntiTheftFeature>().apply {
                        add(
                            AntiTheftFeature(
                                R.drawable.ic_dont_touch_phone,
                                "Don't Touch My Phone",
                                "#CAD3FC",
                            ),
                        )
                        add(
                            AntiTheftFeature(
                                R.drawable.ic_charger_removal,
                                "Charger Removal Protection",
                                "#FFE1BF",
                            ),
                        )
                        add(
                            AntiTheftFeature(
                                R.drawable.ic_pick_pocket,
                                "Save From Pick Pocket",
                                "#F6C7D6",
                            ),
                        )
                        add(
                            AntiTheftFeature(
                                R.drawable.ic_earphone_removal,
                                "Ear Phone Removal Protection",
                                "#99D7E1",
                            ),
                        )
                        add(
                            AntiTheftFeature(
                                R.drawable.ic_live_location,
                                "Check Phone Live Location",
                                "#ABDCD5",
                            ),
                        )
                        add(
                            AntiTheftFeature(
                                R.drawable.ic_intruder_picture,
                                "Intruder Picture",
                                "#CFB3EF",
                            ),
                        )
                        add(
                            AntiTheftFeature(
                                R.drawable.ic_find_location,
                                "Find Location",
                                "#F9C48E",
                            ),
                        )

                        add(
                            AntiTheftFeature(
                                R.drawable.ic_automate_protection,
                                "Automate Protection",
                                "#B4CFEB",
                            ),
                        )

                        add(
                            AntiTheftFeature(
                                R.drawable.ic_ring_alarm,
                                "Ring Alarm Remotely",
                                "#E9B2DE",
                            ),
                        )
                    },
                ),
            )
        }
    }

    override fun initData() {
        // Action 0 opens the companion anti-theft app or its store page.
        binding.textView.setOnClickListener(AntiTheftClickListener(this, 0))

        // Action 1 leaves fullscreen and pauses the video.
        binding.imageView.setOnClickListener(AntiTheftClickListener(this, 1))

        // Mode 0 makes the handler treat its target as this fragment, swapping the inline player
        // with the full-screen container.
        binding.youtubePlayerView.addFullscreenListener(FullscreenHandler(this, 0))
    }

    override fun initObservers() {
    }


}
