/*
 * Puts the native ad held in AdState.nativeAd into a screen's ad container. With a null activity
 * nothing changes, and with no stored ad the container is hidden. Otherwise a fresh view is
 * inflated from admob_native_medium and becomes the container's only child. Its slots are then
 * wired to their ids and filled from the ad, with each part hidden when its value is null, before
 * the ad is bound last with setNativeAd. Any exception along the way is logged under the
 * AdsInformation tag and leaves the container visible.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ads.admob

import android.app.Activity
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ads.AdState
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.lq
import com.google.android.gms.internal.ads.zl
import com.telbetra.funnyprank.funnysounds.walrustech.R

/**
 * Shows the loaded native ad (AdState.nativeAd) in a screen's ad container, as the language screen and the
 * main screen do; with no ad the container is hidden.
 */
class NativeAdDisplay {
    companion object {
        /**
         * Java callers can call NativeAdDisplay.show directly instead of going through Companion.
         */
        @JvmStatic
        fun show(context: Activity?, nativeAdContainer: ViewGroup) {
            // With a null activity the container is left exactly as it was, visibility included.
            if (context != null) {
                if (AdState.nativeAd == null) {
                    nativeAdContainer.visibility = View.GONE
                } else {
                    // The container is made visible before binding starts. If binding throws, it
                    // stays visible with whatever children it holds at that moment.
                    nativeAdContainer.visibility = View.VISIBLE
                    // Any failure while binding the ad is only logged, so the rest of the screen
                    // still works.
                    try {
                        // The let takes a non-null local copy of the ad for the casts below. If
                        // the field became null after the check above, the block is skipped and
                        // the container keeps its old content.
                        AdState.nativeAd?.let { nativeAd ->
                            val adView = LayoutInflater.from(context)
                                .inflate(R.layout.admob_native_medium, null) as NativeAdView

                            (adView.parent as? ViewGroup)?.removeView(adView)
                            // Clearing first means that calling show again replaces the previous
                            // ad view instead of adding a second one.
                            nativeAdContainer.removeAllViews()
                            nativeAdContainer.addView(adView)
                            // The slots must be assigned before setNativeAd, since that call is
                            // handed the same view object carrying them.
                            adView.mediaView = adView.findViewById(R.id.media_view)
                            adView.headlineView = adView.findViewById(R.id.ad_headline)
                            adView.bodyView = adView.findViewById(R.id.ad_body)
                            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                            adView.iconView = adView.findViewById(R.id.ad_app_icon)
                            // Ad texts are read from the remote ad object; a failed read counts as missing
                            if (adView.headlineView != null) {
                                (adView.headlineView as TextView).text = try {
                                    (nativeAd as zl).a.o()
                                } catch (e: RemoteException) {
                                    // After a failed read the headline text is set to null, so the
                                    // rest of the binding still runs.
                                    lq.e("", e)
                                    null
                                }
                                (adView.headlineView as TextView).isSelected = true
                            }
                            if (adView.bodyView != null) {
                                if (nativeAd.body == null) {
                                    // INVISIBLE keeps the body's space in the layout, while the
                                    // icon and advertiser views use GONE and collapse theirs.
                                    adView.bodyView!!.visibility = View.INVISIBLE
                                } else {
                                    adView.bodyView!!.visibility = View.VISIBLE
                                    (adView.bodyView as TextView).text = nativeAd.body
                                }
                            }
                            if (adView.callToActionView != null) {
                                // A null from a failed read takes the same path as a missing value
                                // and hides the button.
                                val callToAction = try {
                                    (nativeAd as zl).a.t()
                                } catch (e: RemoteException) {
                                    lq.e("", e)
                                    null
                                }
                                if (callToAction == null) {
                                    adView.callToActionView!!.visibility = View.INVISIBLE
                                } else {
                                    adView.callToActionView!!.visibility = View.VISIBLE
                                    (adView.callToActionView as Button).text =
                                        try {
                                            (nativeAd as zl).a.t()
                                        } catch (e: RemoteException) {
                                            lq.e("", e)
                                            null
                                        }
                                }
                            }
                            if (adView.iconView != null) {
                                if ((nativeAd as zl).c == null) {
                                    // GONE removes the icon's space from the layout; setting a
                                    // drawable is skipped in that case.
                                    adView.iconView!!.visibility = View.GONE
                                } else {
                                    (adView.iconView as ImageView).setImageDrawable(
                                        (nativeAd as zl).c?.b
                                    )
                                    adView.iconView!!.visibility = View.VISIBLE
                                }
                            }
                            if (adView.advertiserView != null) {
                                // advertiserView is never assigned above, so this branch runs only
                                // if the inflated view already has one.
                                val advertiser = try {
                                    (nativeAd as zl).a.m()
                                } catch (e: RemoteException) {
                                    lq.e("", e)
                                    null
                                }
                                if (advertiser == null) {
                                    adView.advertiserView!!.visibility = View.GONE
                                } else {
                                    (adView.advertiserView as TextView).text = try {
                                        (nativeAd as zl).a.m()
                                    } catch (e: RemoteException) {
                                        lq.e("", e)
                                        null
                                    }
                                    adView.advertiserView!!.visibility = View.GONE
                                }
                            }
                            // Binding comes after every slot and text is set.
                            adView.setNativeAd(nativeAd)
                        }
                    } catch (e: Exception) {
                        // Only the message is logged, not the stack trace; the container's
                        // visibility is not reset.
                        Log.e("AdsInformation", "displayNativeAd: ${e.message}")
                    }
                }
            }
        }
    }
}
