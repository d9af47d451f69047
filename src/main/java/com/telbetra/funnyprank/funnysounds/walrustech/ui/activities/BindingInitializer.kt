package com.telbetra.funnyprank.funnysounds.walrustech.ui.activities

import x0.b_2

internal class BindingInitializer(
    private val activity: BaseActivity,
    private val layoutId: Int
) : () -> Any? {

    /**
     * Builds the binding for layoutId from the activity's own layout inflater.
     */
    override fun invoke() : Any? {
        return b_2.a(
            activity.layoutInflater,
            layoutId, null
        )
    }


}
