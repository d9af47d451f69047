/*
 * A zero-argument function that inflates the stored layout id with the activity's layout inflater
 * on each call and returns the result of BindingUtils.inflate unchanged.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.activities

import binding.BindingUtils

internal class BindingInitializer(
    private val activity: BaseActivity,
    private val layoutId: Int
) : () -> Any? {

    override fun invoke() : Any? {
        return BindingUtils.inflate(
            activity.layoutInflater,
            layoutId, null
        )
    }


}
