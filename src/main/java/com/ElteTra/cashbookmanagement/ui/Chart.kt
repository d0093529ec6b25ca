/*
 * Builds three chart reports for the selected cash book over one month or one year: transaction
 * counts per weekday as bars, transaction counts per month as a line, and cash-in versus cash-out
 * amounts as a pie. A Calendar holds the period shown. Its key in monthYear and the type spinner's
 * position are turned into SQL by getQuery, and the rows come back as Charts objects that each
 * chart method turns into library entries. Book picks, period type changes and the left and right
 * arrows all refresh monthYear first and then call setReports. Unless the subscription flag is
 * set, the activity also shows an adaptive banner and an interstitial that runs when the screen is
 * left.
 */
package com.ElteTra.cashbookmanagement.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.sqlite.db.SimpleSQLiteQuery

import com.ElteTra.cashbookmanagement.R
import com.ElteTra.cashbookmanagement.Utils.Consts
import com.ElteTra.cashbookmanagement.Utils.ValueFormatters
import com.ElteTra.cashbookmanagement.adapter.CashChartSpinnerBinding
import com.ElteTra.cashbookmanagement.database.Databases
import com.ElteTra.cashbookmanagement.database.cashbook.Books
import com.ElteTra.cashbookmanagement.databinding.ChartsBinding
import com.ElteTra.cashbookmanagement.listener.CashEditDeleteListener
import com.ElteTra.cashbookmanagement.model.Charts
import com.ElteTra.cashbookmanagement.peref.SettingPerefrences
import com.ElteTra.cashbookmanagement.pref.SubscribePerrfrences
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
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
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Acts as the click listener for the view buttons and as the book spinner adapter's listener, so
 * clicks on individual buttons and book picks both arrive here.
 */
class Chart : AppCompatActivity(), CashEditDeleteListener, View.OnClickListener {

    /**
     * Set in onCreate before anything else reads it; all other members reach the views through it
     * with !!.
     */
    var binding: ChartsBinding? = null
    /**
     * Holds the period being shown; init pins it to the first day of the month at midnight, and
     * monthYearIncrement steps it by one month or one year.
     */
    var calendar: Calendar? = Calendar.getInstance()
    /**
     * Assigned in onCreate before init runs, because setSpinner and every chart method query
     * through its cashDao.
     */
    var dataBaseHelper: Databases? = null
    /**
     * Rows from the monthly-entries query, one per month bucket, reloaded by EntriesMonthly each
     * time it runs.
     */
    var monthlyEntries: ArrayList<Charts>? = null
    var dailyEntries: ArrayList<Charts>? = null
    var wordsMonthly: ArrayList<Charts>? = null
    var wordsDaily: ArrayList<Charts>? = null
    /**
     * Pie slices for the cash-in/cash-out chart, rebuilt from scratch on each CashPieChart call.
     */
    var chartList: ArrayList<PieEntry>? = null
    /**
     * Period key compared against strftime output in getQuery: month and year digits such as "03"
     * followed by the year in monthly mode, or just the year in yearly mode.
     */
    var monthYear: String = ""
    /**
     * Formats the header text; the "MMM yyyy" pattern is used in monthly mode and "yyyy" in yearly
     * mode by setYearMonthText.
     */
    var monthlyFormat = SimpleDateFormat("MMM yyyy", Locale.getDefault())
    var yearlyFormat = SimpleDateFormat("yyyy", Locale.getDefault())
    /**
     * Maps each x position of the line chart to its query row so the axis formatter can label
     * points by their month.
     */
    var linkedMapmonthlyEntries: LinkedHashMap<Int, Charts>? = null
    /**
     * Maps each bar index of the daily chart to its query row; MyAxisValueFormatterWeekly reads
     * this map to turn an index into a day name.
     */
    var linkedMapDailyEntries: LinkedHashMap<Int, Charts>? = null
    var linkedMapDailyWords: LinkedHashMap<Int, Charts>? = null
    var linkedMapmonthlyWords: LinkedHashMap<Int, Charts>? = null
    var isClickSpinnerPos: Boolean = false
    var booksList: ArrayList<Books>? = null
    var chartAndCalenderSpinnerAdapter: CashChartSpinnerBinding? = null
    /**
     * True when the stored subscription "status" flag is set; every ad path checks it and is
     * skipped when it is true.
     */
    var adsstatus: Boolean = false
    var mAdView: AdView? = null
    /**
     * Guards the global-layout callback so the banner is sized and loaded only once, on the first
     * layout pass.
     */
    var initialLayoutComplete = false
    /**
     * Preloaded interstitial, or null when none is ready; it is cleared once shown or once showing
     * fails, so the same ad is never reused.
     */
    var interstitial: InterstitialAd? = null


