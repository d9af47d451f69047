/*
 * Plays a looping sound from the tracks in helper.state().items and drives a mini player's next,
 * previous and play/pause buttons and its seek bar. onFirstViewCreated starts the track index
 * passed in the navigation arguments, and each mini player button calls playTrack. When the index
 * is unchanged, playTrack pauses or resumes the current MediaPlayer; otherwise it replaces the
 * player. playTrack and stopMusic share currentIndex, mediaPlayer and runnable, and onStop calls
 * stopMusic so the sound is released when the screen stops.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.player

import android.app.Activity
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.navArgs
import app.binding.AbstractMiniPlayerBinding
import extensions.setClick
import com.telbetra.funnyprank.funnysounds.walrustech.R
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.base.BaseFragment
import logging.ErrorLogger
import player.PlayerArgs
import player.PlayerSeekBarListener
import player.SettingsDirections

class FragmentPlayer: BaseFragment<AbstractMiniPlayerBinding>(R.layout.fragment_player){

    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * This is null when no player is loaded, and stopMusic sets it back to null after releasing
     * the player.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * playTrack, the play/pause handler and stopMusic each compare this against -1.
     */
    private var currentIndex = DEFAULT_INDEX

    /**
     * playTrack reassigns this every time it runs while the view is ready.
     */
    private lateinit var runnable: Runnable
    private val navArgs by navArgs<PlayerArgs>()
    /**
     * Bound to the main looper so that seek bar updates run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onStop() {
        super.onStop()
        stopMusic()
    }

    override fun setupNavigation() {
        setNavGraph(R.id.fragmentPlayer)
    }

    override fun refreshUi() {
    }

    override fun onFirstViewCreated() {
        currentIndex = navArgs.index
        playTrack(currentIndex)

        binding.miniPlayerBinding.apply {
            nextButton.setClick {
                val nextIndex = currentIndex + 1
                // Wraps forward: with 5 items, currentIndex 4 gives nextIndex 5, which is greater
                // than 4, so playback goes to 0.
                val indicator = if (nextIndex > helper.state().items.size - 1) 0 else nextIndex
                playTrack(indicator)
            }

            previousButton.setClick {
                val previousIndex = currentIndex - 1
                // Wraps backward from 0 to the last index, for example 4 with 5 items.
                val indicator =
                    if (previousIndex < 0) helper.state().items.size - 1 else previousIndex
                playTrack(indicator)
            }

            playPauseButton.setClick {
                // Passing the same index makes playTrack pause or resume instead of restarting.
                if (currentIndex != -1) {
                    playTrack(currentIndex)
                } else {
                    playTrack(DEFAULT_INDEX)
                }
            }
        }

        binding.animationView.setClick {
            navigate(R.id.fragmentPlayer, SettingsDirections(currentIndex))
        }

        binding.miniPlayerBinding.seekBar.setOnSeekBarChangeListener(PlayerSeekBarListener(this))
        ErrorLogger.logScreen("PLAYER_SCREEN")
    }

    fun updateTrackUi(index: Int, iconRes: Int) {
        val tracks = helper.state().items
        // Only emptiness is checked here, so callers must pass an index inside the list.
        if (tracks.isNotEmpty()) {
            with(binding.miniPlayerBinding) {
                playPauseButton.setImageResource(iconRes)
                titleText.text = tracks[index].title
            }
        }
    }

    fun playTrack(index: Int) {
        val tracks = helper.state().items

        // Out-of-range indexes return early and leave currentIndex unchanged.
        if (index == -1 || tracks.isEmpty()) return
        if (index >= tracks.size) return

        try {
            // On the first call, onFirstViewCreated has already set currentIndex to the argument
            // index, so this branch runs with a null player and creates one.
            if (currentIndex == index) {
                val currentPlayer = mediaPlayer
                if (currentPlayer != null) {
                    if (currentPlayer.isPlaying) {
                        currentPlayer.pause()
                        updateTrackUi(index, R.drawable.ic_play)
                    } else {
                        currentPlayer.start()
                        updateTrackUi(index, R.drawable.ic_pause)
                    }
                } else {
                    // MediaPlayer.create can return null, which leaves mediaPlayer null and skips
                    // the UI update.
                    mediaPlayer = MediaPlayer.create(
                        globalActivity.value as Activity,
                        tracks[index].resId
                    )?.apply {
                        start()
                        isLooping = true
                        updateTrackUi(index, R.drawable.ic_pause)
                    }
                }
            } else {
                // The old player is released before the new track is created.
                stopMusic()
                mediaPlayer = MediaPlayer.create(getAppContext(), tracks[index].resId)?.apply {
                    start()
                    isLooping = true
                    updateTrackUi(index, R.drawable.ic_pause)
                }
            }
        } catch (e: Exception) {
            // Retry path: releases any existing player and recreates it from the app context.
            try {
                stopMusic()
                mediaPlayer = MediaPlayer.create(getAppContext(), tracks[index].resId)?.apply {
                    start()
                    isLooping = true
                    updateTrackUi(index, R.drawable.ic_pause)
                }
            } catch (e: Exception) {
                ErrorLogger.logError("playMusicTAG", e)
            }
        }

        // Recorded even when player creation failed.
        currentIndex = index

        if (isViewReady()) {
            try {
                // Works in seconds: a 95,000 ms duration gives a max of 95, and a missing player
                // gives 100.
                binding.miniPlayerBinding.seekBar.max = mediaPlayer?.duration?.div(1000) ?: 100
                var currentSeconds = 0

                // Moves the seek bar along with playback once a second.
                runnable = Runnable {
                    try {
                        val player = mediaPlayer ?: return@Runnable
                        currentSeconds = player.currentPosition / 1000
                        binding.miniPlayerBinding.seekBar.progress = currentSeconds
                        // Reschedules itself every second and ends the loop once mediaPlayer is
                        // null.
                        handler.postDelayed(runnable, 1000L)
                    } catch (e: Exception) {
                        ErrorLogger.logError("initializeSeekBar", e)
                    }
                }

                handler.postDelayed(runnable, 1000)
            } catch (e: Exception) {
                ErrorLogger.logError("initializeSeekBar", e)
            }
        }
    }

    fun stopMusic() {
        try {
            // Resets the button icon to play before the player is released.
            if (currentIndex != -1) updateTrackUi(currentIndex, R.drawable.ic_play)
            if (mediaPlayer != null) {
                // Cancels the pending seek bar update so it does not read a released player.
                handler.removeCallbacks(runnable)
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            ErrorLogger.logError("stopMusicTAG", e)
        }
    }
}
