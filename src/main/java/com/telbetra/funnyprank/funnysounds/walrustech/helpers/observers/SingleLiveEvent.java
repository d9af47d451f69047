package com.telbetra.funnyprank.funnysounds.walrustech.helpers.observers;

import android.util.Log;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.z_2;

import java.util.concurrent.atomic.AtomicBoolean;

import observing.ObserverAdapter;

public final class SingleLiveEvent extends h0_2 {

    public final AtomicBoolean pending = new AtomicBoolean(false);


    @Override
    public final void d(z_2 owner, ObserverAdapter observer) {
        // Only a warning. Registration still goes ahead when c is above zero.
        if (c > 0) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // The caller's observer is wrapped together with this instance, so the wrapper can read
        // pending.
        SingleLiveEvent$observe$1 wrappedObserver = new SingleLiveEvent$observe$1(this, observer);
        super.d(owner, new ObserverAdapter(1, wrappedObserver));
    }

    @Override
    public final void e(Object t) {
        // Set before super.e runs, so it is already true for anything that super.e triggers.
        pending.set(true);
        super.e(t);
    }
}
