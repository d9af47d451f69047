package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telbetra.funnyprank.funnysounds.walrustech.R

/**
 * To the player, at the sound of index.
 */
data class SongDetailsArgs(val index: Int) : NavDirections {
    override fun getActionId() = R.id.fragmentPlayer

    override fun getArguments() = Bundle().apply { putInt("index", index) }
}
