/*
 * Banner ad listener for Main: a successful load hides the adstxt view and shows the ad container,
 * while failures, opens, clicks and closes change nothing.
 */
package com.ElteTra.cashbookmanagement.ui

import android.view.View

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class MainAdListener(private val main: Main) : AdListener() {

    override fun onAdLoaded() {
        main.binding!!.adstxt.visibility = View.GONE
        main.binding!!.adViewContainer.visibility = View.VISIBLE
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {}
    override fun onAdOpened() {}
    override fun onAdClicked() {}
    override fun onAdClosed() {}
}
