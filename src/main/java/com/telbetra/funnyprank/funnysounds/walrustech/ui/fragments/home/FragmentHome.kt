/*
 * Home screen that lists ringtones from the home view model in a RecyclerView and hands row taps
 * to FragmentHomeClickHandler. currentPosition and mediaPlayer track the playing row and player.
 * stopMusic restores that row's play icon, then stops and releases the player, and every pause
 * calls it.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.home

import com.telbetra.funnyprank.funnysounds.walrustech.helpers.adapters.recyclerview.SongAdapter
import android.media.MediaPlayer
import android.view.View
import androidx.annotation.DrawableRes
import com.telbetra.funnyprank.funnysounds.walrustech.R
import com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.base.BaseFragment
import app.binding.AbstractProgressRecyclerBinding
import app.binding.DrawerBaseBinding
import dialogs.LoadingDialog
import logging.ErrorLogger

class FragmentHome : BaseFragment<AbstractProgressRecyclerBinding>(R.layout.fragment_home) {
    private val mAdapter by lazy { SongAdapter(SongAdapter.DIFF_CALLBACK) }
    /**
     * -1 means no row is marked as playing; any other value is used directly as an index into the
     * adapter's current list.
     */
    var currentPosition = -1
    var mediaPlayer: MediaPlayer? = null
    var loadingDialog: LoadingDialog? = null

    override fun onPause() {
        super.onPause()
        stopMusic()
    }

    override fun openDrawer() {
        mainActivity.getBinding<DrawerBaseBinding>().drawerLayout.open()
    }

    override fun handleBack() {
        mainActivity.closeDrawerOrFinish()
    }

    override fun initViewModel() {
        val vm = helper.getHomeViewModel()
        vm.getAllRingtones {
            // The load can finish after the fragment is detached, so the list and progress bar are
            // touched only while it is added.
            if (isAdded) {
                mAdapter.submitList(vm.ringtones)
                binding!!.progressBar.setVisibility(View.GONE)
            }
        }
    }

    override fun onFirstViewCreated() {
        with(binding!!) {
            recyclerView.setAdapter(mAdapter)
            mAdapter.listener = FragmentHomeClickHandler(this@FragmentHome)
        }
        loadingDialog = LoadingDialog(activity, getString(R.string.loading_advertisement))
        ErrorLogger.log("HOME_SCREEN")
    }

    fun updateItemIcon(
        position: Int,
        @DrawableRes icon: Int,
    ) {
        val adapter = mAdapter
        // Example: with currentPosition 3 and position 5, row 3 goes back to ic_play, row 5 gets
        // icon, and both rows are redrawn.
        if (currentPosition != -1) {
            adapter.currentList[currentPosition].icon = R.drawable.ic_play
            adapter.notifyItemChanged(currentPosition)
        }
        adapter.currentList[position].icon = icon
        adapter.notifyItemChanged(position)
    }

    fun stopMusic() {
        if (currentPosition != -1) {
            updateItemIcon(currentPosition, R.drawable.ic_play)
        }

        // Any exception from stop, reset or release is logged and swallowed, and mediaPlayer is
        // set to null only if all three calls succeed.
        try {
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
                if (mediaPlayer != null) mediaPlayer!!.reset()
                if (mediaPlayer != null) mediaPlayer!!.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            ErrorLogger.logError("stopMusicTAG", e)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
