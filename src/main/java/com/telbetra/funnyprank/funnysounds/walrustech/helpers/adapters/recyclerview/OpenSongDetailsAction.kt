package com.telbetra.funnyprank.funnysounds.walrustech.helpers.adapters.recyclerview

import com.telbetra.funnyprank.funnysounds.walrustech.R
import navigation.SongDetailsArgs

/**
 * Click action that navigates using the holder's position at click time.
 */
internal class OpenSongDetailsAction(
    private val holder: SongViewHolder,
    private val adapter: SongAdapter
) : Function0<Unit> {

    override fun invoke() {
        // The position is read on each click, because items may have moved since binding; -1 means
        // the holder is unbound.
        val position = holder.absoluteAdapterPosition
        val currentList = adapter.differ.currentList
        // Only act on a holder that is still bound to a valid list position
        if (position != -1 && currentList.isNotEmpty() && position < currentList.size) {
            // Does nothing when the clickHandler or its fragment is null.
            adapter.clickHandler?.fragment?.navigate(R.id.fragmentHome, SongDetailsArgs(position))
        }
    }
}
