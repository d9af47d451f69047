/*
 * Shows the home list's SoundItem rows, built from the item_song layout. The list lives in an
 * AsyncListDiffer: submitList hands a new list to it, and getItemCount and onBindViewHolder both
 * read the differ's current list. An update therefore shows only after the diff has finished. Each
 * view holder is built with this adapter and can reach the listener, which is exposed as
 * clickHandler.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.adapters.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.SettingItemBinding
import binding.BindingUtils
import com.telbetra.funnyprank.funnysounds.walrustech.R
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.home.FragmentHomeClickHandler
import model.SoundItem

/**
 * The home list's sound rows: name, duration and play icon on the sound's background; the row,
 * its settings button and its play button go to the click handler.
 */
class SongAdapter(diffCallback: DiffUtil.ItemCallback<SoundItem>) : RecyclerView.Adapter<SongViewHolder>() {
    /**
     * Compares lists with the callback passed to the constructor and reports the changes to this
     * adapter.
     */
    val differ = AsyncListDiffer(this, diffCallback)
    var listener: FragmentHomeClickHandler? = null
    val clickHandler: FragmentHomeClickHandler? get() = listener
    val currentList: List<SoundItem> get() = differ.currentList

    fun submitList(list: List<SoundItem>) = differ.submitList(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SongViewHolder(this, BindingUtils.inflate(LayoutInflater.from(parent.context), R.layout.item_song, parent) as SettingItemBinding)

    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        val item = currentList[position]
        with(holder.binding) {
            settingModel = item
            // The background is a resource id per item and is set on every bind, since a recycled
            // row keeps the previous one's background.
            container.setBackgroundResource(item.background)
            // Flushes the binding at once so the row does not show the recycled item's values.
            invalidateAll()
            executePendingBindings()
        }
    }

    override fun getItemCount() = currentList.size

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SoundItem>() {
            override fun areItemsTheSame(oldItem: SoundItem, newItem: SoundItem) = oldItem.resId == newItem.resId

            // Contents compare only the icon, so a row with the same resId redraws only when its
            // icon changes, for example when the play icon is swapped for another.
            override fun areContentsTheSame(oldItem: SoundItem, newItem: SoundItem) = oldItem.icon == newItem.icon
        }
    }
}
