// Stand-in for the ad SDK (com.google.android.gms:play-services-ads), which no registry here serves.
// There is no ad network on this machine, so every load reports that no ad came.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdError extends AdError {
    public LoadAdError() {
        super(AdRequest.ERROR_CODE_NO_FILL, "No ad network");
    }

    /** Reports the failed load later on the main thread, as a network answer would come. */
    public static void postNoFill(Runnable report) {
        // The SDK's LoadAdError has no such method.
        new Handler(Looper.getMainLooper()).post(report);
    }
}
