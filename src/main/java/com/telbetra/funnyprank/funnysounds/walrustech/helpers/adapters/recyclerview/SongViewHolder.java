package com.telbetra.funnyprank.funnysounds.walrustech.helpers.adapters.recyclerview;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import clicks.ViewClickHelper;

import app.binding.SettingItemBinding;

import recycler.ItemViewHolder;

import songs.SongActionListener;

public final class SongViewHolder extends ItemViewHolder {

    public final SettingItemBinding binding;
    /**
     * Clicks are wired once, when the holder is built, not on every bind. Each of the three
     * handlers gets this holder and the listener.
     */
    public SongViewHolder(SongActionListener adapter, SettingItemBinding binding) {
        super(binding.root);
        this.binding = binding;
        ConstraintLayout clickListener = binding.songItem;
        ViewClickHelper.setOnDebouncedClick(clickListener,new SongAdapter$CustomViewHolder$1(this,adapter));
        ImageView btnSetting = binding.btnSetting;
        ViewClickHelper.setOnDebouncedClick(btnSetting, new SongAdapter$CustomViewHolder$2(this,adapter));
        ImageView btnPlayPause = binding.btnPlayPause;
        ViewClickHelper.setOnDebouncedClick(btnPlayPause, new SongAdapter$CustomViewHolder$3(this,adapter));
    }
}
