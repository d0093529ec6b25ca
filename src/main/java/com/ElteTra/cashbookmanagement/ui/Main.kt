/*
 * Runs the main screen of a cash book app. It shows the books in a spinner and the selected book's
 * entries in a RecyclerView, and offers dialogs to add, edit and delete entries and books, filter
 * by date, write a PDF report, and back up or restore a book as CSV. The selected book is the
 * index saved through SettingPerefrences.getSpinnerPos, and most methods use that index on
 * booksList, so booksList and the saved position must stay in step. transactionsList holds the
 * book's entries, while transactionAdapter.list holds what is shown; while isFilterData is set,
 * that is a separate date-filtered query. Most database calls run on the main thread, but loading,
 * CSV import and CSV export go through Observable.fromCallable on the io scheduler and are
 * observed on the main thread. Totals and the empty-list placeholder are refreshed by
 * calculateTotalCash after each change.
 */
package com.ElteTra.cashbookmanagement.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ElteTra.cashbookmanagement.R
import com.ElteTra.cashbookmanagement.Utils.Consts
import com.ElteTra.cashbookmanagement.Utils.Fonts
import com.ElteTra.cashbookmanagement.adapter.CashDrawerBinding
import com.ElteTra.cashbookmanagement.adapter.CashSpinnerBinding
import com.ElteTra.cashbookmanagement.adapter.TransactionAdapter
import com.ElteTra.cashbookmanagement.database.Databases
import com.ElteTra.cashbookmanagement.database.cashbook.Books
import com.ElteTra.cashbookmanagement.database.transaction.Transactions
import com.ElteTra.cashbookmanagement.databinding.MainBinding
import com.ElteTra.cashbookmanagement.listener.CashBackScreenListener
import com.ElteTra.cashbookmanagement.listener.CashDrawerListener
import com.ElteTra.cashbookmanagement.listener.CashEditDeleteListener
import com.ElteTra.cashbookmanagement.listener.CashFinalBalanceListener
import com.ElteTra.cashbookmanagement.listener.CashTransactionClickListener
import com.ElteTra.cashbookmanagement.model.Drawers
import com.ElteTra.cashbookmanagement.model.TransactionModel
import com.ElteTra.cashbookmanagement.peref.SettingPerefrences
import com.ElteTra.cashbookmanagement.pref.SubscribePerrfrences
import com.ElteTra.cashbookmanagement.process.ShowTransactionsConsumer
import com.ElteTra.cashbookmanagement.process.ShowImportedConsumer
import com.ElteTra.cashbookmanagement.process.ShareCsvConsumer
import com.ElteTra.cashbookmanagement.process.LoadTransactionsCallable
import com.ElteTra.cashbookmanagement.process.ImportCsvCallable
import com.ElteTra.cashbookmanagement.process.WriteCsvCallable
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.itextpdf.text.BadElementException
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Document
import com.itextpdf.text.Element
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter
import com.opencsv.CSVReader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Comparator
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The activity is its own listener for the adapters. Spinner rows arrive as onClick(Int) and
 * onUpdate, transaction rows as onTransactionClick, and drawer rows as onClickDrawer, each with a
 * position in the list that adapter was built from.
 */
