package player

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The player's arguments: the index of the sound to play.
 */
data class PlayerArgs(val index: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PlayerArgs(bundle.getInt("index", 0))
    }
}
