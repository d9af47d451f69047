/*
 * Gives the owner's globalActivity value cast to MainActivity; the cast throws when the host
 * activity is any other type.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.base

import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity

internal class BaseFragmentMainActivityLambda(
    private val owner: BaseFragment<*>,
) : (() -> MainActivity) {
    override fun invoke(): MainActivity = owner.globalActivity.value as MainActivity
}
