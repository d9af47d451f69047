/*
 * Reads the owner's globalContext value and casts it to Activity, throwing if it is another
 * context type.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.base

import android.app.Activity

internal class BaseFragmentGlobalActivityLambda(
    private val owner: BaseFragment<*>,
) : (() -> Activity) {
    override fun invoke(): Activity = owner.globalContext.value as Activity
}
