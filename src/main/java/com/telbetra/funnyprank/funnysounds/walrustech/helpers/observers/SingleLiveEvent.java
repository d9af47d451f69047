/*
 * LiveData that raises a pending flag whenever a value is set. observe wraps each observer in an
 * ObserveCallback, built with this event and the observer, and registers it through an
 * ObserverAdapter.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.observers;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import observing.ObserverAdapter;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);


    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        // This only warns, and the new observer is still registered.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        ObserveCallback wrappedObserver = new ObserveCallback((SingleLiveEvent) this, observer);
        super.observe(owner, new ObserverAdapter(1, wrappedObserver));
    }

    @Override
    public final void setValue(T t) {
        // The flag is set before super.setValue so that it is already true when LiveData notifies
        // observers inside that call.
        pending.set(true);
        super.setValue(t);
    }
}
