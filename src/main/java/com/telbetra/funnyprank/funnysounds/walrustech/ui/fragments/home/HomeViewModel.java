package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.home;

import android.app.Application;

import contexts.ContextUtils;

import com.bumptech.glide.d_2;

import functions.Callback;

import elements.ContextElement;

import java.util.ArrayList;

import runtime.RuntimeChecks;

import coroutines.DispatcherRegistry;
import coroutines.MainThreadDispatcher;
import coroutines.TaskScope;

import mainthread.MainDispatcherHolder;

import scheduling.SchedulerDispatcher;

/**
 * Holds the ringtone list, which is loaded at most once while it stays non-empty.
 */
public final class HomeViewModel extends androidx.lifecycle.b_2 {
    public final ContextElement
            ringtoneSource = new ContextElement(0);
    public ArrayList ringtones = new ArrayList();

    public HomeViewModel(Application application) {
        super(application);
        RuntimeChecks.checkParameter("application", application);
    }

    public final void loadRingtones(Callback onRingtonesLoaded) {

        // An empty list, including an empty result from an earlier load, triggers a new load.
        // Otherwise the callback runs immediately on the caller's thread.
        if (this.ringtones.isEmpty()) {
            TaskScope scope = d_2.r(this);
            SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            MainThreadDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
            // Runs on the main dispatcher combined with ringtoneSource. The coroutine receives the
            // callback.
            RuntimeChecks.launchCoroutine(scope, ContextUtils.plus(mainDispatcher, this.ringtoneSource), new HomeViewModel$getAllRingtones$1(this, onRingtonesLoaded, null), 2);
        } else {
            onRingtonesLoaded.invoke();
        }
    }
}
