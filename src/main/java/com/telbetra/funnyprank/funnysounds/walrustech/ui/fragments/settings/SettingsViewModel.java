package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.settings;

import android.app.Application;

import androidx.lifecycle.b_2;

import contexts.ContextUtils;

import com.bumptech.glide.d_2;

import com.telbetra.funnyprank.funnysounds.walrustech.helpers.observers.SingleLiveEvent;

import elements.ContextElement;

import java.io.File;

import runtime.RuntimeChecks;

import coroutines.DispatcherRegistry;
import coroutines.MainThreadDispatcher;
import coroutines.TaskScope;

import mainthread.MainDispatcherHolder;

import scheduling.SchedulerDispatcher;

/**
 * Starts ringtone downloads in coroutines scoped to this view model.
 */
public final class SettingsViewModel extends b_2 {
    public final ContextElement ringtoneSource = new ContextElement(1);
    public final SingleLiveEvent downloadObserver = new SingleLiveEvent();

    public SettingsViewModel(Application application) {
        super(application);
        RuntimeChecks.checkParameter("application", application);
    }

    /**
     * Every call launches its own coroutine. Nothing here merges repeated calls for the same id.
     */
    public final void downloadRingtone(boolean isDownload, int ringtoneId, File dir) {
        TaskScope scope = d_2.r(this);
        SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        MainThreadDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        // Runs on the main dispatcher plus ringtoneSource. The flag, id and target directory are
        // passed through unchanged.
        RuntimeChecks.launchCoroutine(scope, ContextUtils.plus(mainDispatcher, this.ringtoneSource), new SettingsViewModel$downLoadRingtone$1(this, isDownload, ringtoneId, dir, null), 2);
    }

}
