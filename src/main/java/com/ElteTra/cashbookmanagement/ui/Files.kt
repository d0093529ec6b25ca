/*
 * Activity that lists the entries of the public Documents/CashBook folder and, unless a stored
 * status flag is true, shows an adaptive banner and an interstitial ad. onCreate reads the flag,
 * builds the banner on the first layout pass, preloads an interstitial and starts LoadFilesTask.
 * That task fills arrayList off the main thread, then swaps the progress view for either the list
 * or the empty-folder view. The back arrow and back key go through admobInterstitial when ads are
 * on, and every path there ends in finish(). The lifecycle overrides pass pause, resume and
 * destroy on to the banner.
 */
package com.ElteTra.cashbookmanagement.ui

import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ElteTra.cashbookmanagement.R
import com.ElteTra.cashbookmanagement.adapter.FilesAdapter
import com.ElteTra.cashbookmanagement.pref.SubscribePerrfrences
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.io.File

class Files : AppCompatActivity() {
    private var nofilefound: RelativeLayout? = null
    var ad_view_container: FrameLayout? = null
    private var convertlist: RecyclerView? = null
    private var progresslayout: RelativeLayout? = null
    var mAdView: AdView? = null
    private var adapter: FilesAdapter? = null
    /**
     * Full paths of the CashBook folder's entries, filled by getFiles on the background thread and
     * read in onPostExecute once the task ends.
     */
    var arrayList = ArrayList<String>()
    var adstxt: TextView? = null
    /**
     * True when the stored status flag is set; then no banner or interstitial is created and every
     * ad branch is skipped.
     */
    var adsstatus = false
    var back: ImageView? = null

    /**
     * The interstitial ready to show, or null while none is loaded; load callbacks write it and
     * showing one clears it.
     */
    var interstitial: InterstitialAd? = null
    /**
     * Makes the layout listener size and load the banner only on the first layout pass; later
     * passes return at once.
     */
    var initialLayoutComplete = false


