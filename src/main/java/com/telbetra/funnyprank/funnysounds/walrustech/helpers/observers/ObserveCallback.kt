/*
 * Passes an event to the observer only if liveEvent's pending flag was true, resetting it
 * atomically so each pending mark leads to one delivery at most.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.observers

import androidx.lifecycle.Observer

internal class ObserveCallback(
    private val liveEvent: SingleLiveEvent<Any?>,
    private val observer: Observer<Any?>
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        if (liveEvent.pending.compareAndSet(true, false)
        ) observer.onChanged(event)
    }
}
