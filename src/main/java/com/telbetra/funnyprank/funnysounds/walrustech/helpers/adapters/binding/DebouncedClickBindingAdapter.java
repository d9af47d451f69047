/*
 * Attaches a debounced click to a ConstraintLayout by wrapping the given listener in a
 * DebouncedClickListener and handing it to ViewClickHelper.setOnDebouncedClick.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.adapters.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import clicks.ViewClickHelper;

import listeners.DebounceClickListener;

public abstract class DebouncedClickBindingAdapter {

    public static final void setDebouncedClick(ConstraintLayout constraintLayout, DebounceClickListener onClick) {
        ViewClickHelper.setOnDebouncedClick(constraintLayout, new DebouncedClickListener(onClick));
    }
}
