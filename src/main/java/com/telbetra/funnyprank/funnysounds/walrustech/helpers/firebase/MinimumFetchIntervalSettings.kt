/*
 * Configures a Firebase Remote Config settings builder with a two-second minimum fetch interval.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.helpers.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal object MinimumFetchIntervalSettings : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) : Unit {
        builder.setMinimumFetchIntervalInSeconds(2L)
    }
}
