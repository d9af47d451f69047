package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.splash

import androidx.fragment.app.Fragment

class FragmentSplashStart : Fragment() {
    @JvmField
    var nativeAdLoaded = false
}
