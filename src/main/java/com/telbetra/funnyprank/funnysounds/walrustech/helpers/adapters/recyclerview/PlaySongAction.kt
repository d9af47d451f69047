/*
 * Plays a tapped song row, or pauses and resumes it, on the fragment behind the adapter's click
 * handler. Tapping the row already marked current pauses or resumes the shared media player, or
 * creates and starts one if none exists. Tapping another row stops the old playback first and
 * starts the new song looping. The fragment's currentPosition is then set to the tapped row, so
 * the next tap is compared against it.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.adapters.recyclerview

import android.media.MediaPlayer
import com.telbetra.funnyprank.funnysounds.walrustech.R
import logging.ErrorLogger

internal class PlaySongAction(
    private val holder: SongViewHolder,
    private val adapter: SongAdapter
) : Function0<Unit> {

    override fun invoke() {
        val position = holder.absoluteAdapterPosition
        val currentList = adapter.differ.currentList
        // Only act on a holder that is still bound to a valid list position
        if (position == -1 || currentList.isEmpty() || position >= currentList.size) return

        val handler = adapter.clickHandler ?: return
        with(handler.fragment) {
            val songs = helper.getHomeViewModel().ringtones
            // Position is checked again against the view model's ringtones, because that list is
            // separate from the adapter's differ list and may have a different size.
            if (position == -1 || songs.isEmpty() || position >= songs.size) return

            try {
                if (currentPosition == position) {
                    mediaPlayer?.let { player ->
                        if (player.isPlaying) {
                            player.pause()
                            updateItemIcon(position, R.drawable.ic_play)
                        } else {
                            player.start()
                            updateItemIcon(position, R.drawable.ic_pause)
                        }
                    } ?: run {
                        // The current row has no player, so a new one is created from the global
                        // activity value and started looping.
                        mediaPlayer = MediaPlayer.create(globalActivity.value, songs[position].resId)
                        mediaPlayer?.apply {
                            start()
                            isLooping = true
                            updateItemIcon(position, R.drawable.ic_pause)
                        }
                    }
                } else {
                    stopMusic()

                    mediaPlayer = MediaPlayer.create(requireActivity(), songs[position].resId)
                    mediaPlayer?.apply {
                        start()
                        isLooping = true
                        updateItemIcon(position, R.drawable.ic_pause)
                    }
                }
            } catch (e: Exception) {
                // If any step above throws, playback is retried once with a new player built from
                // requireContext. A second failure is only logged.
                try {
                    stopMusic()
                    mediaPlayer = MediaPlayer.create(requireContext(), songs[position].resId)
                    mediaPlayer?.apply {
                        start()
                        isLooping = true
                        updateItemIcon(position, R.drawable.ic_pause)
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError("playMusicTAG", e)
                }
            }
            // This is set even when both attempts failed, so the next tap on this row takes the
            // same-row path.
            currentPosition = position
        }
    }
}
