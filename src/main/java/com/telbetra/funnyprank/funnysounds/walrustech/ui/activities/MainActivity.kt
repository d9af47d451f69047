package com.telbetra.funnyprank.funnysounds.walrustech.ui.activities

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    @JvmField
    var nativeAdLoaded = false

    @JvmField
    var privacyOptionsRequired = false
}
