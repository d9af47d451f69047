package com.telbetra.funnyprank.funnysounds.walrustech.helpers.adapters.binding

/**
 * Invokes the wrapped click action.
 */
internal class DebouncedClickListener(private val onClick: () -> Unit) : Function0<Unit> {
    /**
     * Each call runs onClick at once, with no delay or filtering.
     */
    override  fun invoke() = onClick()
}
