package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.settings

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The ringtone options' argument: the index of the sound.
 */
data class FragmentSettingsArgs(val index: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FragmentSettingsArgs(bundle.getInt("index"))
    }
}
