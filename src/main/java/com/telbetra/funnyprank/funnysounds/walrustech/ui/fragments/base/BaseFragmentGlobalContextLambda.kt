/*
 * Returns the context of the owner's binding root view; throws while binding is null, so call it
 * only while the view exists.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.base

import android.content.Context

internal class BaseFragmentGlobalContextLambda(
    private val owner: BaseFragment<*>,
) : (() -> Context) {
    override fun invoke(): Context {
        val root =
            owner.binding!!
                .root.context
        return root
    }
}
