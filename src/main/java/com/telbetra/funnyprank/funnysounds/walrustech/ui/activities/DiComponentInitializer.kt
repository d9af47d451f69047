/*
 * A zero-argument function that creates a fresh AppContainer on every call.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.activities

import components.AppContainer

internal object DiComponentInitializer : () -> Any? {

    override fun invoke(): Any? {
        return AppContainer()
    }


}
