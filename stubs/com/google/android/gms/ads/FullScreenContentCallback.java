// Stand-in for the ad SDK (com.google.android.gms:play-services-ads), which no registry here serves.
// There is no ad network on this machine, so every load reports that no ad came.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
