package model

import app.binding.models.SettingModel
import com.telbetra.funnyprank.funnysounds.walrustech.R

/**
 * One sound of the catalogue: its row shows the play icon, the name and the duration text on its
 * background.
 */
class SoundItem(
    name: String,
    @JvmField val duration: Int,
    durationText: String,
    @JvmField val resId: Int,
    @JvmField val background: Int,
) : SettingModel(R.drawable.ic_play, name, durationText) {
    val name: String get() = title
    var icon: Int
        get() = iconRes
        set(value) {
            iconRes = value
        }
}
