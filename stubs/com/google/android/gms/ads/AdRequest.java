// Stand-in for the ad SDK (com.google.android.gms:play-services-ads), which no registry here serves.
// There is no ad network on this machine, so every load reports that no ad came.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
