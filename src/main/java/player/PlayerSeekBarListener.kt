package player

import android.widget.SeekBar
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.player.FragmentPlayer

/**
 * Seeks the player to where the person drags the bar (the bar counts seconds).
 */
class PlayerSeekBarListener(private val fragment: FragmentPlayer) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            fragment.mediaPlayer?.seekTo(progress * 1000)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
