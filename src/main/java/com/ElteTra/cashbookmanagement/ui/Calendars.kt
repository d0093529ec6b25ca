/*
 * Shows a month calendar and lists the transactions of the chosen cash book for the chosen day,
 * with banner and interstitial ads unless the stored "status" flag is true. onCreate sets up the
 * window, the ads, then setCalendar and init. init fills the book spinner from the database,
 * restores the saved book position and loads today's transactions. A day click runs setData, which
 * queries the database and rebuilds the list through setAdapter. A book picked in the spinner
 * comes back through onClick, which saves the position before reloading, and leaving the screen
 * goes through admobInterstitial when ads are on.
 */
package com.ElteTra.cashbookmanagement.ui

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ElteTra.cashbookmanagement.R
import com.ElteTra.cashbookmanagement.adapter.CashChartSpinnerBinding
import com.ElteTra.cashbookmanagement.adapter.TransactionAdapter
import com.ElteTra.cashbookmanagement.database.Databases
import com.ElteTra.cashbookmanagement.database.cashbook.Books
import com.ElteTra.cashbookmanagement.database.transaction.Transactions
import com.ElteTra.cashbookmanagement.databinding.CalendarsBinding
import com.ElteTra.cashbookmanagement.listener.CashEditDeleteListener
import com.ElteTra.cashbookmanagement.listener.CashTransactionClickListener
import com.ElteTra.cashbookmanagement.peref.SettingPerefrences
import com.ElteTra.cashbookmanagement.pref.SubscribePerrfrences
import com.ElteTra.cashbookmanagement.view.CalendarView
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
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class Calendars : AppCompatActivity(), CashTransactionClickListener, CashEditDeleteListener {
    var mAdView: AdView? = null
    /**
     * When true, ads are skipped throughout: the banner views are hidden, no interstitial is
     * loaded, and back or the toolbar button finishes at once.
     */
    var adsstatus = false
    var viewCalendar: CalendarView? = null
    var booksList: ArrayList<Books>? = null
    var calendar: Calendar? = null
    var binding: CalendarsBinding? = null
    var isChangeTransactions = false
    var isChangeRadiobtns = false
    var cashType = 0
    var isClickSpinnerPos = false
    var calendarList: ArrayList<Transactions>? = null
    var transactions: Transactions? = null
    var adapter: TransactionAdapter? = null
    var isDelete = false
    var position = 0
    var isCalendarCLick = false
    var cashInOutDialog: Dialog? = null
    var isChange = false
    var chartAndCalenderSpinnerAdapter: CashChartSpinnerBinding? = null
    var interstitial: InterstitialAd? = null
    /**
     * The global layout listener fires on every layout pass, so this flag makes the banner set up
     * and load only on the first pass.
     */
    var initialLayoutComplete = false

    /**
     * mAdView is only created when adsstatus is false, so the null check also covers the no-ads
     * case.
     */
    override fun onDestroy() {
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.destroy()
            }
        }
        super.onDestroy()
    }

    override fun onPause() {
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

    /**
     * Converts the container width from pixels to dp for an adaptive banner. Before layout the
     * width is 0, so the screen width is used instead; for example 1080 px at density 2.625 gives
     * 411 dp.
     */
    private fun getAdSize(): AdSize {
        val display =
            windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = binding!!.adViewContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * With a loaded ad, it shows it and finishes the activity once the ad is dismissed. With none
     * loaded, it starts a load and finishes immediately, so the user is never kept waiting for an
     * ad.
     */
    fun admobInterstitial() {
        if (interstitial != null) {
            interstitial!!.show(this)
            val adRequest = AdRequest.Builder().build()
            interstitial!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Begins loading the next ad before finishing; the callbacks only set or clear
                    // the interstitial field.
                    InterstitialAd.load(this@Calendars, resources.getString(R.string.intrestial), adRequest, object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            interstitial = interstitialAd
                        }
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            interstitial = null
                        }
                    })
                    finish()
                }
                override fun onAdShowedFullScreenContent() {
                    // Clearing the field once the ad is on screen keeps the same instance from
                    // being shown twice.
                    interstitial = null
                }
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {}
            }
        } else {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(this, resources.getString(R.string.intrestial), adRequest, object : InterstitialAdLoadCallback() {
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CalendarsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Colors the navigation and status bars; the translucent status flag is cleared so
        // statusBarColor takes effect.
        window.navigationBarColor = resources.getColor(R.color.purple_200)
        val window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // finally change the color
        window.statusBarColor = resources.getColor(R.color.purple_200)

        SubscribePerrfrences.init(this)
        // Reads the flag with a default of false, so on a first run the ads are shown.
        adsstatus = SubscribePerrfrences.readbool("status", false)!!
        if (adsstatus) {
            binding!!.adstxt.visibility = View.GONE
            binding!!.adViewContainer.visibility = View.GONE
        } else {
            MobileAds.initialize(this) {}
            mAdView = AdView(this)
            binding!!.adViewContainer.addView(mAdView)
            // The banner is configured inside a layout callback so that the container has a
            // measured width when getAdSize runs.
            binding!!.adViewContainer.viewTreeObserver.addOnGlobalLayoutListener {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true
                    mAdView!!.adUnitId = getString(R.string.banner)
                    val adSize = getAdSize()
                    mAdView!!.setAdSize(adSize)
                    val adRequest = AdRequest.Builder().build()
                    mAdView!!.loadAd(adRequest)
                    mAdView!!.adListener = object : AdListener() {
                        override fun onAdOpened() {}
                        override fun onAdClosed() {}
                        override fun onAdFailedToLoad(adError: LoadAdError) {}
                        // The container only becomes visible once an ad has actually loaded,
                        // replacing the placeholder text.
                        override fun onAdLoaded() {
                            binding!!.adstxt.visibility = View.GONE
                            binding!!.adViewContainer.visibility = View.VISIBLE
                        }

                        override fun onAdClicked() {}
                    }
                }
            }
        }
        // Preloads an interstitial so that a later back press can show it without waiting.
        if (!adsstatus) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(this, resources.getString(R.string.intrestial), adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitial = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitial = null
                }
            })
        }
        // setCalendar must run before init, because init and the calendar listener it registers
        // both use viewCalendar.
        setCalendar()
        init()
    }

    private fun setCalendar() {
        val currentDate = Date()
        currentDate.time = System.currentTimeMillis()
        viewCalendar = findViewById<CalendarView>(R.id.robotoCalendarPicker)
        viewCalendar!!.setDate(currentDate)
        viewCalendar!!.setDaySelected(true)
    }

    private fun init() {
        setToolbar()
        setSpinner()
        // Resets a stale saved position, for example position 3 kept from when there were more
        // books while only 2 remain (last index 1), so indexing booksList below stays in range.
        if (SettingPerefrences.getSpinnerPos(this) > booksList!!.size - 1) {
            SettingPerefrences.setSpinnerPos(this, 0)
        }
        binding!!.spinner.setSelection(SettingPerefrences.getSpinnerPos(this))
        booksList!![SettingPerefrences.getSpinnerPos(this)].setSelected(true)
        // The calendar is shown on today and today's transactions are loaded for the restored
        // book.
        setCurrentDateSelected(System.currentTimeMillis())
        viewCalendar!!.setRobotoCalendarListener(object : CalendarView.RobotoCalendarListener {
            override fun onDayClick(date: Date) {
                setData(date.time)
            }

            override fun onDayLongClick(date: Date) {}
            override fun onRightButtonClick() {}
            override fun onLeftButtonClick() {}
        })
    }

    private fun setSpinner() {
        // The adapter receives this activity as its listener, so a book chosen in the dropdown
        // arrives in onClick.
        booksList = Databases.getDataBases(this).cashDao().allCashBookNames
        chartAndCalenderSpinnerAdapter = CashChartSpinnerBinding(this, booksList, this)
        binding!!.spinner.adapter = chartAndCalenderSpinnerAdapter
    }

    /**
     * The calendar always moves to the current time whatever is passed in; only the date argument
     * decides which transactions are loaded.
     */
    private fun setCurrentDateSelected(date: Long) {
        val currentDate = Date()
        currentDate.time = System.currentTimeMillis()
        viewCalendar!!.setDate(currentDate)
        viewCalendar!!.setDaySelected(true)
        setData(date)
    }

    private fun setData(date: Long) {
        // The book is looked up from the position stored in preferences, so callers must save a
        // new position before calling this.
        calendarList = Databases.getDataBases(this).transactionDao().getDataByDates(booksList!![SettingPerefrences.getSpinnerPos(this)].bookid, date)
        setAdapter()
    }

    /**
     * A new layout manager and adapter are built on each call; reverseLayout draws the list from
     * its end, so the last item appears at the top.
     */
    private fun setAdapter() {
        val manager = LinearLayoutManager(this)
        binding!!.recyclerCalendar.layoutManager = manager
        manager.reverseLayout = true
        binding!!.recyclerCalendar.setHasFixedSize(true)
        // When the query gives null, the previous adapter is set again and the old rows stay on
        // screen.
        if (calendarList != null)
            adapter = TransactionAdapter(
                this,
                calendarList!!,
                this
            )
        binding!!.recyclerCalendar.adapter = adapter

    }

    private fun setToolbar() {
        setSupportActionBar(binding!!.toolbar)
        binding!!.ivMenu.setImageResource(R.drawable.ic_back)
        binding!!.ivMenu.setOnClickListener {
            if (adsstatus) {
                finish()
            } else {
                admobInterstitial()
            }
        }
    }

    override fun onBackPressed() {
        if (adsstatus) {
            finish()
        } else {
            admobInterstitial()
        }
    }

    /**
     * The order matters: the position is stored in preferences before setData, which reads it from
     * there. Switching books reloads today's transactions, not the day last clicked, and refreshes
     * the calendar view.
     */
    override fun onClick(position: Int) {
        hideSpinner(binding!!.spinner)
        setSelection(position)
        binding!!.spinner.setSelection(position)
        SettingPerefrences.setSpinnerPos(this, position)
        setData(System.currentTimeMillis())
        viewCalendar!!.updateView()
        isClickSpinnerPos = true
        isDelete = true
    }

    /**
     * Clears every book's flag first so that exactly one book, the one at pos, is marked as
     * selected.
     */
    private fun setSelection(pos: Int) {
        for (i in 0 until booksList!!.size) {
            booksList!![i].setSelected(false)
        }
        booksList!![pos].setSelected(true)
    }

    // Closes the open spinner dropdown through the hidden onDetachedFromWindow method
    private fun hideSpinner(spinner: Spinner) {
        // Any reflection failure is only printed, so the dropdown simply stays open.
        try {
            val method = Spinner::class.java.getDeclaredMethod("onDetachedFromWindow")
            method.isAccessible = true
            method.invoke(spinner)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only records the clicked row and resets the change flag; nothing is reloaded here.
     */
    override fun onTransactionClick(pos: Int) {
        position = pos
        isChangeTransactions = false
    }

    override fun onUpdate(pos: Int) {
    }


}
