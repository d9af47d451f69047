/*
 * Kotlin shorthands for binding a click action to a view: onClick, setClick and setClickListener
 * are the same plain binding, and setSafeClickListener uses the debounced one.
 */
package extensions

import android.view.View
import clicks.ViewClickHelper

fun View.onClick(action: () -> Unit) = ViewClickHelper.setOnClick(this, action)

fun View.setClick(action: () -> Unit) = ViewClickHelper.setOnClick(this, action)

fun View.setClickListener(action: () -> Unit) = ViewClickHelper.setOnClick(this, action)

fun View.setSafeClickListener(action: () -> Unit) = ViewClickHelper.setOnDebouncedClick(this, action)
