// Stand-in for the ad SDK (com.google.android.gms:play-services-ads), which no registry here serves.
// There is no ad network on this machine, so every load reports that no ad came.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
