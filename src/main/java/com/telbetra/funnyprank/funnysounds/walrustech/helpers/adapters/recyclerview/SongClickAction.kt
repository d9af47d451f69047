package com.telbetra.funnyprank.funnysounds.walrustech.helpers.adapters.recyclerview

internal class SongClickAction(
    private val holder: SongViewHolder,
    private val adapter: SongAdapter
) : Function0<Unit> {

    override fun invoke() {
        // The position is read at click time; -1 means the holder is no longer bound.
        val position = holder.absoluteAdapterPosition
        val currentList = adapter.differ.currentList
        // Only act on a holder that is still bound to a valid list position
        if (position != -1 && currentList.isNotEmpty() && position < currentList.size) {
            // Does nothing when the clickHandler is null.
            adapter.clickHandler?.onSettingClick(position)
        }
    }
}
