package b5

import android.view.View
import clicks.ViewClickHelper

fun View.setSafeClickListener(action: () -> Unit) = ViewClickHelper.setOnDebouncedClick(this, action)

fun View.setClickListener(action: () -> Unit) = ViewClickHelper.setOnClick(this, action)