    override fun onPause() {
        // The banner is paused before super.onPause and resumed only after super.onResume, so it
        // runs only between those calls.
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.pause()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.resume()
            }
        }
    }

    override fun onDestroy() {
        // When ads are off mAdView was never built, so nothing is destroyed.
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.destroy()
            }
        }
        super.onDestroy()
    }


    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            // The container reports 0 before it is laid out, so the full screen width is used
            // instead.
            var adWidthPixels = ad_view_container!!.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            // Pixels to dp, for example 1080 px at density 2.625 gives 411 dp.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }


    /**
     * When an ad is ready it is shown and the activity finishes once the ad is dismissed or fails
     * to show; otherwise a load is started and the activity closes straight away.
     */
    fun admobInterstitial() {
        if (interstitial != null) {
            interstitial!!.show(this)
            val adRequest = AdRequest.Builder().build()
            // onAdShowedFullScreenContent clears interstitial so the same ad cannot be shown
            // again; dismissal starts loading a fresh one before finishing.
            interstitial!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    InterstitialAd.load(
                        this@Files,
                        resources.getString(R.string.intrestial),
                        adRequest,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                interstitial = interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                interstitial = null
                            }
                        })
                    finish()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError){
                    interstitial = null
                    finish()
                }

                override fun onAdShowedFullScreenContent() {
                    interstitial = null
                }
            }

        } else {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                this,
                resources.getString(R.string.intrestial),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        interstitial = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        interstitial = null
                    }
                })
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.files)
        adstxt = findViewById(R.id.adstxt)
        ad_view_container = findViewById(R.id.ad_view_container)
        SubscribePerrfrences.init(this)
        // A missing flag reads as false, so ads are on by default; the !! requires readbool to
        // return a value.
        adsstatus = SubscribePerrfrences.readbool("status", false)!!
        if (adsstatus) {
            adstxt!!.visibility = View.GONE
            ad_view_container!!.visibility = View.GONE
        } else {
            MobileAds.initialize(this) {}
            mAdView = AdView(this)

            // The AdView is added empty; its unit ID and size are set in the layout listener, once
            // the container has a width for adSize to read.
            ad_view_container!!.addView(mAdView)
            ad_view_container!!.viewTreeObserver.addOnGlobalLayoutListener {
                if (initialLayoutComplete) {
                    return@addOnGlobalLayoutListener
                }
                initialLayoutComplete = true

                mAdView!!.adUnitId = getString(R.string.banner)
                val adSize = adSize
                mAdView!!.setAdSize(adSize)
                // Create an ad request.
                val adRequest = AdRequest.Builder().build()
                // Start loading the ad in the background.
                mAdView!!.loadAd(adRequest)
                // Only a successful load changes the views, hiding adstxt and showing the
                // container; on failure adstxt stays visible.
                mAdView!!.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        adstxt!!.visibility = View.GONE
                        ad_view_container!!.visibility = View.VISIBLE
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                    }

                    override fun onAdOpened() {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdClosed() {
                    }
                }
            }
        }
        if (!adsstatus) {
            val adRequest = AdRequest.Builder().build()
            // Preloaded here so admobInterstitial() has an ad ready when the user leaves.
            InterstitialAd.load(
                this,
                resources.getString(R.string.intrestial),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        interstitial = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        interstitial = null
                    }
                })
        }
        convertlist = findViewById(R.id.convertlist)
        progresslayout = findViewById(R.id.progresslayout)
        nofilefound = findViewById(R.id.nofilefound)
        // Stays visible until onPostExecute hides it in both outcomes.
        progresslayout!!.visibility = View.VISIBLE
        LoadFilesTask().execute()

        back = findViewById(R.id.back)
        back!!.setOnClickListener {
        if (adsstatus){
            finish()
        }else{
            admobInterstitial()
        }
        }

    }

    // Collects the files saved in Documents/CashBook and shows them in the list
    inner class LoadFilesTask : AsyncTask<Void?, Void?, String>() {
        /**
         * Creates Documents and Documents/CashBook if missing, then collects the CashBook entries;
         * the returned string is ignored by onPostExecute.
         */
        override fun doInBackground(vararg p0: Void?): String {
            val folder = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).absolutePath
            )
            if (!folder.exists()) {
                folder.mkdirs()
            }

            // File drops the trailing slash, so this path ends in CashBook.
            val cashBookPath = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).toString() + "/CashBook" + "/"
            ).absolutePath

            val cashBookFolder = File(cashBookPath)
            if (!cashBookFolder.exists()) {
                cashBookFolder.mkdirs()
            }
            getFiles(cashBookPath)
            return ""
        }

        /**
         * Runs on the main thread after doInBackground; an empty arrayList, including a folder
         * that could not be listed, shows nofilefound instead of the list.
         */
        override fun onPostExecute(s: String) {
            if (arrayList.size != 0) {
                progresslayout!!.visibility = View.GONE
                nofilefound!!.visibility = View.GONE
                convertlist!!.visibility = View.VISIBLE
                convertlist!!.setHasFixedSize(true)
                convertlist!!.layoutManager = LinearLayoutManager(this@Files)
                adapter = FilesAdapter(arrayList, this@Files)
                convertlist!!.adapter = adapter
            } else {
                progresslayout!!.visibility = View.GONE
                nofilefound!!.visibility = View.VISIBLE
                convertlist!!.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Adds each direct entry, files and subfolders alike, as its full path in the order listFiles
     * gives; it does not recurse or clear arrayList, so a second call appends the entries again.
     */
    fun getFiles(path: String) {
        val file = File(path)
        val list = file.listFiles()
        // listFiles() returns null when the folder cannot be read
        if (list != null && list.size != 0) {
            for (anIt in list) {
                arrayList.add(anIt.toString())
            }
        }
    }

    /**
     * Same choice as the back arrow: finish at once when ads are off, otherwise go through
     * admobInterstitial.
     */
    override fun onBackPressed() {
        if (adsstatus){
            finish()
        }else{
            admobInterstitial()
        }
    }
}
