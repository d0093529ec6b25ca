// Stand-in for the ad SDK (com.google.android.gms:play-services-ads), which no registry here serves.
// There is no ad network on this machine, so every load reports that no ad came.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    /**
     * This stub takes no domain, while the SDK's AdError also needs one and has getDomain.
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
