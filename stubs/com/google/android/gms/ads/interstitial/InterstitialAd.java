// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an interstitial with no
// content. Loading hands one over at once; showing it only logs "show" under the tag
// "InterstitialAd".
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
        Log.i("InterstitialAd", "show");
    }
}
