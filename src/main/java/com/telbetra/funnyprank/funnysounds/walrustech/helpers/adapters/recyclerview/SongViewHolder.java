package com.telbetra.funnyprank.funnysounds.walrustech.helpers.adapters.recyclerview;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import clicks.ViewClickHelper;

import app.binding.SettingItemBinding;

import androidx.recyclerview.widget.RecyclerView;


public final class SongViewHolder extends RecyclerView.ViewHolder {

    public final SettingItemBinding binding;
    /**
     * Clicks are wired once, when the holder is built, not on every bind. Each of the three
     * handlers gets this holder and the listener.
     */
    public SongViewHolder(SongAdapter adapter, SettingItemBinding binding) {
        super(binding.root);
        this.binding = binding;
        ConstraintLayout clickListener = binding.container;
        ViewClickHelper.setOnDebouncedClick(clickListener,new OpenSongDetailsAction(this,adapter));
        ImageView btnSetting = binding.arrow;
        ViewClickHelper.setOnDebouncedClick(btnSetting, new SongClickAction(this,adapter));
        ImageView btnPlayPause = binding.icon;
        ViewClickHelper.setOnDebouncedClick(btnPlayPause, new PlaySongAction(this,adapter));
    }
}
