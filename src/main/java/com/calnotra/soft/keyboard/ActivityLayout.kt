package com.calnotra.soft.keyboard

import android.app.Activity
import com.calnotra.android.farsikeyboard.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** The setup screen's layout and the app's ads: whether they are on, and the interstitial. */
object ActivityLayout {
    private const val INTERSTITIAL_UNIT = "interstitial"

    fun layoutId(): Int = R.layout.activity_main

    fun isAdsEnabled(): Boolean = true

    /** Loads an interstitial and shows it over the activity as soon as it has loaded. */
    fun showInterstitial(activity: Activity) {
        if (!isAdsEnabled()) return
        InterstitialAd.load(activity, INTERSTITIAL_UNIT, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    ad.show(activity)
                }
            })
    }
}
