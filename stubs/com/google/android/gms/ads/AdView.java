// Stand-in for the ad SDK (com.google.android.gms:play-services-ads), which no registry here serves.
// There is no ad network on this machine, so every load reports that no ad came.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty banner: it loads nothing and tells its listener that no ad came. */
public final class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /** No ad ever fills it, so it takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        LoadAdError.postNoFill(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError());
            }
        });
    }

    /**
     * These three are empty here, while the SDK pauses, resumes and releases the ad.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