class Main : AppCompatActivity(), View.OnClickListener, CashEditDeleteListener,
    CashTransactionClickListener, CashFinalBalanceListener, CashDrawerListener {


    /**
     * Inflated in onCreate before anything else runs. Every widget access goes through it, so no
     * method that touches views may run before that.
     */
    lateinit var binding: MainBinding
    /**
     * Shared date for the cash-in, cash-out and edit dialogs. A new entry takes
     * calendar.timeInMillis as its date, so the code resets it to now after each insert or update
     * and whenever the edit dialog closes.
     */
    var calendar: Calendar = Calendar.getInstance()
    /**
     * Index into booksList of the book being renamed or deleted. onUpdate sets it, and
     * renamedeleteBookDialog and deleteCashBookDialog read it.
     */
    var editBookPosition: Int = 0
    lateinit var transactionsList: ArrayList<Transactions>
    lateinit var booksList: ArrayList<Books>
    lateinit var drawerArrayList: ArrayList<Drawers>
    var position = 0
    /**
     * Scratch index used only inside the edit dialog's Update handler.
     */
    var updatedIndex = -1
    /**
     * Position in transactionAdapter.list of the entry opened for editing, set by
     * onTransactionClick. The edit dialog's prefill, share, update and delete all index the
     * adapter list with it.
     */
    var transPosition = -1
    var endDate: String? = null
    /**
     * 1 means Cash In and 2 means Cash Out, matching the labels used in the share text, the PDF
     * columns and the CSV. The two buttons set it before their dialog opens, and the edit dialog's
     * radio group changes it.
     */
    var cashType: Int = 0
    var startDate: String? = null
    /**
     * Read from SubscribePerrfrences key "status". When true, the banner views are hidden, no
     * AdView is created and the lifecycle calls on mAdView are skipped.
     */
    var adsstatus: Boolean = false
    /**
     * Both the consent callback and onCreate's direct check can call initializeMobileAdsSdk. This
     * flag lets only the first of them go through.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    lateinit var adapter: CashSpinnerBinding
    private lateinit var consentInformation: ConsentInformation


    var cashinDialog: Dialog? = null
    var cashoutDialog: Dialog? = null
    /**
     * Set by the book-name text watchers. The rename handler writes only once this is true.
     */
    var isChange: Boolean = false
    /**
     * True once the edit dialog's radio group has changed. Only then does Update copy cashType
     * into the entry, so a cashType left over from the Cash In or Cash Out buttons is not applied.
     */
    var isChangeRadioButtons: Boolean = false
    /**
     * True once any field of the edit dialog has changed. Update does nothing while it is false.
     */
    var isChangeTrans: Boolean = false
    var isClick: Boolean = false
    var createbookDialog: Dialog? = null
    var transactionDialog: Dialog? = null
    var renameDeleteBookDialog: Dialog? = null
    var deletecashbookDialog: Dialog? = null
    var cashbookfilterDialog: Dialog? = null
    /**
     * True while a date filter is active. The adapter then shows the filter query's result, and
     * transactionsList still holds the whole book, so add, update and delete must change both
     * lists.
     */
    var isFilterData: Boolean = false
    var pdfDialog: Dialog? = null


    var mAdView: AdView? = null
    /**
     * Makes the global layout listener in onCreate set up and load the banner only once, on the
     * first layout pass.
     */
    var initialLayoutComplete = false

    var confirmDialog: Dialog? = null
    var backuprestoredialog: Dialog? = null


    /**
     * Scratch reference to the entry last built, edited or imported. The add, update and import
     * paths overwrite it.
     */
    var transactions: Transactions? = null
    /**
     * Last result of getSumofExpense. calculateTotalCash copies its credit, debit and balance
     * strings into the header views.
     */
    var trans: TransactionModel? = null

    var books: Books? = null


    /**
     * Sorts ascending by transactionDate; compareValues puts a null date before any value. With
     * the reverse layout set in setMainAdapter, the newest entry appears at the top.
     */
    var compareDate: Comparator<Transactions> = object : Comparator<Transactions> {
        override fun compare(first: Transactions, second: Transactions): Int {
            return compareValues(first.transactionDate, second.transactionDate)
        }
    }

    /**
     * Bounds of the date filter. They keep the picked dates between openings of the filter dialog
     * and are reset to now when the filter is cleared or a CSV is imported.
     */
    var filterCalendarStart = Calendar.getInstance()
    var filterCalendarEnd = Calendar.getInstance()

    /**
     * Bounds of the PDF report. They keep their values between openings of the PDF dialog until
     * its Cancel resets them to now.
     */
    var pdfEndCalendar = Calendar.getInstance()
    var pdfStartCalendar = Calendar.getInstance()

    /**
     * The options menu, kept after onCreateOptionsMenu so the filter icon can be swapped. It is
     * null until the menu has been created.
     */
    var menuItem: Menu? = null
    var transactionAdapter: TransactionAdapter? = null

    var databases: Databases? = null


    /**
     * An AdView exists only when ads are shown. Pause, resume and destroy follow the activity
     * lifecycle, so the banner stops its work while the screen is hidden and is released with the
     * activity.
     */
    override fun onDestroy() {
        if (!adsstatus) {
            mAdView?.destroy()
        }
        super.onDestroy()

    }

    override fun onPause() {
        if (!adsstatus) {
            mAdView?.pause()
        }
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        if (!adsstatus) {
            mAdView?.resume()
        }
    }

    /**
     * Converts the available width from pixels to dp for the adaptive banner. For example, a
     * container 1080 px wide at density 2.625 gives 1080 / 2.625 = 411 dp, truncated by toInt.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display: Display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density: Float = outMetrics.density

        var adWidthPixels: Float = binding.adViewContainer.width.toFloat()
        // The container is 0 px wide until it has been laid out, so the full screen width is used
        // instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the old value, so the first call sees false and goes on, and every
        // later call sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this)



    }

    /**
     * The order matters. Binding comes first, databases must be set and the default book inserted
     * before init(), because init and setMainAdapter index booksList with the saved position and
     * would throw on an empty list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)



        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.setNavigationBarColor(resources.getColor(R.color.purple_200))
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.purple_200)


        // Consent request parameters, marked as not under the age of consent.
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // Asynchronous. On success the consent form is shown if one is required, and the SDK
        // starts once ads may be requested. The failure callback is empty, so a failed update is
        // ignored here.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {
                    // Consent has been gathered.
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk()
                    }
                }
            },
            {
            })

// Check if you can initialize the Google Mobile Ads SDK in parallel
// while checking for new consent information. Consent obtained in
// the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }




        // init must run before readbool. The !! assumes readbool never returns null.
        SubscribePerrfrences.init(this)
        adsstatus = SubscribePerrfrences.readbool("status", false)!!
        if (adsstatus) {
            binding.adstxt.visibility = View.GONE
            binding.adViewContainer.visibility = View.GONE
        } else {
            MobileAds.initialize(
                this
            ) { }
            // The AdView is added to the container now. Its unit id, size and request wait for the
            // first layout pass, so getAdSize can read the container's real width.
            mAdView = AdView(this)
            binding.adViewContainer.addView(mAdView)
            val viewTreeObserver = binding.adViewContainer.viewTreeObserver
            // The listener stays registered and runs on every layout pass. initialLayoutComplete
            // keeps the setup to one run.
            viewTreeObserver.addOnGlobalLayoutListener {
                if (!initialLayoutComplete) {
                    initialLayoutComplete = true
                    // The variable containing the ad view is named mAdView.
                    mAdView!!.adUnitId = getString(R.string.banner)
                    val adSize = getAdSize()
                    mAdView!!.adSize = adSize
                    val adRequest = AdRequest.Builder().build()
                    mAdView!!.loadAd(adRequest)
                    mAdView!!.adListener = object : AdListener() {}
                }
            }
        }



        // Must be set before init(), since setMainAdapter and later handlers dereference it with
        // !!.
        databases = Databases.getDataBases(this)





        // On the first launch a default book with id "1" is inserted and the saved spinner
        // position set to 0, so booksList is never empty when init indexes it.
        if (!(SettingPerefrences.IsFirstLaunch(this))) {
            databases!!.cashDao().insertCashBook(Books("1", "Daily Book"))
            SettingPerefrences.setIsFirstLaunch(this, true)
            SettingPerefrences.setSpinnerPos(this, 0)

        }
        // init builds booksList and starts the background load. setMainAdapter then needs that
        // list to pick the book whose entries it shows.
        init()
        setMainAdapter()


        // The exit dialog. It is built once here and shown by onBackPressed, and a touch outside
        // does not close it.
        confirmDialog = Dialog(this)
        confirmDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        confirmDialog!!.setContentView(R.layout.closedialog)
        confirmDialog!!.setCanceledOnTouchOutside(false)

        confirmDialog!!.findViewById<ImageView>(R.id.close).setOnClickListener {
            confirmDialog!!.dismiss()

        }

        // Each tile below opens a fixed store listing with ACTION_VIEW.
        confirmDialog!!.findViewById<RelativeLayout>(R.id.one)
            .setOnClickListener {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.audiototext")
                )
                startActivity(browserIntent)
            }



        confirmDialog!!.findViewById<RelativeLayout>(R.id.two)
            .setOnClickListener {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.videosubtitletranslator")
                )
                startActivity(browserIntent)
            }


        confirmDialog!!.findViewById<RelativeLayout>(R.id.three)
            .setOnClickListener {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.voicenotestopdf")
                )
                startActivity(browserIntent)
            }


        confirmDialog!!.findViewById<RelativeLayout>(R.id.oneoness)
            .setOnClickListener {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.vttfileviewer")
                )
                startActivity(browserIntent)
            }


        confirmDialog!!.findViewById<RelativeLayout>(R.id.twotwo)
            .setOnClickListener {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.videototext")
                )

                startActivity(browserIntent)
            }



        confirmDialog!!.findViewById<RelativeLayout>(R.id.threethree)
            .setOnClickListener {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.bluetoothmicspeaker")
                )
                startActivity(browserIntent)
            }


        confirmDialog!!.findViewById<RelativeLayout>(R.id.sixlayout)
            .setOnClickListener {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.srtfileviewer")
                )

                startActivity(browserIntent)
            }


        confirmDialog!!.findViewById<RelativeLayout>(R.id.sevenlayout)
            .setOnClickListener {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.bigfontsize")
                )

                startActivity(browserIntent)
            }

        confirmDialog!!.findViewById<RelativeLayout>(R.id.eightlayout)
            .setOnClickListener {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.drawoverpdf")
                )

                startActivity(browserIntent)
            }


        // Built from packageName, so it always points at this app's own listing.
        confirmDialog!!.findViewById<AppCompatButton>(R.id.rateus)
            .setOnClickListener {
                val uri: String = "https://play.google.com/store/apps/details?id=" + packageName
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(uri)
                )
                startActivity(browserIntent)
            }

        confirmDialog!!.findViewById<AppCompatButton>(R.id.moreapps)
            .setOnClickListener {
                // Tries the market: scheme first and falls back to a web link when no app handles
                // it, which raises ActivityNotFoundException.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:Example Studio")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/developer?id=:Example Studio")
                        )
                    )
                }
            }


        confirmDialog!!.findViewById<AppCompatButton>(R.id.closeexit)
            .setOnClickListener {
                // Finishes this activity and every activity below it in the same task.
                finishAffinity()
            }
    }




    /**
     * The steps run in order. The drawer and toolbar need the binding, setSpinner fills booksList
     * from the database and appends Create New, and only then can the saved position be checked
     * and the load started.
     */
    private fun init() {
        setToolBar()
        setDrawer()
        booksList = ArrayList()
        transactionsList = ArrayList()
        setSpinner()
        btnClickListener()

        // A saved position past the end of the list is reset to 0. For example, 5 with four
        // entries becomes 0; the last index, 3 here, is kept.
        if (SettingPerefrences.getSpinnerPos(this) > (booksList.size - 1)) {
            SettingPerefrences.setSpinnerPos(this, 0)
        }

        // Runs on the io scheduler and delivers its result on the main thread, where views may be
        // touched.
        Observable.fromCallable(LoadTransactionsCallable(this)).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(ShowTransactionsConsumer(this))
    }

    /**
     * Replaces transactionsList with the saved book's entries. It always returns false, and throws
     * if the saved position is outside booksList.
     */
    @Throws(Exception::class)
    fun loadTransactions(): Boolean? {
        val transactionDao = databases!!.transactionDao()
        transactionsList = transactionDao.getTransactionsWithId(
            booksList[SettingPerefrences.getSpinnerPos(this)].bookid
        )
        return false
    }

    /**
     * setMainAdapter queries the database again and replaces transactionsList, then the spinner,
     * totals and selected flag are synced to the saved position.
     */
    @Throws(Exception::class)
    fun showTransactions(bool: Boolean?) {
        setMainAdapter()
        binding.spinner.setSelection(SettingPerefrences.getSpinnerPos(this))
        calculateTotalCash(SettingPerefrences.getSpinnerPos(this))
        booksList[SettingPerefrences.getSpinnerPos(this)].isSelected = true
    }

    private fun setDrawer() {
        fillDrawerArray()
        setUpDrawerRecyclerView()
    }

    /**
     * The third Drawers argument is the action code that openDrawerItem dispatches on, not
     * a list index. Entries can be reordered, but each code must stay unique and match a branch
     * there.
     */
    private fun fillDrawerArray() {
        drawerArrayList = ArrayList()
        drawerArrayList.add(
            Drawers(
                "Lock App",
                R.raw.lock,
                16, ""
            )
        )
        drawerArrayList.add(Drawers("Calendar", R.raw.calendar, 2, ""))
        drawerArrayList.add(Drawers("Summary", R.raw.graph, 3, ""))
        drawerArrayList.add(
            Drawers(
                "Pdf Report",
                R.raw.pdf,
                20, ""
            )
        )
        drawerArrayList.add(
            Drawers(
                "Backup & Restore",
                R.raw.backup,
                4, ""
            )
        )
        drawerArrayList.add(Drawers("Delete All", R.raw.delete, 5, ""))
        drawerArrayList.add(Drawers("Rate Us", R.raw.rateus, 12, ""))
        drawerArrayList.add(Drawers("Share Apps", R.raw.shares, 13, ""))
        drawerArrayList.add(
            Drawers(
                "Privacy Policy",
                R.raw.privacy,
                14, ""
            )
        )
        drawerArrayList.add(Drawers("More Apps & Tools", R.raw.more, 15, ""))
    }

    /**
     * The drawer adapter gets this activity as its listener, so a row tap reaches onClickDrawer
     * with its position.
     */
    private fun setUpDrawerRecyclerView() {
        binding.recyclerDrawer.layoutManager = LinearLayoutManager(this)
        binding.recyclerDrawer.setHasFixedSize(true)
        val drawerBinding = CashDrawerBinding(this, drawerArrayList, this)
        binding.recyclerDrawer.adapter = drawerBinding
    }

    /**
     * Builds a new layout manager and adapter each time, over the list just read for the saved
     * book. With reverseLayout the last item of the ascending list is drawn first.
     */
    private fun setMainAdapter() {
        transactionsList = databases!!.transactionDao().getTransactionsWithId(
            booksList[SettingPerefrences.getSpinnerPos(this)].bookid
        )
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        layoutManager.reverseLayout = true
        transactionAdapter = TransactionAdapter(this, transactionsList, this)
        binding.recyclerView.adapter = transactionAdapter
    }

    private fun btnClickListener() {
        binding.btnCashIn.setOnClickListener(this)
        binding.btnCashOut.setOnClickListener(this)
    }

    private fun setSpinner() {
        booksList = Databases.getDataBases(this).cashDao()
            .getAllCashBookNames()
        // The entry with id "0" is the "Create New" item at the end of the spinner
        booksList.add(Books("0", "Create New"))
        // The spinner adapter reports taps to onClick(Int) and long actions to onUpdate with a
        // booksList index.
        adapter = CashSpinnerBinding(this, booksList, this)
        binding.spinner.adapter = adapter
    }

    private fun hideSpinner(spinner: Spinner) {
        try {
            // Closes the open dropdown by calling the spinner's hidden onDetachedFromWindow
            val method = Spinner::class.java.getDeclaredMethod(
                "onDetachedFromWindow"
            )
            method.isAccessible = true
            method.invoke(spinner)
        } catch (e: Exception) {
            // Any failure of the reflective call is only printed, and the dropdown may stay open.
            e.printStackTrace()
        }
    }

    private fun setToolBar() {
        setSupportActionBar(binding.toolbar)

        binding.ivMenu.setOnClickListener {
            openCloseDrawer(true)
        }
    }

    /**
     * cashType is set before the dialog opens because the dialog stores it as the new entry's
     * type.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnCashIn -> {
                cashType = 1
                openCashinDialog(false)
            }

            R.id.btnCashOut -> {
                cashType = 2
                openCashoutDialog(false)
            }
            else -> {

            }
        }
    }

    private fun shareCsvFile(file: File) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/csv"
        intent.putExtra(
            Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                this,
                packageName + ".provider",
                file
            )
        )
        startActivity(Intent.createChooser(intent, "Share CSV File using"))
    }

    /**
     * true opens the start drawer and false closes all drawers. Each branch first checks the
     * current state, so calling either one twice does nothing the second time.
     */
    fun openCloseDrawer(status: Boolean) {
        when (status) {
            true -> {
                if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                }
            }
            false -> {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawers()
                }
            }
        }
    }

    /**
     * Spinner selection. The Create New row opens the create dialog and returns without changing
     * the saved position. Any other row becomes the saved book, and its entries are reloaded.
     */
    override fun onClick(i: Int) {


        position = i
        isClick = true
        hideSpinner(binding.spinner)
        if (booksList[i].bookid.equals("0")) {
            hideSpinner(binding.spinner)
            createBookDialog(false)
            return

        } else {
            setSelection(i)
            binding.spinner.setSelection(i)
            SettingPerefrences.setSpinnerPos(this, i)
        }
        // clear and addAll refill the existing list object rather than assigning a new one.
        transactionsList.clear()
        transactionsList.addAll(
            databases!!.transactionDao()
                .getTransactionsWithId(booksList[SettingPerefrences.getSpinnerPos(this)].bookid)
        )
        Log.e("Main", "" + transactionsList.size)
        // While filtering, the adapter gets the filter query for the new book, and otherwise the
        // full list.
        if (isFilterData) filterData() else transactionAdapter!!.setList(transactionsList)

        // Totals come from the database for the whole book, whatever filter is active.
        calculateTotalCash(SettingPerefrences.getSpinnerPos(this))
    }


    /**
     * Stores the index in editBookPosition for the rename/delete dialog. On the Create New entry it
     * opens the create dialog instead.
     */
    override fun onUpdate(i: Int) {

        hideSpinner(binding.spinner)
        editBookPosition = i
        if (!(booksList[i].bookid.equals("0"))) {

            renamedeleteBookDialog(true)
        } else {

            createBookDialog(false)
        }
    }

    /**
     * Clears isSelected on every book and sets it on index i only. It throws if i is outside
     * booksList. setSelected below does the same.
     */
    private fun setSelection(i: Int) {
        for (k in booksList.indices) {
            booksList[k].isSelected = false
        }
        booksList[i].isSelected = true
    }

    /**
     * Each call builds a new dialog and replaces cashinDialog. The new entry gets the book at the
     * saved position, the cashType set by onClick and the date currently in calendar.
     */
    fun openCashinDialog(z: Boolean) {
        cashinDialog = Dialog(this)
        cashinDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cashinDialog!!.setCancelable(true)
        cashinDialog!!.setContentView(R.layout.dialogcashin)
        cashinDialog!!.show()
        isChangeTrans = false
        isChangeRadioButtons = false

        val imgCalendar = cashinDialog!!.findViewById<ImageView>(R.id.imgCalendar)
        val txtDate = cashinDialog!!.findViewById<TextView>(R.id.txtDate)
        val etAmount = cashinDialog!!.findViewById<EditText>(R.id.etAmount)
        val etRemarks = cashinDialog!!.findViewById<EditText>(R.id.etRemarks)

        imgCalendar.setOnClickListener {
            // Each time the picker opens it starts from today. Only year, month and day are set
            // from the pick, so the entry keeps the time of day at which the icon was tapped.
            // maxDate blocks future days.
            calendar.setTimeInMillis(System.currentTimeMillis())

            val datePickerDialog = DatePickerDialog(
                this,
                R.style.DialogTheme,
                { view, year, month, dayOfMonth ->
                    calendar[Calendar.YEAR] = year
                    calendar[Calendar.MONTH] = month
                    calendar[Calendar.DATE] = dayOfMonth
                    txtDate.text =
                        Consts.getFormattedDate(calendar.timeInMillis, "dd/MM/yyyy")
                    isChangeTrans = true
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DATE]
            )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }


        // Only the first failing check is shown: amount first, then remarks.
        cashinDialog!!.findViewById<TextView>(R.id.add).setOnClickListener({
            if (etAmount.text.toString().isEmpty()) {
                etAmount.error = "Enter Amount ..."
            } else if (etRemarks.text.toString().isEmpty()) {
                etRemarks.error = "Enter Remarks ..."
            } else {
                if (!z) {

                    transactions = Transactions()
                    transactions!!.transaction_id = Consts.getUniqueId()
                    transactions!!.book_id =
                        booksList[SettingPerefrences.getSpinnerPos(this)].bookid
                    transactions!!.transactionDate = calendar.timeInMillis
                    transactions!!.trsnsType = cashType
                    transactions!!.remarks = etRemarks.text.toString()
                    // Text that cannot be parsed as a float, such as ".", stores 0 instead of
                    // failing. For example, "12.5" stores 12.5f.
                    try {
                        transactions!!.amount = etAmount.text.toString().toFloat()
                    } catch (ignored: NumberFormatException) {
                        transactions!!.amount = 0f
                    }

                    // While filtering, the shown list is separate, and the new entry joins it only
                    // inside the filter range. With a filter of days 1 to 5 of a month, an entry
                    // on day 4 is shown and one on day 10 is not.
                    if (isFilterData) {
                        if (checkDate(
                                transactions!!.transactionDate, filterCalendarStart.timeInMillis,
                                filterCalendarEnd.timeInMillis
                            )
                        ) {
                            transactionAdapter!!.list.add(transactions!!)
                        }
                    }
                    // The entry always goes into the full list, whether or not the filter shows
                    // it.
                    transactionsList.add(transactions!!)
                    Databases.getDataBases(this).transactionDao().insertTransaction(transactions!!)
                    calculateTotalCash(SettingPerefrences.getSpinnerPos(this))
                    // Keeps the full list in date order, which a back-dated entry would otherwise
                    // break.
                    Collections.sort(transactionsList, compareDate)
                    cashinDialog!!.dismiss()
                    transactionAdapter!!.notifyDataSetChanged()
                    // Reset so the next dialog defaults to now rather than to the date just used.
                    calendar.setTimeInMillis(System.currentTimeMillis())
                    Toast.makeText(this, "Record Inserted Successfully", Toast.LENGTH_SHORT)
                        .show()
                    // Only stores a no-op listener in the companion field; nothing else happens.
                    backPressed(this, CashBackScreenListener { })
                }
            }
        })

        cashinDialog!!.findViewById<TextView>(R.id.cancel).setOnClickListener({
            cashinDialog!!.dismiss()
        })
    }

    /**
     * Same flow as openCashinDialog, with the cash-out layout. cashType was set to 2 by onClick
     * before this runs.
     */
    fun openCashoutDialog(z: Boolean) {
        cashoutDialog = Dialog(this)
        cashoutDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cashoutDialog!!.setCancelable(true)
        cashoutDialog!!.setContentView(R.layout.dialogcashout)
        cashoutDialog!!.show()
        isChangeTrans = false
        isChangeRadioButtons = false


        val imgCalendar = cashoutDialog!!.findViewById<ImageView>(R.id.imgCalendar)
        val txtDate = cashoutDialog!!.findViewById<TextView>(R.id.txtDate)
        val etAmount = cashoutDialog!!.findViewById<EditText>(R.id.etAmount)
        val etRemarks = cashoutDialog!!.findViewById<EditText>(R.id.etRemarks)

        imgCalendar.setOnClickListener {

            calendar.setTimeInMillis(System.currentTimeMillis())

            val datePickerDialog = DatePickerDialog(
                this,
                R.style.DialogTheme,
                { view, year, month, dayOfMonth ->
                    calendar[Calendar.YEAR] = year
                    calendar[Calendar.MONTH] = month
                    calendar[Calendar.DATE] = dayOfMonth

                    txtDate.text =
                        Consts.getFormattedDate(calendar.timeInMillis, "dd/MM/yyyy")
                    isChangeTrans = true
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DATE]
            )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()

        }



        cashoutDialog!!.findViewById<TextView>(R.id.add).setOnClickListener({
            if (etAmount.text.toString().isEmpty()) {
                etAmount.error = "Enter Amount ..."
            } else if (etRemarks.text.toString().isEmpty()) {
                etRemarks.error = "Enter Remarks ..."
            } else {
                if (!z) {

                    transactions = Transactions()
                    transactions!!.transaction_id = Consts.getUniqueId()
                    transactions!!.book_id =
                        booksList[SettingPerefrences.getSpinnerPos(this)].bookid
                    transactions!!.transactionDate = calendar.timeInMillis
                    transactions!!.trsnsType = cashType
                    transactions!!.remarks = etRemarks.text.toString()
                    try {
                        transactions!!.amount = etAmount.text.toString().toFloat()
                    } catch (ignored: NumberFormatException) {
                        transactions!!.amount = 0f
                    }

                    if (isFilterData) {
                        if (checkDate(
                                transactions!!.transactionDate, filterCalendarStart.timeInMillis,
                                filterCalendarEnd.timeInMillis
                            )
                        ) {
                            transactionAdapter!!.list.add(transactions!!)
                        }
                    }
                    transactionsList.add(transactions!!)
                    Databases.getDataBases(this).transactionDao().insertTransaction(transactions!!)
                    calculateTotalCash(SettingPerefrences.getSpinnerPos(this))
                    Collections.sort(transactionsList, compareDate)
                    cashoutDialog!!.dismiss()
                    transactionAdapter!!.notifyDataSetChanged()
                    calendar.setTimeInMillis(System.currentTimeMillis())
                    Toast.makeText(this, "Record Inserted Successfully", Toast.LENGTH_SHORT)
                        .show()
                    backPressed(this, CashBackScreenListener { })
                }

            }

        })

        cashoutDialog!!.findViewById<TextView>(R.id.cancel).setOnClickListener({
            cashoutDialog!!.dismiss()
        })
    }

    /**
     * status true opens transactionAdapter.list[transPosition] for editing; false shows the empty
     * form, and its Update and Delete do nothing useful without a valid transPosition. The
     * dialog's fields are captured in local closures, so each opening works on its own views.
     */
    fun openCashbookTransactionDialog(status: Boolean) {

        transactionDialog = Dialog(this)
        transactionDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        transactionDialog!!.setCancelable(true)
        transactionDialog!!.setContentView(R.layout.dialogcashinoutview)
        transactionDialog!!.show()
        // However the dialog closes, the next Cash In or Cash Out defaults to today again.
        transactionDialog!!.setOnDismissListener { calendar.setTimeInMillis(System.currentTimeMillis()) }
        isChangeTrans = false
        isChangeRadioButtons = false
        // The date picked in this dialog; Update alone writes it to the entry.
        var pickedDate: Long? = null


        val group = transactionDialog!!.findViewById<RadioGroup>(R.id.radioGroup)
        val rdCashIn = transactionDialog!!.findViewById<RadioButton>(R.id.rdCashIn)
        val rdCashOut = transactionDialog!!.findViewById<RadioButton>(R.id.rdCashOut)
        val imgCalendar =
            transactionDialog!!.findViewById<ImageView>(R.id.imgCalendar)
        val imgShare =
            transactionDialog!!.findViewById<ImageView>(R.id.imgShare)

        val etAmount =
            transactionDialog!!.findViewById<EditText>(R.id.etAmount)
        val etRemarks =
            transactionDialog!!.findViewById<EditText>(R.id.etRemarks)
        val update =
            transactionDialog!!.findViewById<TextView>(R.id.update)
        val delete =
            transactionDialog!!.findViewById<TextView>(R.id.delete)
        val txtDate =
            transactionDialog!!.findViewById<TextView>(R.id.txtDate)
        // Fields and radio are filled before the watchers and radio listener below are attached,
        // so the prefill does not mark the entry as changed. An entry of any type other than 1
        // checks Cash Out.
        if (status) {
            etAmount.setText("" + transactionAdapter!!.list[transPosition].amountValue)
            etRemarks.setText("" + transactionAdapter!!.list[transPosition].remarks)
            delete.visibility = View.VISIBLE
            imgShare.visibility = View.VISIBLE
            if (transactionAdapter!!.list[transPosition].trsnsType == 1) {
                rdCashIn.isChecked = true
            } else {
                rdCashOut.isChecked = true
            }
        }


        // Any keystroke, even one that restores the old text, marks the entry as changed.
        etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                isChangeTrans = true
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        etRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                isChangeTrans = true
            }

            override fun afterTextChanged(editable: Editable) {}
        })


        imgShare.setOnClickListener {
            // The dialog closes first. The text is built from the entry's stored fields, so edits
            // not yet saved with Update are not part of what is shared.
            transactionDialog!!.dismiss()
            try {
                val entry = transactionAdapter!!.list[transPosition]
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Simple Cash Book"
                )
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Entry Date : " + entry.stringDate +
                            "\nAmount : " + entry.amount +
                            " (" +
                            (if (entry.trsnsType == 1)
                                "Cash In" else "Cash Out") +
                            ")" +
                            "\nRemark : " + entry.remarks +
                            "\n\nPowered By: Simple Cash Book - Cash Management" +
                            "\nhttps://play.google.com/store/apps/details?id=" + packageName
                )
                startActivity(Intent.createChooser(shareIntent, "Share via"))
            } catch (e: Exception) {
                Log.d("", e.toString())
            }
        }

        // Once isChangeRadioButtons is set, cashType reflects only this dialog's radio choice.
        group.setOnCheckedChangeListener({ _, checkedId ->

            if (rdCashIn.isChecked) {
                cashType = 1
            } else if (rdCashOut.isChecked) {
                cashType = 2
            }

            isChangeRadioButtons = true
            isChangeTrans = true

        })

        imgCalendar.setOnClickListener {

            calendar.setTimeInMillis(System.currentTimeMillis())
            // When editing, the picker opens on the entry's own date instead of today. The dismiss
            // listener puts calendar back to now afterwards.
            if (status) {
                calendar.setTimeInMillis(transactionAdapter!!.list[transPosition].transactionDate)
            }

            val datePickerDialog = DatePickerDialog(
                this,
                R.style.DialogTheme,
                { view, year, month, dayOfMonth ->
                    calendar[Calendar.YEAR] = year
                    calendar[Calendar.MONTH] = month
                    calendar[Calendar.DATE] = dayOfMonth

                    txtDate.text =
                        Consts.getFormattedDate(calendar.timeInMillis, "dd/MM/yyyy")
                    isChangeTrans = true
                    pickedDate = calendar.timeInMillis

                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DATE]
            )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }
        // Checks the same rules as the add dialogs, then writes only if something changed. The
        // entry object in the adapter list is edited in place and then sent to updateTransaction.
        update.setOnClickListener(View.OnClickListener {

            if (etAmount.text.toString().isEmpty()) {
                etAmount.error = "Enter Amount ..."
            } else if (etRemarks.text.toString().isEmpty()) {
                etRemarks.error = "Enter Remarks ..."
            } else {
                if (isChangeTrans) {
                    transactions = transactionAdapter!!.list[transPosition]
                    val selected = transactions
                    try {
                        selected!!.amount = etAmount.text.toString().toFloat()
                    } catch (ignored: NumberFormatException) {
                        selected!!.amount = 0f
                    }




                    selected.remarks = etRemarks.text.toString()
                    // With no date picked in this dialog, the entry keeps its old date.
                    selected.transactionDate = pickedDate ?: selected.transactionDate


                    if (isChangeRadioButtons) {
                        selected.trsnsType = cashType
                    }
                    Databases.getDataBases(this).transactionDao().updateTransaction(selected)
                    calculateTotalCash(SettingPerefrences.getSpinnerPos(this))
                    val data = transactionAdapter!!.list
                    // indexOf finds the object just edited, and the assignment puts that same
                    // object back at its index.
                    updatedIndex = data.indexOf(selected)
                    transactionAdapter!!.list[updatedIndex] = selected
                    // Sorting may move the edited entry. For example, giving it an earlier date
                    // moves it towards the end of the reversed display.
                    Collections.sort(transactionAdapter!!.list, compareDate)

                    // While filtering, the full list holds its own copy, found with indexOf and
                    // its equals check. If the new date falls outside the filter range, the entry
                    // also leaves the shown list.
                    if (isFilterData) {

                        updatedIndex = transactionsList.indexOf(selected)
                        transactionsList[updatedIndex] = selected

                        if (!checkDate(
                                selected.transactionDate, filterCalendarStart.timeInMillis,
                                filterCalendarEnd.timeInMillis
                            )
                        ) {
                            val index = transactionAdapter!!.list.indexOf(selected)
                            if (index != -1) {
                                transactionAdapter!!.list.removeAt(index)
                                // Rows from the removed index to the end have shifted, so they are
                                // redrawn.
                                transactionAdapter!!.notifyItemRangeChanged(
                                    index,
                                    transactionAdapter!!.list.size
                                )
                                calculateTotalCash(SettingPerefrences.getSpinnerPos(this))
                            }
                        }
                    }

                    transactionAdapter!!.notifyDataSetChanged()
                    calculateTotalCash(SettingPerefrences.getSpinnerPos(this))
                    calendar.setTimeInMillis(System.currentTimeMillis())
                    transactionDialog!!.dismiss()
                    backPressed(this, CashBackScreenListener { })

                }
            }
        })
        // Delete works only when editing an existing entry, and always asks for confirmation in a
        // second dialog.
        delete.setOnClickListener(View.OnClickListener {

            if (status) {
                deletecashbookDialog = Dialog(this)
                deletecashbookDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                deletecashbookDialog!!.setCancelable(true)
                deletecashbookDialog!!.setContentView(R.layout.dialogdeletecashbook)
                deletecashbookDialog!!.show()
                val delete =
                    deletecashbookDialog!!.findViewById<TextView>(R.id.delete)
                val cancel =
                    deletecashbookDialog!!.findViewById<TextView>(R.id.cancel)
                delete.setOnClickListener(View.OnClickListener {
                    transactionDialog!!.dismiss()
                    // While filtering, the entry is also removed from the full list, which is a
                    // separate list then.
                    if (isFilterData) {
                        deletedIndex =
                            transactionsList.indexOf(transactionAdapter!!.list[transPosition])
                        transactionsList.removeAt(deletedIndex)
                    }
                    // Resolves the index of the item at transPosition. The same index is then used
                    // for the database delete and for the removal from the shown list.
                    deletedIndex = transactionAdapter!!.list.indexOf(
                        transactionAdapter!!.list[transPosition]
                    )
                    Databases.getDataBases(this).transactionDao()
                        .deleteTransaction(transactionAdapter!!.list[deletedIndex])
                    transactionAdapter!!.list.removeAt(deletedIndex)
                    transactionAdapter!!.notifyDataSetChanged()
                    calculateTotalCash(SettingPerefrences.getSpinnerPos(this))
                    deletecashbookDialog!!.dismiss()

                })
                cancel.setOnClickListener(View.OnClickListener {
                    deletecashbookDialog!!.dismiss()
                })
            }

        })
    }

    /**
     * Scratch index shared by the two delete paths in the edit dialog.
     */
    var deletedIndex: Int = 0

    /**
     * Builds a book with a fresh id and the trimmed name. Whether a same-named book counts as
     * already present depends on Books.equals, since contains uses it.
     */
    fun createBookDialog(z: Boolean) {

        createbookDialog = Dialog(this)
        createbookDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        createbookDialog!!.setCancelable(true)
        createbookDialog!!.setContentView(R.layout.dialogcreatebook)
        createbookDialog!!.show()

        val create = createbookDialog!!.findViewById<TextView>(R.id.create)
        val cancel = createbookDialog!!.findViewById<TextView>(R.id.cancel)
        val etBookName = createbookDialog!!.findViewById<EditText>(R.id.etBookName)


        etBookName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                isChange = true
            }

            override fun afterTextChanged(editable: Editable) {}
        })


        create.setOnClickListener(View.OnClickListener {
            if (etBookName.text.toString().isEmpty()) {
                etBookName.error = "Enter Book Name ..."
            } else {
                if (!z) {
                    books = Books()
                    books!!.bookid = Consts.getUniqueId()
                    books!!.bookName = etBookName.text.toString().trim()
                    if (!booksList.contains(books)) {
                        databases!!.cashDao().insertCashBook(books!!)
                        // Insert before the trailing "Create New" entry
                        booksList.add(booksList.size - 1, books!!)
                        // After the insert the new book sits just before Create New. For example,
                        // [Daily Book, Create New] becomes [Daily Book, New, Create New], and size
                        // 3 minus 2 gives index 1.
                        binding.spinner.setSelection(booksList.size - 2)
                        SettingPerefrences.setSpinnerPos(this, booksList.size - 2)
                        adapter.notifyDataSetChanged()
                        setSelected(booksList.size - 2)
                        // A new book has no entries, so the list is cleared rather than queried.
                        transactionsList.clear()
                        if (isFilterData) filterData() else transactionAdapter!!.setList(transactionsList)

                        calculateTotalCash(SettingPerefrences.getSpinnerPos(this))
                        createbookDialog!!.dismiss()
                        Toast.makeText(
                            this,
                            "Books Added Successfully",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            this,
                            "Books Already Available",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

        })

        cancel.setOnClickListener(View.OnClickListener {
            createbookDialog!!.dismiss()
        })
    }

    /**
     * editBookPosition was set by onUpdate. Rename keeps the book id, so the book's transactions stay
     * attached to it.
     */
    fun renamedeleteBookDialog(z: Boolean) {

        renameDeleteBookDialog = Dialog(this)
        renameDeleteBookDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        renameDeleteBookDialog!!.setCancelable(true)
        renameDeleteBookDialog!!.setContentView(R.layout.dialogrenemedeletebook)
        renameDeleteBookDialog!!.show()

        val rename = renameDeleteBookDialog!!.findViewById<TextView>(R.id.renname)
        val delete = renameDeleteBookDialog!!.findViewById<TextView>(R.id.delete)
        val etBookName = renameDeleteBookDialog!!.findViewById<EditText>(R.id.etBookName)


        // Prefilled before the watcher is attached, so the current name alone does not enable
        // Rename.
        etBookName.setText("" + booksList[editBookPosition].bookName)

        etBookName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                isChange = true
            }

            override fun afterTextChanged(editable: Editable) {}
        })


        rename.setOnClickListener({
            if (etBookName.text.toString().isEmpty()) {
                etBookName.error = "Enter Book Name ..."
            } else if (isChange) {
                // Keeps the old book id, so only the name changes in the database and in
                // booksList.
                val books = Books()
                books.bookid = booksList[editBookPosition].bookid
                books.bookName = etBookName.text.toString().trim()
                databases!!.cashDao().updateCashBookName(books)
                booksList[editBookPosition] = books
                adapter.notifyDataSetChanged()
                renameDeleteBookDialog!!.dismiss()
                Toast.makeText(this, "Books Rename Successfully", Toast.LENGTH_SHORT).show()
            }
        })



        delete.setOnClickListener({
            // The list always holds the "Create New" entry, so more than 2 means another book remains
            if (booksList.size > 2) {
                deleteCashBookDialog()
            } else {
                Toast.makeText(this, "Sorry, You can not Delete\nthe Last Cashbook.", Toast.LENGTH_SHORT).show();
            }
        })
    }

    /**
     * Deletes the book at editBookPosition and all its transactions, then selects the first book. The
     * database calls read booksList[editBookPosition] before removeAt shifts the list.
     */
    fun deleteCashBookDialog() {
        deletecashbookDialog = Dialog(this)
        deletecashbookDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        deletecashbookDialog!!.setCancelable(true)
        deletecashbookDialog!!.setContentView(R.layout.dialogdeletecashbook)
        deletecashbookDialog!!.show()
        val delete = deletecashbookDialog!!.findViewById<TextView>(R.id.delete)
        val cancel = deletecashbookDialog!!.findViewById<TextView>(R.id.cancel)


        delete.setOnClickListener(View.OnClickListener {
            // Closes the rename dialog underneath, which this confirmation was opened from.
            renameDeleteBookDialog!!.dismiss()

            Databases.getDataBases(this).cashDao().deleteCashBookName(
                booksList[editBookPosition]
            )
            Databases.getDataBases(this).transactionDao().deleteAllTransactions(
                booksList[editBookPosition].bookid
            )

            // After the removal, indexes after editBookPosition have shifted down by one, so the
            // first book is selected and saved as the new position.
            booksList.removeAt(editBookPosition)
            transactionsList.clear()
            setSelection(0)
            binding.spinner.setSelection(0)
            SettingPerefrences.setSpinnerPos(this, 0)
            calculateTotalCash(SettingPerefrences.getSpinnerPos(this))
            // Rebuilds the adapter with the entries of the book now at position 0.
            setMainAdapter()
            if (isFilterData) filterData()
            adapter.notifyDataSetChanged()
            deletecashbookDialog!!.dismiss()
        })

        cancel.setOnClickListener(View.OnClickListener {
            deletecashbookDialog!!.dismiss()
        })
    }

    private fun setSelected(i: Int) {
        for (k in booksList.indices) {
            booksList[k].isSelected = false
        }
        booksList[i].isSelected = true
    }


    /**
     * menuItem.getItem(1) is treated as the filter item elsewhere, so the filter entry must stay
     * second in menu_pdf.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        menuItem = menu
        inflater.inflate(R.menu.menu_pdf, menu)
        return true
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {


            R.id.adsfree -> {

                startActivity(
                    Intent(
                        this@Main,
                        Payment::class.java
                    )
                )

            }

            R.id.filter -> {
                cashBookFilterDialog()
            }



            R.id.generatepdf -> {
                createPdfDialog()
            }
            else -> {

            }
        }
        // Each branch falls through to super, so the return value comes from the framework.
        return super.onOptionsItemSelected(item)
    }


    /**
     * Opens with the dates left from the last PDF or today, since only Cancel resets them.
     */
    fun createPdfDialog() {
        pdfDialog = Dialog(this)
        pdfDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        pdfDialog!!.setCancelable(true)
        pdfDialog!!.setContentView(R.layout.dialogpdfcreate)
        pdfDialog!!.show()

        val txtStartDate = pdfDialog!!.findViewById<TextView>(R.id.txtStartDate)
        val txtEndDate = pdfDialog!!.findViewById<TextView>(R.id.txtEndDate)
        val create = pdfDialog!!.findViewById<TextView>(R.id.create)
        val cancel = pdfDialog!!.findViewById<TextView>(R.id.cancel)
        val linStartDate = pdfDialog!!.findViewById<LinearLayout>(R.id.linStartDate)
        val linEndDate = pdfDialog!!.findViewById<LinearLayout>(R.id.linEndDate)

        // The picked dates keep the time of day the calendars already had, and that time is part
        // of the range passed on.
        txtStartDate.setText(Consts.getFormattedDate(pdfStartCalendar.timeInMillis, "dd/MM/yyyy"))
        txtEndDate.setText(Consts.getFormattedDate(pdfEndCalendar.timeInMillis, "dd/MM/yyyy"))

        linStartDate.setOnClickListener(View.OnClickListener {
            val mDatePicker = DatePickerDialog(
                this, R.style.DialogTheme,
                { datepicker, year, month, day ->
                    pdfStartCalendar[Calendar.YEAR] = year
                    pdfStartCalendar[Calendar.MONTH] = month
                    pdfStartCalendar[Calendar.DATE] = day
                    txtStartDate.setText(
                        Consts.getFormattedDate(
                            pdfStartCalendar.getTimeInMillis(),
                            "dd/MM/yyyy"
                        )
                    )
                },
                pdfStartCalendar[Calendar.YEAR],
                pdfStartCalendar[Calendar.MONTH],
                pdfStartCalendar[Calendar.DATE]
            )
            mDatePicker.show()
        })

        linEndDate.setOnClickListener(View.OnClickListener {
            val mDatePicker = DatePickerDialog(
                this, R.style.DialogTheme,
                { datepicker, year, month, day ->
                    pdfEndCalendar[Calendar.YEAR] = year
                    pdfEndCalendar[Calendar.MONTH] = month
                    pdfEndCalendar[Calendar.DATE] = day
                    txtEndDate.setText(
                        Consts.getFormattedDate(
                            pdfEndCalendar.getTimeInMillis(),
                            "dd/MM/yyyy"
                        )
                    )
                },
                pdfEndCalendar[Calendar.YEAR],
                pdfEndCalendar[Calendar.MONTH],
                pdfEndCalendar[Calendar.DATE]
            )
            mDatePicker.show()
        })

        cancel.setOnClickListener(View.OnClickListener {
            pdfDialog!!.dismiss()
            pdfStartCalendar.timeInMillis = System.currentTimeMillis()
            pdfEndCalendar.timeInMillis = System.currentTimeMillis()
        })

        // The PDF is written synchronously on the main thread, and the dialog closes afterwards.
        create.setOnClickListener(View.OnClickListener {
            CreatePdf(
                booksList[SettingPerefrences.getSpinnerPos(this)].bookid,
                booksList[SettingPerefrences.getSpinnerPos(this)].bookName,
                pdfStartCalendar.timeInMillis,
                pdfEndCalendar.timeInMillis
            )
            pdfDialog!!.dismiss()
        })
    }


    /**
     * Writes Documents/CashBook/<app_name>_<millis>.pdf from the given book's rows between
     * startTime and endTime. transactionsList, which the screen shows, is left as it is.
     */
    fun CreatePdf(
        cashbookId: String?, cashbookName: String?, startTime: Long,
        endTime: Long
    ) {
        // This local list shadows the field, so the report reads its own query and the list on
        // screen is untouched.
        val transactionsList = databases!!.transactionDao()
            .getTransactionsFilterDate(cashbookId, startTime, endTime)
        try {
            var file = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).absolutePath
            )
            // Documents is created first, then its CashBook subfolder.
            if (!file.exists()) file.mkdirs()
            file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                    .toString() + "/CashBook"
            )
            if (!file.exists()) file.mkdirs()
            // The file name carries the current millis, so repeated exports never overwrite each
            // other.
            val pdfName =
                getString(R.string.app_name) + "_" + System.currentTimeMillis() + ".pdf"
            val pdffile = File(file, pdfName)
            val document = Document()
            // The writer must be attached before open, or the document content has nowhere to go.
            PdfWriter.getInstance(document, FileOutputStream(pdffile))
            document.open()

            // The subheading uses the name of the book at the saved position.
            val temp = booksList[SettingPerefrences.getSpinnerPos(this)].bookName
            val mainHeading = Paragraph("Transactions Report", Fonts.catFont)
            mainHeading.alignment = Element.ALIGN_CENTER
            // The whole report is built as one Paragraph: title, blank lines, book name, more
            // blank lines, then the table. It is added to the document in one call.
            addEmptyLine(mainHeading, 1)
            val subHeading = Paragraph(temp, Fonts.subFont)
            subHeading.alignment = Element.ALIGN_CENTER
            mainHeading.add(subHeading)
            addEmptyLine(mainHeading, 2)
            val address = Paragraph()
            mainHeading.add(address)
            createTable(mainHeading, transactionsList)
            document.add(mainHeading)
            document.close()
            runOnUiThread {
                Toast.makeText(
                    this,
                    "Pdf Created Successfully",
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: java.lang.Exception) {
            // Any failure is only printed, and no toast is shown.
            e.printStackTrace()
        }
    }

    /**
     * Four columns: Date, Remarks, CashOut, Cashin, one row for each of transactionsList and a
     * last row with the totals. Every row must add exactly four cells, or later cells shift into
     * the wrong columns.
     */
    @Throws(BadElementException::class)
    private fun createTable(subCatPart: Paragraph, transactionsList: ArrayList<Transactions>) {
        // A table of four columns. Cells fill it left to right and wrap to a new row after every
        // fourth cell.
        val table = PdfPTable(4)
        var c1: PdfPCell

        c1 = PdfPCell(Phrase("Date"))
        c1.backgroundColor = BaseColor.YELLOW
        c1.horizontalAlignment = Element.ALIGN_CENTER
        table.addCell(c1)

        c1 = PdfPCell(Phrase("Remarks"))
        c1.backgroundColor = BaseColor.YELLOW
        c1.horizontalAlignment = Element.ALIGN_CENTER
        table.addCell(c1)

        c1 = PdfPCell(Phrase("CashOut"))
        c1.backgroundColor = BaseColor.YELLOW
        c1.horizontalAlignment = Element.ALIGN_CENTER
        table.addCell(c1)

        c1 = PdfPCell(Phrase("Cashin"))
        c1.backgroundColor = BaseColor.YELLOW
        c1.horizontalAlignment = Element.ALIGN_CENTER
        table.addCell(c1)
        // The first row is the header, which the PDF library repeats at the top of each page the
        // table spans.
        table.headerRows = 1

        for (i in transactionsList.indices) {

            val dateCell = PdfPCell(Phrase(transactionsList[i].stringDate))
            dateCell.horizontalAlignment = Element.ALIGN_CENTER
            dateCell.backgroundColor = BaseColor.WHITE


            val remarksCell = PdfPCell(Phrase(transactionsList[i].remarks))
            remarksCell.horizontalAlignment = Element.ALIGN_CENTER
            remarksCell.backgroundColor = BaseColor.WHITE

            // Both amount cells start empty, so every row adds four cells. An entry whose type is
            // neither 1 nor 2 gets two blank amount cells.
            var cashOutCell = PdfPCell()
            var cashInCell = PdfPCell()

            when (transactionsList[i].trsnsType) {
                1 -> {
                    val cashIn = transactionsList[i].amountValue
                    cashInCell = PdfPCell(Phrase(cashIn))
                    cashInCell.horizontalAlignment = Element.ALIGN_CENTER
                    cashInCell.backgroundColor = BaseColor.WHITE
                }
                2 -> {
                    val cashOut = transactionsList[i].amountValue
                    cashOutCell = PdfPCell(Phrase(cashOut))
                    cashOutCell.horizontalAlignment = Element.ALIGN_CENTER
                    cashOutCell.backgroundColor = BaseColor.WHITE

                }
            }

            table.addCell(dateCell)
            table.addCell(remarksCell)
            table.addCell(cashOutCell)
            table.addCell(cashInCell)



        }
        var c4 = PdfPCell(Phrase("Total"))
        c4.horizontalAlignment = Element.ALIGN_CENTER
        c4.backgroundColor = BaseColor.GREEN
        table.addCell(c4)


        c4 = PdfPCell(Phrase(""))
        c4.horizontalAlignment = Element.ALIGN_CENTER
        c4.backgroundColor = BaseColor.GREEN
        table.addCell(c4)


        // Cash-out total, summed as doubles and then narrowed to float for formatNumber. For
        // example, entries of 10.5 and 4.5 give 15.0.
        c4 = PdfPCell(Phrase(Consts.formatNumber(transactionsList.filter { it.trsnsType == 2 }.sumOf { it.amount.toDouble() }.toFloat())))
        c4.horizontalAlignment = Element.ALIGN_CENTER
        c4.backgroundColor = BaseColor.GREEN
        table.addCell(c4)


        // The cash out total above, the cash in total here.
        val cash = Consts.formatNumber(transactionsList.filter { it.trsnsType == 1 }.sumOf { it.amount.toDouble() }.toFloat())

        c4 = PdfPCell(Phrase("" + cash))
        c4.backgroundColor = BaseColor.GREEN
        c4.horizontalAlignment = Element.ALIGN_CENTER
        table.addCell(c4)

        subCatPart.add(table)
    }

    /**
     * The filter dates persist between openings until the filter is cleared. Picking a date only
     * updates the calendars; nothing is filtered until Filter is tapped.
     */
    fun cashBookFilterDialog() {
        cashbookfilterDialog = Dialog(this)
        cashbookfilterDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cashbookfilterDialog!!.setCancelable(true)
        cashbookfilterDialog!!.setContentView(R.layout.dialogcashbookfilter)
        cashbookfilterDialog!!.show()
        val txtStartDate = cashbookfilterDialog!!.findViewById<TextView>(R.id.txtStartDate)
        val txtEndDate = cashbookfilterDialog!!.findViewById<TextView>(R.id.txtEndDate)
        val filter = cashbookfilterDialog!!.findViewById<TextView>(R.id.filter)
        val cancel = cashbookfilterDialog!!.findViewById<TextView>(R.id.cancel)
        val linStartDate = cashbookfilterDialog!!.findViewById<LinearLayout>(R.id.linStartDate)
        val linEndDate = cashbookfilterDialog!!.findViewById<LinearLayout>(R.id.linEndDate)
        txtStartDate.setText(Consts.getFormattedDate(filterCalendarStart.timeInMillis, "dd/MM/yyyy"))
        txtEndDate.setText(Consts.getFormattedDate(filterCalendarEnd.timeInMillis, "dd/MM/yyyy"))

        linStartDate.setOnClickListener(View.OnClickListener {
            val mDatePicker = DatePickerDialog(
                this, R.style.DialogTheme,
                { _, year, month, day ->
                    filterCalendarStart[Calendar.YEAR] = year
                    filterCalendarStart[Calendar.MONTH] = month
                    filterCalendarStart[Calendar.DATE] = day
                    // startDate and endDate keep the formatted picks, but the filter itself reads
                    // the calendars' millis.
                    startDate = Consts.getFormattedDate(
                        filterCalendarStart.timeInMillis,
                        "dd/MM/yyyy"
                    )
                    txtStartDate.setText(startDate)
                },
                filterCalendarStart[Calendar.YEAR],
                filterCalendarStart[Calendar.MONTH],
                filterCalendarStart[Calendar.DATE]
            )
            mDatePicker.show()
        })

        linEndDate.setOnClickListener(View.OnClickListener {
            val mDatePicker = DatePickerDialog(
                this, R.style.DialogTheme,
                { _, year, month, day ->
                    filterCalendarEnd[Calendar.YEAR] = year
                    filterCalendarEnd[Calendar.MONTH] = month
                    filterCalendarEnd[Calendar.DATE] = day
                    endDate = Consts.getFormattedDate(
                        filterCalendarEnd.getTimeInMillis(),
                        "dd/MM/yyyy"
                    )
                    txtEndDate.setText(endDate)
                },
                filterCalendarEnd[Calendar.YEAR],
                filterCalendarEnd[Calendar.MONTH],
                filterCalendarEnd[Calendar.DATE]
            )
            mDatePicker.show()
        })

        // Turns the filter on and shows the date query for the saved book. The second menu item
        // gets the active-filter icon.
        filter.setOnClickListener(View.OnClickListener {
            isFilterData = true
            isChangeRadioButtons = false
            filterData()
            menuItem!!.getItem(1).setIcon(R.drawable.ic_baseline_filter_alt_242)
            cashbookfilterDialog!!.dismiss()

        })

        // Clears the filter only if one is active: the full list goes back to the adapter, the
        // icon is restored and the dates reset to now. Otherwise Cancel just closes the dialog.
        cancel.setOnClickListener(View.OnClickListener {
            if (isFilterData) {
                try {
                    isFilterData = false
                    Collections.sort(transactionsList, compareDate)
                    transactionAdapter!!.setList(
                        transactionsList
                    )
                    menuItem!!.getItem(1).setIcon(R.drawable.ic_filter)
                    filterCalendarStart.setTimeInMillis(System.currentTimeMillis())
                    filterCalendarEnd.setTimeInMillis(System.currentTimeMillis())
                } catch (e: Exception) {
                    isFilterData = false
                    e.printStackTrace()
                }
            }
            cashbookfilterDialog!!.dismiss()
        })
    }

    /**
     * Reads from the database for the saved book and the filter range, and leaves transactionsList
     * as it is.
     */
    private fun filterData() {
        transactionAdapter!!.setList(
            databases!!.transactionDao().getTransactionsFilterDate(
                booksList[SettingPerefrences.getSpinnerPos(this)].bookid,
                filterCalendarStart.timeInMillis, filterCalendarEnd.timeInMillis
            )
        )
    }


    /**
     * i must be a valid booksList index. Totals come from the database for that whole book, not
     * from the shown list. Any exception is only printed, leaving the previous numbers on screen.
     */
    fun calculateTotalCash(i: Int) {
        try {
            trans = databases!!.transactionDao().getSumofExpense(
                booksList[i].bookid
            )
            binding.txtIncome.text = "" + trans!!.stringCredit
            binding.txtExpense.text = "" + trans!!.stringDebit
            binding.txtBalance.text = "" + trans!!.balance
            binding.totalexpense.text = "" + trans!!.stringDebit
            binding.totalbalance.text = "" + trans!!.balance
            // Whether the placeholder shows depends on transactionsList, not on the filtered list.
            checkSize()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * i is a position in drawerArrayList, and the branch is chosen by that row's type code. Every
     * branch except Delete All and Backup closes the drawer right after starting its action; those
     * two close it after opening their dialog.
     */
    private fun openDrawerItem(i: Int) {

        if (drawerArrayList[i].type == 2) {
            val intent = Intent(
                this, Calendars::class.java
            )
            // The request codes 101 and 105 are not handled in onActivityResult, which reacts only
            // to 100.
            startActivityForResult(intent, 101)
            openCloseDrawer(false)
        } else if (drawerArrayList[i].type == 3) {
            val analysis = Intent(
                this, Chart::class.java
            )
            startActivityForResult(analysis, 105)
            openCloseDrawer(false)
        } else if (drawerArrayList[i].type == 16) {
            val intent = Intent(
                this, Password::class.java
            )
            startActivity(intent)
            openCloseDrawer(false)
        } else if (drawerArrayList[i].type == 20) {
            val intent = Intent(
                this, Files::class.java
            )
            startActivity(intent)
            openCloseDrawer(false)
        } else if (drawerArrayList[i].type == 15) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:Example Studio")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/developer?id=:Example Studio")
                    )
                )
            }

            openCloseDrawer(false)
        } else if (drawerArrayList[i].type == 13) {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Cash In - Cash Out Management"
                )
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Easily Manage your Financial Cash In - Cash Out Management with this nice tools easily download from below link. \n\n"
                            + "https://play.google.com/store/apps/details?id=" + packageName
                )
                startActivity(Intent.createChooser(shareIntent, "Share via"))
            } catch (e: Exception) {
                Log.d("", e.toString())
            }
            openCloseDrawer(false)
        } else if (drawerArrayList[i].type == 12) {
            val uri: String = "https://play.google.com/store/apps/details?id=" + packageName
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(uri)
            )
            startActivity(browserIntent)
            openCloseDrawer(false)
        } else if (drawerArrayList[i].type == 14) {

            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "https://docs.google.com/document/d/example-privacy-policy/edit?usp=sharing"
                )
            )
            try {
                startActivity(browserIntent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(this, "No suitable app found", Toast.LENGTH_SHORT).show()
            }
            openCloseDrawer(false)

        } else if (drawerArrayList[i].type == 5) {
            deletecashbookDialog = Dialog(this)
            deletecashbookDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            deletecashbookDialog!!.setCancelable(true)
            deletecashbookDialog!!.setContentView(R.layout.dialogdeletecashbook)
            deletecashbookDialog!!.show()
            val delete = deletecashbookDialog!!.findViewById<TextView>(R.id.delete)
            val cancel = deletecashbookDialog!!.findViewById<TextView>(R.id.cancel)




            delete.setOnClickListener(View.OnClickListener {
                try {

                    // Deletes only the entries of the book at the saved position; the book itself
                    // stays.
                    databases!!.transactionDao().deleteAllTransactions(
                        booksList[SettingPerefrences.getSpinnerPos(this)].bookid
                    )
                    transactionsList.clear()
                    transactionAdapter!!.notifyDataSetChanged()
                    calculateTotalCash(SettingPerefrences.getSpinnerPos(this))

                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
                deletecashbookDialog!!.dismiss()
            })

            cancel.setOnClickListener(View.OnClickListener {
                deletecashbookDialog!!.dismiss()
            })

            openCloseDrawer(false)
        } else if (drawerArrayList[i].type == 4) {
            // Backup writes and shares a CSV. Restore opens a file picker whose result reaches
            // onActivityResult with request code 100.
            backuprestoredialog = Dialog(this)
            backuprestoredialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            backuprestoredialog!!.setCancelable(true)
            backuprestoredialog!!.setContentView(R.layout.dialogbackup)
            backuprestoredialog!!.show()

            val takeBackup = backuprestoredialog!!.findViewById<LinearLayout>(R.id.takeBackup)
            val RestoreBackup = backuprestoredialog!!.findViewById<LinearLayout>(R.id.RestoreBackup)

            takeBackup.setOnClickListener({

                try {
                    // createCsv catches its own exceptions, so the dialog closes whether or not
                    // the export starts.
                    createCsv()
                    backuprestoredialog!!.dismiss()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            })


            RestoreBackup.setOnClickListener({

                importCsv()
                backuprestoredialog!!.dismiss()
            })


            openCloseDrawer(false)
        } else if (drawerArrayList[i].type == 1) {
            openCloseDrawer(false)
        }


    }

    /**
     * Compares the Consts.getOnlyDate values of the three times, inclusive at both ends.
     */
    private fun checkDate(date: Long, start: Long, end: Long): Boolean {
        return Consts.getOnlyDate(date) >= Consts.getOnlyDate(start) && Consts.getOnlyDate(
            date
        ) <= Consts.getOnlyDate(end)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultActivity: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultActivity)
        // A picker left without choosing a file returns no data, and then nothing happens.
        if (resultActivity != null) {
            if (requestCode == 100) {
                // Reports a failure, whether the import fails here or in the background;
                // showImported reports success.
                val importFailed = { e: Throwable ->
                    Snackbar.make(
                        binding.drawerLayout,
                        "Try Again Somethong Went Wrong",
                        Snackbar.LENGTH_LONG
                    ).setActionTextColor(resources.getColor(R.color.rdon)).show()
                    e.printStackTrace()
                }
                try {
                    // The import runs on io. A failure inside the callable arrives as onError,
                    // while one raised while subscribing is caught here; both go to importFailed.
                    Observable.fromCallable(ImportCsvCallable(this, resultActivity)).subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()).subscribe(ShowImportedConsumer(this), importFailed)
                } catch (e: Exception) {
                    importFailed(e)
                }
            }
        }
    }


    /**
     * Replaces the saved book's entries with the rows of the picked CSV and returns false. Each
     * row gets a new id and the current book id, and the CSV's own id column is ignored.
     */
    @Throws(Exception::class)
    fun importCsvFile(intent: Intent): Boolean? {
        val uri = intent.data
        // Keeps read access to the picked document. This needs the persistable flag set in
        // importCsv.
        contentResolver.takePersistableUriPermission(
            uri!!, Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        val parcelFileDescriptor = contentResolver.openFileDescriptor(uri!!, "r")
        // Filled off the main thread and shown only by showImported, on the main thread.
        val imported = ArrayList<Transactions>()
        // Existing entries are deleted before any row is parsed, in one transaction with the
        // inserts, so a row that fails to parse rolls the whole import back.
        parcelFileDescriptor!!.use { Databases.getDataBases(this).runInTransaction {
            Databases.getDataBases(this).transactionDao().deleteAllTransactions(
                booksList[SettingPerefrences.getSpinnerPos(this)].bookid
            )
            // Reads columns 1 to 4 in the order writeCsv wrote them. Any further fields, such as
            // the empty one after the trailing comma, are ignored.
            val csvFileReader = FileReader(parcelFileDescriptor.fileDescriptor)
            var row: Array<String?>?
            val csvReader = CSVReader(csvFileReader)
            var i = 0
            // The first row is the header written by writeCsv
            while (csvReader.readNext().also { row = it } != null) {
                if (i != 0) {
                    transactions = Transactions()
                    transactions!!.transaction_id = Consts.getUniqueId()
                    transactions!!.book_id =
                        booksList[SettingPerefrences.getSpinnerPos(this)].bookid
                    // Must match the "dd/MM/yyyy HH:mm" pattern writeCsv uses. A date that does
                    // not parse throws and rolls the whole import back.
                    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
                    val date: Date =
                        simpleDateFormat.parse(row!![3])
                    transactions!!.transactionDate = date.time
                    // Only "Cash In", in any case, gives type 1; any other text becomes Cash Out.
                    if (row!![1].equals("Cash In", ignoreCase = true)) {
                        transactions!!.trsnsType = 1
                    } else transactions!!.trsnsType = 2
                    // Unlike the dialogs, an amount that cannot be parsed is not replaced by 0. It
                    // throws and rolls the import back.
                    transactions!!.amount = row!![2]!!.toFloat()
                    transactions!!.remarks = row!![4]
                    Databases.getDataBases(this).transactionDao().insertTransaction(transactions!!)
                    imported.add(transactions!!)
                }
                i++
            }
            csvReader.close()
        } }
        // The imported rows become the whole book, since every earlier entry was deleted first.
        transactionsList = imported
        return false
    }

    /**
     * Shows the imported list sorted. The filter is cleared and its dates reset, and the totals
     * are refreshed.
     */
    @Throws(Exception::class)
    fun showImported(bool: Boolean?) {
        Collections.sort(transactionsList, compareDate)
        isFilterData = false
        menuItem!!.getItem(1).setIcon(R.drawable.ic_baseline_filter_alt_24)
        filterCalendarStart.setTimeInMillis(System.currentTimeMillis())
        filterCalendarEnd.setTimeInMillis(System.currentTimeMillis())
        transactionAdapter!!.setList(transactionsList)
        calculateTotalCash(SettingPerefrences.getSpinnerPos(this))
        Snackbar.make(
            binding.drawerLayout,
            "Data Imported Successfully\nThanks for Using our Apps",
            Snackbar.LENGTH_LONG
        )
            .setActionTextColor(resources.getColor(R.color.cashin))
            .show()
    }


    fun importCsv() {
        val extraMimeTypes = arrayOf(
            "text/comma-separated-values",
            "text/csv",
        )
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, extraMimeTypes)
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        intent.type = "*/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(Intent.createChooser(intent, "Pick Backup Csv File"), 100)
    }

    @Throws(IOException::class)
    fun createCsv() {
        try {
            // The previous temp export is removed first, so only the latest file stays in the temp
            // directory.
            Consts.deleteTempFile(this)
            // The name uses "hh", a 12-hour clock, so the morning and evening of the same minute
            // give the same name.
            val path =
                Consts.getTempDirectory(this) + "/CashBooks" + Consts.getFormattedDate(
                    System.currentTimeMillis(),
                    "dd_MM_yyyy hh_mm"
                ) + ".csv"
            Observable.fromCallable(WriteCsvCallable(this,path)).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(ShareCsvConsumer(this,path))
        } catch (e: Exception) {
            Snackbar.make(
                binding.drawerLayout, "Something went wrong with file formats",
                Snackbar.LENGTH_LONG
            ).setActionTextColor(resources.getColor(R.color.cashout)).show()
            e.printStackTrace()
        }
    }

    /**
     * Writes every entry of the saved book in the column order importCsvFile reads back: Id, Type,
     * Amount, Date, Remarks. Each line, the header included, ends with a comma before the line
     * break.
     */
    @Throws(Exception::class)
    fun writeCsv(path: String?): Boolean? {
        val writer = FileWriter(path)
        val list = Databases.getDataBases(this).transactionDao().getTransactionsWithId(
            booksList[SettingPerefrences.getSpinnerPos(this)].bookid
        )
        writer.append("Id")
        writer.append(',')
        writer.append("Type")
        writer.append(',')
        writer.append("Amount")
        writer.append(',')
        writer.append("Date")
        writer.append(',')
        writer.append("Remarks")
        writer.append(',')
        writer.append('\n')
        for (i in list.indices) {
            writer.append(list[i].transaction_id)
            writer.append(',')
            if (list[i].trsnsType == 1) writer.append("Cash In") else writer.append(
                "Cash Out"
            )
            writer.append(',')
            // Import reads this field back with toFloat.
            writer.append(Consts.getAmountFormatter(list[i].amount))
            writer.append(',')
            // This pattern is the one importCsvFile parses.
            writer.append(
                Consts.getFormattedDate(
                    list[i].transactionDate!!,
                    "dd/MM/yyyy HH:mm"
                )
            )
            writer.append(',')
            // Quoted, with quotes doubled, so a comma or line break stays inside the remark.
            writer.append('"').append(list[i].remarks.replace("\"", "\"\"")).append('"')
            writer.append(',')
            writer.append('\n')
        }
        writer.close()
        return false
    }

    /**
     * Shares the file written at path. The Boolean argument is not used.
     */
    @Throws(Exception::class)
    fun shareCsv(path: String?, bool: Boolean?) {
        shareCsvFile(File(path))
    }

    /**
     * Switches between the list and the "no record" text according to whether transactionsList is
     * empty.
     */
    private fun checkSize() {
        if (transactionsList.size == 0) {
            binding.txtNoRecord.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.txtNoRecord.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * id is a position in transactionAdapter.list. The flag is cleared again after the dialog
     * opens, so it only turns true through edits made afterwards.
     */
    override fun onTransactionClick(id: Int) {
        transPosition = id
        openCashbookTransactionDialog(true)
        isChangeTrans = false
    }

    /**
     * id is a position in drawerArrayList, and openDrawerItem dispatches on that row's type.
     */
    override fun onClickDrawer(id: Int) {
        openDrawerItem(id)
    }

    /**
     * Back never leaves the screen directly; the exit dialog's close button does that with
     * finishAffinity.
     */
    override fun onBackPressed() {
        confirmDialog!!.show()
    }

    /**
     * Part of CashFinalBalanceListener; this screen does nothing with it.
     */
    override fun onBalanceClick(cashin: Float, cashout: Float, balance: Float) {
    }

    companion object {
        var adbackscreenlistener: CashBackScreenListener? = null
        /**
         * Only stores the listener in the static field. The activity argument is not used.
         */
        fun backPressed(activity: Activity?, adbackscreen: CashBackScreenListener) {
            adbackscreenlistener = adbackscreen
        }


        /**
         * Each space-only Paragraph adds one blank line, so number 2 adds two blank lines.
         */
        private fun addEmptyLine(paragraph: Paragraph, number: Int) {
            for (i in 0 until number) {
                paragraph.add(Paragraph(" "))
            }
        }

    }
}