    /**
     * Releases the banner only when ads were set up, since mAdView stays null for subscribers.
     */
    override fun onDestroy() {
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.destroy()
            }
        }
        super.onDestroy()
    }

    /**
     * Pauses the banner while the activity is in the background; subscribers have no banner, so
     * nothing runs for them.
     */
    override fun onPause() {
        if (!adsstatus) {
            mAdView?.pause()
        }
        super.onPause()
    }

    /**
     * Resumes the banner after super.onResume so it restarts along with the activity.
     */
    override fun onResume() {
        super.onResume()
        if (!adsstatus) {
            if (mAdView != null) {
                mAdView!!.resume()
            }
        }
    }

    /**
     * Computes the anchored adaptive banner size from the container width in dp. For example, a
     * 1080 px container at density 2.75 gives 392 dp.
     */
    private val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            // The container width is only known after layout, which is why this getter is read
            // from the global-layout callback.
            var adWidthPixels = binding!!.adViewContainer.width.toFloat()
            // Before layout the container reports width 0, so the full screen width is used in its
            // place.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    fun admobInterstitial() {
        if (interstitial != null) {
            interstitial!!.show(this)
            val adRequest = AdRequest.Builder().build()
            // The callback is set right after show(); each of its outcomes decides when the
            // activity finishes.
            interstitial!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // After the user closes the ad, a fresh interstitial is requested for the next
                    // visit, and then the activity finishes.
                    InterstitialAd.load(
                        this@Chart, resources.getString(R.string.intrestial),
                        adRequest, object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                interstitial = interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                interstitial = null
                            }
                        })
                    finish()
                }

                // If the ad cannot be shown, the reference is dropped and the activity closes at
                // once, so leaving the screen never gets stuck.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    interstitial = null
                    finish()
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    // Set the reference to null so it isn't shown a second time.
                    interstitial = null
                }
            }
        } else {
            // With no ad ready, a load is only started for a later time and the activity finishes
            // right away without waiting for it.
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                this, getResources().getString(R.string.intrestial), adRequest, object : InterstitialAdLoadCallback() {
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

    /**
     * Sets up the view binding and system bar colours, then the ads unless the user is subscribed,
     * then the empty collections and the database, and only then calls init, which needs all of
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChartsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        window.navigationBarColor = resources.getColor(R.color.purple_200)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.purple_200)
        // The preferences helper has to be initialised before readbool can read the subscription
        // flag.
        SubscribePerrfrences.init(this)
        adsstatus = SubscribePerrfrences.readbool("status", false)!!
        if (adsstatus) {
            binding!!.adstxt.visibility = View.GONE
            binding!!.adViewContainer.visibility = View.GONE
        } else {
            // The AdView is added to the container empty; its unit id, size and request are set
            // later, on the first layout pass.
            MobileAds.initialize(this) { }
            mAdView = AdView(this)
            binding!!.adViewContainer.addView(mAdView)
            // Waiting for layout lets adSize read the real container width. The listener stays
            // attached, so initialLayoutComplete keeps later layout passes from reloading the ad.
            val viewTreeObserver = binding!!.adViewContainer.viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (!initialLayoutComplete) {
                        initialLayoutComplete = true
                        mAdView!!.adUnitId = getString(R.string.banner)
                        val adSize = adSize
                        mAdView!!.setAdSize(adSize)
                        // Create an ad request.
                        val adRequest = AdRequest.Builder().build()
                        mAdView!!.loadAd(adRequest)
                        // The "ads" placeholder text is hidden and the container is shown only
                        // once a banner has actually loaded.
                        mAdView!!.adListener = object : AdListener() {
                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                binding!!.adstxt.visibility = View.GONE
                                binding!!.adViewContainer.visibility = View.VISIBLE
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                super.onAdFailedToLoad(adError)
                            }

                            override fun onAdOpened() {
                                super.onAdOpened()
                            }

                            override fun onAdClicked() {
                                super.onAdClicked()
                            }

                            override fun onAdClosed() {
                                super.onAdClosed()
                            }
                        }
                    }
                }
            })
        }
        // Preloads an interstitial so that one may already be ready when the user first presses
        // back.
        if (!adsstatus) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                this, getResources().getString(R.string.intrestial), adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        interstitial = interstitialAd
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        interstitial = null
                    }
                })
        }
        // These collections must exist before init, because the chart methods write into them on
        // the first report build.
        monthlyEntries = ArrayList()
        dailyEntries = ArrayList()
        wordsMonthly = ArrayList()
        wordsDaily = ArrayList()
        chartList = ArrayList()
        linkedMapmonthlyEntries = LinkedHashMap()
        linkedMapDailyEntries = LinkedHashMap()
        linkedMapDailyWords = LinkedHashMap()
        linkedMapmonthlyWords = LinkedHashMap()
        dataBaseHelper = Databases.getDataBases(this)
        init()

    }

    /**
     * Loads the books into the book spinner, wires the buttons, restores the saved book, resets
     * the calendar and hooks up the type spinner. setReports is never called here directly; the
     * first report build comes from the type spinner's selection callback.
     */
    private fun init() {
        setToolbar()
        // setSpinner has to run before the position check below, because it fills booksList.
        setSpinner()
        for (v in arrayOf(binding!!.left, binding!!.right, binding!!.entrieDailyShare, binding!!.entrieMonthlyShare,
                binding!!.moodCountShare, binding!!.wordCountShare, binding!!.wordMonthlyCountShare)) v.setOnClickListener(this)
        // A saved position can point past the end of the list once books are removed. For example,
        // a saved 3 with only 2 books is reset to 0.
        if (SettingPerefrences.getSpinnerPos(this) > booksList!!.size - 1) {
            SettingPerefrences.setSpinnerPos(this, 0)
        }
        binding!!.spinner.setSelection(SettingPerefrences.getSpinnerPos(this))
        // Marks the restored book so the adapter can show it as selected; getQuery also reads this
        // position to pick the book id.
        booksList!![SettingPerefrences.getSpinnerPos(this)].isSelected = true

        // Pinning day 1 and clearing the time fields means month steps never clamp the day, for
        // example when moving from the 31st into a 30-day month.
        calendar?.set(Calendar.DAY_OF_MONTH, 1)
        calendar!![Calendar.HOUR] = 0
        calendar!![Calendar.MINUTE] = 0
        calendar!![Calendar.SECOND] = 0
        calendar!![Calendar.MILLISECOND] = 0
        // Position 0 is the monthly view and 1 the yearly view; the app always opens in monthly
        // mode.
        binding!!.spinnertype.setSelection(0)
        setYearMonthText(binding!!.spinnertype.selectedItemPosition)

        // Assigned after setSelection(0), so the selection event that arrives here triggers the
        // first load. monthYear must be refreshed before setReports, because every query embeds
        // it.
        binding!!.spinnertype.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                setYearMonthText(position)
                monthYear = getMonthYearSelected()
                setReports()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Installs the toolbar and gives its menu icon the same close behaviour as the back button.
     */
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

    /**
     * Reads every cash book name from the database. The activity is passed as the adapter's
     * listener so book picks come back through onClick(position).
     */
    private fun setSpinner() {
        booksList = dataBaseHelper!!.cashDao().allCashBookNames
        chartAndCalenderSpinnerAdapter = CashChartSpinnerBinding(this, booksList, this)
        binding!!.spinner.adapter = chartAndCalenderSpinnerAdapter
    }

    //on back press
    override fun onBackPressed() {
        // Subscribers leave at once; everyone else goes through admobInterstitial, which finishes
        // the activity either at once or after the ad is closed.
        if (adsstatus) {
            finish()
        } else {
            admobInterstitial()
        }
    }

    /**
     * Calls Spinner's own onDetachedFromWindow reflectively to close its dropdown after a pick
     * made inside the adapter's rows. Any reflection failure is printed and otherwise ignored.
     */
    private fun hideSpinner(spinner: Spinner) {
        try {
            val method: Method = Spinner::class.java.getDeclaredMethod("onDetachedFromWindow")
            method.isAccessible = true
            method.invoke(spinner)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the flag on every book before setting one, so only the book at position ends up
     * selected.
     */
    private fun setSelection(position: Int) {
        for (i in 0 until booksList!!.size) {
            booksList!![i].isSelected = false
        }
        booksList!![position].isSelected = true
    }

    /**
     * Writes the header text for the current calendar: month and year for position 0, year alone
     * for any other position.
     */
    private fun setYearMonthText(position: Int) {
        if (position == 0) {
            binding!!.monthYearText.text =
                Consts.getFormattedDate(calendar!!.timeInMillis, monthlyFormat)
        } else {
            binding!!.monthYearText.text = Consts.getFormattedDate(calendar!!.timeInMillis, yearlyFormat)
        }
    }

    fun getSpinnerSelected(): Int {
        return binding!!.spinnertype.selectedItemPosition
    }

    /**
     * Builds the key that getQuery compares with strftime. Calendar months start at 0, so month
     * index 2 becomes "03" followed by the four-digit year in monthly mode, while yearly mode uses
     * only the year. The padding check is month < 9 because index 8 becomes 9, the last single
     * digit.
     */
    fun getMonthYearSelected(): String {
        var month = calendar!![Calendar.MONTH]
        var monthYear = if (month < 9) "0" + (month + 1) else "" + (month + 1)
        monthYear = if (getSpinnerSelected() == 0) monthYear + calendar!![Calendar.YEAR] else "" + calendar!![Calendar.YEAR]
        return monthYear
    }

    /**
     * Rebuilds all three charts from monthYear and the current type and book; callers must update
     * monthYear first.
     */
    fun setReports() {
        EntriesDaily()
        EntriesMonthly()
        CashPieChart()
    }

    /**
     * Steps the calendar by one month in monthly mode or one year in yearly mode. Because init
     * pinned the day to 1, month steps land on the intended month; the header, key and charts are
     * then refreshed in that order.
     */
    private fun monthYearIncrement(increment: Boolean) {
        if (increment) {
            if (binding!!.spinnertype.selectedItemPosition == 0) {
                calendar!!.add(Calendar.MONTH, +1)
            } else {
                calendar!!.add(Calendar.YEAR, +1)
            }
        } else {
            if (binding!!.spinnertype.selectedItemPosition == 0) {
                calendar!!.add(Calendar.MONTH, -1)
            } else {
                calendar!!.add(Calendar.YEAR, -1)
            }
        }
        setYearMonthText(binding!!.spinnertype.selectedItemPosition)
        monthYear = getMonthYearSelected()
        setReports()
    }

    /**
     * Draws the cash-in/cash-out pie from query type 5, which sums amount per trsnsType within the
     * period and book.
     */
    private fun CashPieChart() {
        // Clearing the old data first means an empty result leaves the chart in its no-data state
        // instead of showing the previous period.
        binding!!.moodCountBarChart.data = null
        val cursor = dataBaseHelper!!.cashDao().getChartData(SimpleSQLiteQuery(getQuery(5)!!))
        binding!!.moodCountBarChart.setUsePercentValues(false)
        binding!!.moodCountBarChart.description.text = ""
        binding!!.moodCountBarChart.description.isEnabled = false
        binding!!.moodCountBarChart.isDrawHoleEnabled = true
        binding!!.moodCountBarChart.setHoleColor(Color.WHITE)
        binding!!.moodCountBarChart.setTransparentCircleColor(Color.WHITE)
        binding!!.moodCountBarChart.setTransparentCircleAlpha(120)
        binding!!.moodCountBarChart.holeRadius = 28f
        binding!!.moodCountBarChart.transparentCircleRadius = 36f
        binding!!.moodCountBarChart.rotationAngle = 0f
        binding!!.moodCountBarChart.isRotationEnabled = true
        binding!!.moodCountBarChart.isHighlightPerTapEnabled = true
        binding!!.moodCountBarChart.setDrawEntryLabels(false)
        binding!!.moodCountBarChart.setDrawSlicesUnderHole(false)
        binding!!.moodCountBarChart.animateY(1200, Easing.EaseInOutQuad)
        binding!!.moodCountBarChart.setEntryLabelColor(Color.WHITE)
        binding!!.moodCountBarChart.setEntryLabelTextSize(12f)
        binding!!.moodCountBarChart.legend.isWordWrapEnabled = true
        binding!!.moodCountBarChart.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {}
            override fun onNothingSelected() {}
        })
        chartList = ArrayList()
        val colors: MutableList<Int> = java.util.ArrayList()
        // colors and chartList grow in step, so slice i gets colour i. A group value of 1 is
        // painted as cash in and any other value as cash out.
        for (i in cursor.indices) {
            if (Integer.parseInt(cursor[i].grp) == 1) {
                colors.add(resources.getColor(R.color.cashin))
            } else {
                colors.add(resources.getColor(R.color.cashout))
            }
            // The slice value is the summed amount; the parsed type is stored as the entry's data,
            // since entry labels are not drawn.
            chartList!!.add(PieEntry(cursor[i].totalEntry, Integer.parseInt(cursor[i].grp)))
        }
        if (cursor.size > 0) {
            val dataSet = PieDataSet(chartList, "")
            dataSet.setDrawIcons(false)
            dataSet.iconsOffset = MPPointF(0f, 40f)
            dataSet.selectionShift = 5f
            dataSet.colors = colors
            val data = PieData(dataSet)
            // The value formatter set later replaces this PercentFormatter, so slices show whole
            // amounts rather than percentages.
            data.setValueFormatter(PercentFormatter(binding!!.moodCountBarChart))
            data.setValueTextSize(12f)
            data.setValueTextColor(Color.WHITE)
            data.setValueFormatter(MyValueFormatterDec())
            setLegends()
            binding!!.moodCountBarChart.data = data
            // Clears any slice highlighted while viewing the previous period.
            binding!!.moodCountBarChart.highlightValues(null)
            binding!!.moodCountBarChart.invalidate()
        }
    }

    /**
     * Uses a fixed two-item legend, so both cash in and cash out are listed even when a period has
     * only one of them.
     */
    fun setLegends() {
        val l: Legend = binding!!.moodCountBarChart.legend
        l.yEntrySpace = 10f
        l.isWordWrapEnabled = true
        val legendEntry = arrayOf(
            LegendEntry("Cash In", Legend.LegendForm.CIRCLE, 10f, 2f, null, resources.getColor(R.color.cashin)),
            LegendEntry("Cash Out", Legend.LegendForm.CIRCLE, 10f, 2f, null, resources.getColor(R.color.cashout))

        )
        l.setCustom(legendEntry)
        l.isEnabled = true
    }

    /**
     * Draws one bar per weekday group from query type 1, where each bar's height is that weekday's
     * transaction count.
     */
    private fun EntriesDaily() {

        // Limit lines, old data and fixed axis bounds are all reset so the previous period's
        // ranges do not carry over.
        binding!!.dailyEntryBarChart.axisRight.removeAllLimitLines()
        binding!!.dailyEntryBarChart.axisLeft.removeAllLimitLines()
        binding!!.dailyEntryBarChart.clear()
        // reset axis min and max
        binding!!.dailyEntryBarChart.axisLeft.resetAxisMaximum()
        binding!!.dailyEntryBarChart.axisLeft.resetAxisMinimum()
        binding!!.dailyEntryBarChart.axisRight.resetAxisMaximum()
        binding!!.dailyEntryBarChart.axisRight.resetAxisMinimum()
        binding!!.dailyEntryBarChart.axisLeft.textColor = resources.getColor(R.color.colorPrimaryDark)
        binding!!.dailyEntryBarChart.xAxis.textColor = resources.getColor(R.color.colorPrimaryDark)
        binding!!.dailyEntryBarChart.legend.textColor = resources.getColor(R.color.colorPrimaryDark)
        binding!!.dailyEntryBarChart.setNoDataTextColor(resources.getColor(R.color.colorPrimaryDark))
        val dailyValues: MutableList<BarEntry> = java.util.ArrayList()
        val colors: MutableList<Int> = java.util.ArrayList()
        colors.add(resources.getColor(R.color.colorPrimaryDark))
        // Each row's grp is the strftime('%w') weekday digit and totalEntry is the row count.
        val cursor = dataBaseHelper!!.cashDao().getChartData(SimpleSQLiteQuery(getQuery(1)!!))
        for (i in cursor.indices) {
            // The bar's x value is the row index, not the weekday. For example, rows ("2", 4) and
            // ("5", 1) give a bar of height 4 at x 0 labelled Tue and a bar of height 1 at x 1
            // labelled Fri.
            linkedMapDailyEntries!![i] = cursor[i]
            dailyValues.add(BarEntry(i.toFloat(), cursor[i].totalEntry, colors))
        }
        if (binding!!.dailyEntryBarChart.data != null && binding!!.dailyEntryBarChart.data!!.dataSetCount > 0) {
            val barDataSet = binding!!.dailyEntryBarChart.data!!.getDataSetByIndex(0) as BarDataSet
            barDataSet.values = dailyValues
            binding!!.dailyEntryBarChart.data.notifyDataChanged()
            binding!!.dailyEntryBarChart.notifyDataSetChanged()
            return
        }
        // With no rows, no data set is made, so the chart shows its no-data text.
        if (cursor.size > 0) {
            val set1 = BarDataSet(dailyValues, "Statistic")
            set1.setDrawIcons(false)
            set1.colors = colors
            set1.setDrawValues(true)
            set1.isHighlightEnabled = true
            val listOfSets: MutableList<IBarDataSet> = ArrayList()
            listOfSets.add(set1)
            val barData = BarData(listOfSets)
            // The bar width is given in x-axis units, so each bar fills 0.3 of the gap between
            // neighbouring indices.
            barData.barWidth = 0.3f
            barData.setDrawValues(true)
            barData.setValueFormatter(MyValueFormatterDec())
            barData.setValueTextSize(10f)
            binding!!.dailyEntryBarChart.data = barData
            binding!!.dailyEntryBarChart.setScaleEnabled(false)
            binding!!.dailyEntryBarChart.xAxis.setDrawGridLines(true)
            binding!!.dailyEntryBarChart.axisLeft.setDrawLabels(true)
            binding!!.dailyEntryBarChart.setDrawBorders(false)
            binding!!.dailyEntryBarChart.setDrawGridBackground(false)
            val xAxis = binding!!.dailyEntryBarChart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.isGranularityEnabled = true
            xAxis.isEnabled = true
            xAxis.setDrawGridLines(false)
            // Labels the x axis through the index-to-row map filled above.
            xAxis.valueFormatter = MyAxisValueFormatterWeekly(linkedMapDailyEntries!!)
            xAxis.setDrawAxisLine(true)
            val leftAxis = binding!!.dailyEntryBarChart.axisLeft
            leftAxis.isEnabled = true
            leftAxis.setDrawGridLines(true)
            leftAxis.setDrawAxisLine(false)
            val rightAxis = binding!!.dailyEntryBarChart.axisRight
            rightAxis.isEnabled = false
            rightAxis.setDrawGridLines(true)
            rightAxis.setDrawAxisLine(false)
            // The axes start at zero so bar heights are read from a true baseline.
            leftAxis.axisMinimum = 0f
            rightAxis.axisMinimum = 0f
            binding!!.dailyEntryBarChart.description.isEnabled = false
            binding!!.dailyEntryBarChart.legend.isEnabled = true
            binding!!.dailyEntryBarChart.setDrawValueAboveBar(true)
            binding!!.dailyEntryBarChart.notifyDataSetChanged()
            binding!!.dailyEntryBarChart.setFitBars(true)
            binding!!.dailyEntryBarChart.legend.isEnabled = false
            // refresh
            binding!!.dailyEntryBarChart.invalidate()
            binding!!.dailyEntryBarChart.data.notifyDataChanged()

        }
    }

    /**
     * Draws transaction counts per month as a line chart from query type 2. The query groups by
     * month and year, so it yields at most one point in monthly mode and up to twelve in yearly
     * mode.
     */
    fun EntriesMonthly() {

        // reset axis min and max
        binding!!.monthlyEntryLineChart.axisRight.removeAllLimitLines()
        binding!!.monthlyEntryLineChart.axisLeft.removeAllLimitLines()
        // clear() removes the previous data before new entries are built, so an empty result
        // leaves the chart blank.
        binding!!.monthlyEntryLineChart.clear()
        binding!!.monthlyEntryLineChart.axisLeft.resetAxisMaximum()
        binding!!.monthlyEntryLineChart.axisLeft.resetAxisMinimum()
        binding!!.monthlyEntryLineChart.axisRight.resetAxisMaximum()
        binding!!.monthlyEntryLineChart.axisRight.resetAxisMinimum()
        binding!!.monthlyEntryLineChart.setDrawGridBackground(false)
        binding!!.monthlyEntryLineChart.description.isEnabled = false
        binding!!.monthlyEntryLineChart.legend.isEnabled = false
        binding!!.monthlyEntryLineChart.axisLeft.setDrawAxisLine(false)
        binding!!.monthlyEntryLineChart.axisRight.setDrawAxisLine(false)
        binding!!.monthlyEntryLineChart.axisLeft.textColor = resources.getColor(R.color.colorPrimaryDark)
        binding!!.monthlyEntryLineChart.xAxis.textColor = resources.getColor(R.color.colorPrimaryDark)
        binding!!.monthlyEntryLineChart.legend.textColor = resources.getColor(R.color.colorPrimaryDark)
        binding!!.monthlyEntryLineChart.setNoDataTextColor(resources.getColor(R.color.colorPrimaryDark))
        // enable touch and pinch zoom
        binding!!.monthlyEntryLineChart.setTouchEnabled(true)
        binding!!.monthlyEntryLineChart.setPinchZoom(true)

        binding!!.monthlyEntryLineChart.xAxis.enableGridDashedLine(10f, 10f, 0f)
        binding!!.monthlyEntryLineChart.axisRight.isEnabled = false
        val entries: MutableList<Entry> = ArrayList()
        monthlyEntries = dataBaseHelper!!.cashDao().getChartData(SimpleSQLiteQuery(getQuery(2)!!))
        if (monthlyEntries!!.size != 0) {
            for (i in monthlyEntries!!.indices) {
                // Point i belongs to row i; the map lets the axis formatter find each point's row.
                linkedMapmonthlyEntries!![i] = monthlyEntries!![i]
                entries.add(Entry(i.toFloat(), monthlyEntries!![i].totalEntry))
            }
            val set1 = LineDataSet(entries, "Weight")
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.setDrawIcons(false)

            set1.enableDashedLine(0f, 0f, 0f)

            // draw selection line as dashed
            set1.enableDashedHighlightLine(10f, 5f, 0f)
            set1.color = resources.getColor(R.color.colorPrimaryDark)
            set1.setCircleColor(resources.getColor(R.color.colorPrimaryDark))

            // line thickness and point size
            set1.lineWidth = 2f
            set1.circleRadius = 3f

            // draw points with a hole
            set1.setDrawCircleHole(true)

            // customize legend entry
            set1.formLineWidth = 1f
            set1.formLineDashEffect =
                DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1.formSize = 15f

            // text size of values
            set1.setDrawValues(true)
            set1.valueTextSize = 11f

            // set the filled area
            set1.setDrawFilled(true)

            // create a data object with the data sets
            val dataSets: MutableList<ILineDataSet> = java.util.ArrayList()
            dataSets.add(set1)
            val data = LineData(dataSets)
            data.setValueFormatter(MyValueFormatterDec())
            // These viewport calls run while the old data is already cleared; the view is
            // positioned again below, after the new data is set.
            binding!!.monthlyEntryLineChart.moveViewToX(entries.size.toFloat())
            binding!!.monthlyEntryLineChart.fitScreen()
            // set data
            binding!!.monthlyEntryLineChart.data = data

            // refresh
            binding!!.monthlyEntryLineChart.invalidate()
            if (monthlyEntries!!.size > 0) {
                if (binding!!.monthlyEntryLineChart.data != null) {
                    val xAxis = binding!!.monthlyEntryLineChart.xAxis
                    xAxis.position = XAxis.XAxisPosition.BOTTOM
                    xAxis.valueFormatter = ValueFormatters(linkedMapmonthlyEntries)
                    xAxis.isGranularityEnabled = true
                    // At most 10 x units are shown at once, so a yearly chart with twelve points
                    // can be scrolled sideways.
                    binding!!.monthlyEntryLineChart.setVisibleXRangeMaximum(10f)
                    binding!!.monthlyEntryLineChart.moveViewToX(5f)
                    try {
                        // The y maximum is read from the data just set; the top of the axis gets
                        // 10 units of headroom, so a yMax of 7 gives a 0 to 17 axis.
                        val max = binding!!.monthlyEntryLineChart.data.yMax
                        val leftAxis = binding!!.monthlyEntryLineChart.axisLeft
                        leftAxis.isEnabled = true
                        leftAxis.setDrawGridLines(true)
                        leftAxis.setDrawAxisLine(false)
                        leftAxis.axisMinimum = 0f
                        leftAxis.axisMaximum = max + 10f
                        leftAxis.setDrawZeroLine(false)
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Formats chart values as whole numbers with US symbols, so digits come out the same in every
     * locale.
     */
    class MyValueFormatterDec : ValueFormatter() {
        override fun getFormattedValue(value: Float): String? {
            val num = value.toDouble()
            // Zero or negative values return an empty label, so no value text is drawn for them.
            if (num <= Utils.DOUBLE_EPSILON) {
                return ""
            }
            val symbols = DecimalFormatSymbols.getInstance(Locale.US)
            // The "######" pattern keeps no decimals, so 12.6 is shown as "13".
            val df = DecimalFormat("######", symbols)
            return df.format(num)
        }
    }

    /**
     * Turns an x index into a short day name by looking up that index's row and reading its
     * weekday digit.
     */
    class MyAxisValueFormatterWeekly(var dailyListFormat: LinkedHashMap<Int, Charts>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return if (dailyListFormat == null) {
                ""
            } else {
                var returnString = ""
                // Indices with no row, such as axis positions between or past the bars, get an
                // empty label.
                if (null != dailyListFormat[value.toInt()]) {
                    returnString = getDay(
                        dailyListFormat[value.toInt()]!!.grp.toString()
                    )
                }
                returnString
            }
        }

        // Maps SQLite strftime('%w') day numbers (0 = Sunday) to day names
        fun getDay(day: String): String {
            return when (day) {
                "1" -> "Mon"
                "2" -> "Tue"
                "3" -> "Wed"
                "4" -> "Thu"
                "5" -> "Fri"
                "6" -> "Sat"
                "0" -> "Sun"
                else -> ""
            }
        }
    }

    /**
     * Returns the SQL for a chart type in the current period mode. Types 1, 2 and 5 read
     * transactions filtered by book; types 3 and 4 estimate word counts from notedata. Any other
     * type or spinner position returns an empty string.
     */
    fun getQuery(chartType: Int): String? {
        // Filters by the book at the saved spinner position, so that position has to be valid
        // before any chart is built.
        val bookIdClause =
            " and book_id=" + "'" + booksList!![SettingPerefrences.getSpinnerPos(this)].bookid + "'"

        //monthly report
        if (binding!!.spinnertype.selectedItemPosition == 0) {
            // Monthly mode matches rows whose '%m%Y' string equals monthYear. transactionDate is
            // in milliseconds, so dividing by 1000 gives the seconds that 'unixepoch' expects, and
            // 'localtime' places each row in the device's local day.
            when (chartType) {
                // Counts transactions per weekday with '%w' (0 = Sunday);
                // MyAxisValueFormatterWeekly reads these digits back.
                1 ->                    //daily entries
                    return "select count(*) totalEntry ," +
                            "strftime('%w',date(transactionDate/1000,'unixepoch','localtime')) grp \n" +
                            "from transactions\n" +
                            "where strftime('%m%Y',date(transactionDate/1000,'unixepoch','localtime')) = '$monthYear'\n" + bookIdClause +
                            "group by strftime('%w',date(transactionDate/1000,'unixepoch','localtime'))"
                2 ->                    //monthly entries
                    return "select count(*) totalEntry ," +
                            "strftime('%m',date(transactionDate/1000,'unixepoch','localtime')) grp \n" +
                            "from transactions\n" +
                            "where strftime('%m%Y',date(transactionDate/1000,'unixepoch','localtime')) = '$monthYear'\n" + bookIdClause +
                            "group by strftime('%m%Y',date(transactionDate/1000,'unixepoch','localtime'))"
                // Estimates words as the number of spaces plus one for TITLE and for BODY. For
                // example, "a b c" has length 5 and length 3 without spaces, which gives 3 words.
                3 ->                    //daily words
                    return "select (sum((length(TITLE) - length(replace(TITLE, ' ', ''))) + 1)) +  " +
                            "(sum((length(BODY) - length(replace(BODY, ' ', ''))) + 1)) totalEntry," +
                            "strftime('%w',date(time/1000,'unixepoch','localtime')) grp \n" +
                            "from notedata\n" +
                            "where strftime('%m%Y',date(time/1000,'unixepoch','localtime')) = '$monthYear'\n" +
                            "group by strftime('%w',date(time/1000,'unixepoch','localtime'))"
                4 ->                    //monthly words
                    return "select (sum((length(TITLE) - length(replace(TITLE, ' ', ''))) + 1)) +  " +
                            "(sum((length(BODY) - length(replace(BODY, ' ', ''))) + 1)) totalEntry," +
                            "strftime('%m',date(time/1000,'unixepoch','localtime')) grp \n" +
                            "from notedata\n" +
                            "where strftime('%m%Y',date(time/1000,'unixepoch','localtime')) = '$monthYear'\n" +
                            "group by strftime('%m%Y',date(time/1000,'unixepoch','localtime'))"
                // Sums amounts per transaction type; CashPieChart treats type 1 as cash in.
                5 ->                    //piechart info
                    return "select sum(amount) totalEntry, trsnsType grp \n" +
                            "from transactions\n" +
                            "where strftime('%m%Y',date(transactionDate/1000,'unixepoch','localtime')) =" +
                            "'$monthYear'\n" + bookIdClause +
                            "group by trsnsType"
                else -> return ""
            }
        }
        //yearly report
        else if (binding!!.spinnertype.selectedItemPosition == 1) {
            // Yearly mode matches only '%Y' against monthYear, which then holds just the year, so
            // each query covers all twelve months.
            when (chartType) {
                1 ->                    //daily entries
                    return "select count(*) totalEntry ," +
                            "strftime('%w',date(transactionDate/1000,'unixepoch','localtime')) grp \n" +
                            "from transactions\n" +
                            "where strftime('%Y',date(transactionDate/1000,'unixepoch','localtime')) = '$monthYear'\n" + bookIdClause +
                            "group by strftime('%w',date(transactionDate/1000,'unixepoch','localtime'))"
                // Grouping by '%m%Y' over a whole year gives one row per month that has
                // transactions.
                2 ->                    //monthly entries
                    return "select count(*) totalEntry ," +
                            "strftime('%m',date(transactionDate/1000,'unixepoch','localtime')) grp \n" +
                            "from transactions\n" +
                            "where strftime('%Y',date(transactionDate/1000,'unixepoch','localtime')) = '$monthYear'\n" + bookIdClause +
                            "group by strftime('%m%Y',date(transactionDate/1000,'unixepoch','localtime'))"
                3 ->                    //daily words
                    return "select (sum((length(TITLE) - length(replace(TITLE, ' ', ''))) + 1)) +  " +
                            "(sum((length(BODY) - length(replace(BODY, ' ', ''))) + 1)) totalEntry," +
                            "strftime('%w',date(time/1000,'unixepoch','localtime')) grp \n" +
                            "from notedata\n" +
                            "where strftime('%Y',date(time/1000,'unixepoch','localtime')) = '$monthYear'\n" +
                            "group by strftime('%w',date(time/1000,'unixepoch','localtime'))"
                4 ->                    //monthly words
                    return "select (sum((length(TITLE) - length(replace(TITLE, ' ', ''))) + 1)) +  " +
                            "(sum((length(BODY) - length(replace(BODY, ' ', ''))) + 1)) totalEntry," +
                            "strftime('%m',date(time/1000,'unixepoch','localtime')) grp \n" +
                            "from notedata\n" +
                            "where strftime('%Y',date(time/1000,'unixepoch','localtime')) = '$monthYear'\n" +
                            "group by strftime('%m%Y',date(time/1000,'unixepoch','localtime'))"
                5 ->                    //piechart info
                    return "select sum(amount) totalEntry, trsnsType grp \n" +
                            "from transactions\n" +
                            "where strftime('%Y',date(transactionDate/1000,'unixepoch','localtime')) =" +
                            "'$monthYear'\n" + bookIdClause +
                            "group by trsnsType"
                else -> return ""
            }
        }
        return ""
    }

    /**
     * Draws the given view into a bitmap the size of its current layout and shares it as a PNG
     * through a chooser.
     */
    fun shareGraph(view: View) {
        val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        view.draw(c)

        // Uses one fixed name in the cache directory, so each share overwrites the previous image.
        val file = File(cacheDir.toString() + "/share_chart.png")
        try {
            FileOutputStream(file).use { fos ->
                b.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.close()
                // The authority is the package name plus ".provider", so it must match the
                // FileProvider declared for the app.
                val outputFileUri = FileProvider.getUriForFile(
                    this,
                    packageName + ".provider", file
                )
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Powered By: Simple Cash Book - Cash Management\n" +
                            "https://play.google.com/store/apps/details?id=" + packageName
                )
                intent.type = "*/*"
                // The read grant lets the receiving app open the content URI without access to the
                // cache directory.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.putExtra(Intent.EXTRA_STREAM, outputFileUri)
                // Starts from inside the use block, after the PNG has been fully written to the
                // file.
                startActivity(Intent.createChooser(intent, "Share"))
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Part of CashEditDeleteListener; the chart screen does nothing on update.
     */
    override fun onUpdate(position: Int) {

    }

    /**
     * Called by the book spinner adapter when a book is picked. It closes the dropdown, moves the
     * selection, stores the position that getQuery reads, and then rebuilds the reports.
     */
    override fun onClick(position: Int) {
        hideSpinner(binding!!.spinner)
        setSelection(position)
        binding!!.spinner.setSelection(position)
        // The position must be saved before setReports, because getQuery reads the book id through
        // SettingPerefrences and not from the spinner.
        SettingPerefrences.setSpinnerPos(this, position)
        isClickSpinnerPos = true
        setReports()
    }


    /**
     * Routes the arrow buttons to period stepping and each share button to a capture of its
     * chart's container view.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.left -> {
                monthYearIncrement(false)
            }
            R.id.right -> {
                monthYearIncrement(true)
            }
            // Each share button captures the whole container view rather than just the chart, so
            // whatever else is in that container is included in the image.
            R.id.entrieDailyShare -> shareGraph(binding!!.dailyEntryView)
            R.id.entrieMonthlyShare -> shareGraph(binding!!.monthlyEntryView)
            R.id.moodCountShare -> shareGraph(binding!!.moodCountView)
            R.id.wordCountShare -> shareGraph(binding!!.wordsView)
            R.id.wordMonthlyCountShare -> shareGraph(binding!!.wordMonthlyView)
            else -> {
            }
        }
    }
}
