/*
 * Builds the ringtone list on the IO dispatcher combined with the view model's ringtoneSource
 * context and stores it in viewModel.ringtones. It invokes onLoaded only after that build
 * finishes, so the callback sees the filled list. LoadAllRingtones wraps the same load as a
 * suspend lambda and ignores its scope argument.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.home

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.ringtones.RingtoneUtils

internal suspend fun loadAllRingtones(
    viewModel: HomeViewModel,
    onLoaded: () -> Unit,
) {
    coroutineScope {
        async(Dispatchers.IO + viewModel.ringtoneSource) {
            viewModel.ringtones = RingtoneUtils.buildSoundList(viewModel.getApplication<Application>())
        }.await()
    }
    onLoaded()
}

/**
 * The load as the view model launches it.
 */
internal class LoadAllRingtones(
    private val viewModel: HomeViewModel,
    private val onLoaded: () -> Unit,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadAllRingtones(viewModel, onLoaded)
}
