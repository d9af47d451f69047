package player

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telbetra.funnyprank.funnysounds.walrustech.R

/**
 * To the ringtone options of the sound at index.
 */
data class SettingsDirections(val index: Int) : NavDirections {
    override fun getActionId() = R.id.fragmentSettings

    override fun getArguments() = Bundle().apply { putInt("index", index) }
}
