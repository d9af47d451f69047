/*
 * Holds one row's binding for a RecyclerView list and gives its container, arrow and icon views
 * separate debounced click actions, each built with this holder and the adapter.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.adapters.recyclerview;

import clicks.ViewClickHelper;

import app.binding.SettingItemBinding;

import androidx.recyclerview.widget.RecyclerView;


public final class SongViewHolder extends RecyclerView.ViewHolder {

    public final SettingItemBinding binding;
    public SongViewHolder(SongAdapter adapter, SettingItemBinding binding) {
        // The binding's root view becomes this holder's item view.
        super(binding.root);
        this.binding = binding;
        ViewClickHelper.setOnDebouncedClick(binding.container, new OpenSongDetailsAction(this,adapter));
        ViewClickHelper.setOnDebouncedClick(binding.arrow, new SongClickAction(this,adapter));
        ViewClickHelper.setOnDebouncedClick(binding.icon, new PlaySongAction(this,adapter));
    }
}
