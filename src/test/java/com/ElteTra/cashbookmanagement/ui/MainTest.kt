/*
 * Drives the main cash book screen under Robolectric the way a user would: its buttons, spinner
 * rows, drawer rows, menu items and the views of whatever dialog is on top. Each test then checks
 * the result in three places: the database rows read through the DAO, the list the screen's
 * adapter holds, and the toasts, texts or intents that came out. Work the screen does off the main
 * thread is awaited by polling with until(). Dates are entered through the real date pickers,
 * relative to today. Every test begins with start(), which builds a fresh Main on wiped tables and
 * waits until its book list has loaded.
 */
package com.ElteTra.cashbookmanagement.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.ElteTra.cashbookmanagement.R
import com.ElteTra.cashbookmanagement.Utils.Consts
import com.ElteTra.cashbookmanagement.adapter.TransactionAdapter
import com.ElteTra.cashbookmanagement.database.Databases
import com.ElteTra.cashbookmanagement.database.transaction.Transactions
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MainTest {
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val db get() = Databases.getDataBases(RuntimeEnvironment.getApplication())
    /**
     * Set by start(); every helper below that reads main needs start() to have run first.
     */
    private lateinit var main: Main

    // The database is one static instance for the whole JVM: start every test from empty tables.
    @Before
    fun clear() = db.clearAllTables()

    /**
     * Up to 300 rounds of idling the main looper, each followed by a 10 ms sleep, which gives
     * background threads about 3 s of real time to post results for idle() to deliver. Running out
     * fails the test with a plain message instead of letting it assert on stale state.
     */
    private fun until(done: () -> Boolean) {
        repeat(300) { looper.idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("background work never finished")
    }

    private fun start() {
        main = Robolectric.buildActivity(Main::class.java).setup().get()
        // A book only shows as selected once the books have been loaded, which is the sign that
        // Main is ready for input.
        until { main.booksList.any { it.isSelected } }
    }

    // The open dialog on top (a dismissed date picker does not count).
    private fun dialog(): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing }
    /**
     * dialog() throws if no dialog is showing, so the test fails at the step that expected one.
     * click and type look up the top dialog at each call, so after a click that opens another
     * dialog, such as a delete confirmation, the next call reaches the new one.
     */
    private fun click(id: Int) = dialog().findViewById<View>(id).performClick()
    private fun type(id: Int, text: String) = dialog().findViewById<EditText>(id).setText(text)
    /**
     * Reads from Main's own layout, not from a dialog.
     */
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
    /**
     * Reads the rows of booksList[0] straight from the database, whichever book the screen has
     * selected.
     */
    private fun entries(): List<Transactions> = db.transactionDao().getTransactionsWithId(main.booksList[0].bookid)

    /** Picks a date in the picker that the view [id] of the open dialog opens. */
    private fun pick(id: Int, cal: Calendar) {
        click(id)
        val picker = dialog() as DatePickerDialog
        // Calendar.MONTH is zero-based, as updateDate expects, so the fields pass through
        // unchanged.
        picker.updateDate(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DATE])
        // The positive button applies the date and closes the picker; idle() then delivers the
        // date-set callback to the dialog underneath.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        looper.idle()
    }

    /**
     * Keeps the current time of day, so these values match stored entries only by day; the tests
     * compare them through formatted dates.
     */
    private fun daysAgo(n: Int) = Calendar.getInstance().apply { add(Calendar.DATE, -n) }

    /**
     * When a date is given it is picked before the amount and remarks are typed; without one the
     * entry keeps the dialog's default date, which the tests treat as today.
     */
    private fun add(cashIn: Boolean, amount: String, remarks: String, date: Calendar? = null) {
        main.findViewById<View>(if (cashIn) R.id.btnCashIn else R.id.btnCashOut).performClick()
        if (date != null) pick(R.id.imgCalendar, date)
        type(R.id.etAmount, amount)
        type(R.id.etRemarks, remarks)
        click(R.id.add)
    }

    /**
     * RecyclerView gets no real layout pass here, so the list is scrolled, measured and laid out
     * at a fixed size by hand. Only then does a holder exist for position i, and the !! fails the
     * test if it still does not.
     */
    private fun row(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * What the screen lists, as opposed to entries(), which reads the database.
     */
    private fun shown() = (main.binding.recyclerView.adapter as TransactionAdapter).list.map { it.remarks }

    // An empty amount is refused with a field error; a full entry is saved and counted.
    @Test
    fun cashInSavesAndRefusesAnEmptyAmount() {
        start()
        add(true, "", "Salary")
        // The error is read from the same dialog, which must stay open; the retry below types only
        // the amount and keeps the remarks already typed.
        assertEquals("Enter Amount ...", dialog().findViewById<EditText>(R.id.etAmount).error)
        assertTrue(dialog().isShowing)
        type(R.id.etAmount, "150")
        click(R.id.add)
        assertFalse(main.cashinDialog!!.isShowing)
        assertEquals(listOf(1), entries().map { it.trsnsType })
        // Income shows "150" while the balance further down shows "150.0"; the test pins both
        // formats.
        assertEquals("150", text(R.id.txtIncome))
        assertEquals(listOf("Salary"), shown())
        assertEquals(View.GONE, main.binding.txtNoRecord.visibility)
    }

    // Cash Out saves a type 2 entry and lowers the balance.
    @Test
    fun cashOutSavesAndLowersTheBalance() {
        start()
        add(true, "200", "Salary")
        add(false, "50", "Food")
        // Type 1 is the cash in and type 2 the cash out; the balance is 200 − 50 = 150.
        assertEquals(listOf(1, 2), entries().map { it.trsnsType })
        assertEquals("50", text(R.id.txtExpense))
        assertEquals("150.0", text(R.id.txtBalance))

        // A row bound before the row above it (a list set while scrolled down) shows the same
        // running balance.
        val fresh = TransactionAdapter(main, ArrayList(entries()), main)
        // The holder is made for view type 0 and bound straight at position 1, the cash-out row,
        // and position 0 is never bound on this adapter. It still shows 200 − 50 = 150, so the
        // running balance comes from the list and not from rows bound earlier.
        val holder = fresh.onCreateViewHolder(main.binding.recyclerView, 0)
        fresh.onBindViewHolder(holder, 1)
        assertEquals("150", holder.txtBalance.text.toString())
    }

    // Tapping an entry opens it; a remark-only update keeps the amount; share sends the
    // entry as text; delete (confirmed) removes it.
    @Test
    fun entryUpdateShareAndDelete() {
        start()
        add(true, "12.5", "Lunch")
        row(main.binding.recyclerView, 0).performClick()
        // Tapping the row opens the entry dialog, filled in from that row.
        assertEquals("12.5", dialog().findViewById<EditText>(R.id.etAmount).text.toString())
        type(R.id.etRemarks, "Dinner")
        click(R.id.update)
        // 12.5 is exact in float, so a zero delta holds when the amount is kept.
        assertEquals(12.5f, entries()[0].amount, 0f)
        assertEquals("Dinner", entries()[0].remarks)

        row(main.binding.recyclerView, 0).performClick()
        click(R.id.imgShare)
        // The started activity is a chooser, and the send intent sits inside it under
        // EXTRA_INTENT.
        val send = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Amount : 12.5 (Cash In)\nRemark : Dinner"))

        row(main.binding.recyclerView, 0).performClick()
        // Both ids are R.id.delete: the first click is on the entry dialog and opens a
        // confirmation, and the second lands on that confirmation because click() always takes the
        // top dialog.
        click(R.id.delete)
        click(R.id.delete)
        assertTrue(entries().isEmpty())
        assertEquals(View.VISIBLE, main.binding.txtNoRecord.visibility)
    }

    // A date picked in the entry view and closed without Update changes neither that entry nor
    // the date of the next new entry.
    @Test
    fun entryDateChangesOnlyOnUpdate() {
        start()
        add(true, "10", "Old", daysAgo(10))
        row(main.binding.recyclerView, 0).performClick()
        // The picker is confirmed, so the entry dialog now holds the new date; the dialog is then
        // dismissed and idled without Update.
        pick(R.id.imgCalendar, daysAgo(5))
        dialog().dismiss()
        looper.idle()
        add(true, "20", "New")
        // %td/%<tm/%<tY formats day/month/year, with %< reusing the same Calendar. The expected
        // order is oldest first: the untouched entry ten days back, then the new one today.
        val dates = listOf(daysAgo(10), daysAgo(0)).map { "%td/%<tm/%<tY".format(it) }
        assertEquals(dates, (main.binding.recyclerView.adapter as TransactionAdapter).list.map { it.stringDate })
        assertEquals(dates, entries().map { it.stringDate })
    }

    // Create a book (a duplicate name is refused), switch, rename, delete; the last book
    // cannot be deleted.
    @Test
    fun booksCreateSwitchRenameDelete() {
        start()
        add(true, "10", "Daily entry")
        val spinner = main.binding.spinner
        // Builds drop-down row i the way the spinner's adapter makes it, and clicks it. The row
        // just after the last book opens the create dialog, which is why index 1 is used with one
        // book and index 2 with two.
        fun open(i: Int) = main.adapter.getDropDownView(i, null, spinner)
        open(1).performClick()
        type(R.id.etBookName, "Home")
        click(R.id.create)
        assertEquals(listOf("Daily Book", "Home"), db.cashDao().getAllCashBookNames().map { it.bookName })
        // The new book is selected at once and shows no entries.
        assertEquals(1, spinner.selectedItemPosition)
        assertTrue(shown().isEmpty())

        open(2).performClick()
        // "home " differs from "Home" in case and by a trailing space, yet it is refused, so the
        // duplicate check treats the two as the same name.
        type(R.id.etBookName, "home ")
        click(R.id.create)
        assertEquals("Books Already Available", ShadowToast.getTextOfLatestToast())
        assertEquals(2, db.cashDao().getAllCashBookNames().size)

        open(0).performClick()
        assertEquals(listOf("Daily entry"), shown())

        // The edit icon on a book row opens the rename and delete dialog for that book.
        open(1).findViewById<View>(R.id.imgEdit).performClick()
        type(R.id.etBookName, "House")
        click(R.id.renname)
        assertEquals(listOf("Daily Book", "House"), db.cashDao().getAllCashBookNames().map { it.bookName })

        open(0).findViewById<View>(R.id.imgEdit).performClick()
        // Deleting a book while others remain asks for confirmation, so delete is clicked twice.
        click(R.id.delete)
        click(R.id.delete)
        assertEquals(listOf("House"), db.cashDao().getAllCashBookNames().map { it.bookName })
        // Checks that the entry made in Daily Book was removed along with it, looking under the id
        // "1", which the test takes as that first book's id.
        assertTrue(db.transactionDao().getTransactionsWithId("1").isEmpty())

        open(0).findViewById<View>(R.id.imgEdit).performClick()
        // With only one book left, a single click brings the refusal toast instead of a
        // confirmation, and the book stays.
        click(R.id.delete)
        assertEquals("Sorry, You can not Delete\nthe Last Cashbook.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, db.cashDao().getAllCashBookNames().size)
    }

    // Filter shows only the chosen days (the icon marks it); Cancel clears it.
    @Test
    fun filterByDateRangeAndClear() {
        start()
        add(true, "10", "Old", daysAgo(10))
        add(true, "20", "New")
        shadowOf(main).clickMenuItem(R.id.filter)
        // Only the start date is picked, two days back; the end stays at the dialog's default, and
        // only today's "New" falls within the range.
        pick(R.id.linStartDate, daysAgo(2))
        click(R.id.filter)
        assertEquals(listOf("New"), shown())
        // menuItem index 1 is the filter item, and the resource id of its icon tells whether the
        // filter is on.
        assertEquals(R.drawable.ic_baseline_filter_alt_242, shadowOf(main.menuItem!!.getItem(1).icon).createdFromResId)

        shadowOf(main).clickMenuItem(R.id.filter)
        // Cancel clears the filter, and both entries come back, oldest first.
        click(R.id.cancel)
        assertEquals(listOf("Old", "New"), shown())
        assertEquals(R.drawable.ic_filter, shadowOf(main.menuItem!!.getItem(1).icon).createdFromResId)
    }

    // An entry edited while filtered, whose new date moves it in the list, replaces only itself
    // in the book.
    @Test
    fun filteredEditThatMovesTheEntry() {
        start()
        add(true, "10", "Old", daysAgo(10))
        add(true, "20", "Mid", daysAgo(1))
        add(true, "30", "New")
        shadowOf(main).clickMenuItem(R.id.filter)
        pick(R.id.linStartDate, daysAgo(3))
        click(R.id.filter)
        // While filtered, the list shows Mid then New. Row 1 is New, and moving it two days back
        // puts it before Mid, so the list reorders to New, Mid.
        row(main.binding.recyclerView, 1).performClick()
        pick(R.id.imgCalendar, daysAgo(2))
        click(R.id.update)
        assertEquals(listOf("New", "Mid"), shown())
        shadowOf(main).clickMenuItem(R.id.filter)
        click(R.id.cancel)
        // Unfiltered, the book holds each of the three entries exactly once: Old ten days back,
        // New two days back and Mid one day back.
        assertEquals(listOf("Old", "New", "Mid"), shown())
    }

    // Switching book keeps the filter on: the new book shows its entries in range, and an entry
    // added there is listed once.
    @Test
    fun filterStaysOnAcrossBookSwitch() {
        start()
        add(true, "10", "Old", daysAgo(10))
        main.adapter.getDropDownView(1, null, main.binding.spinner).performClick()
        type(R.id.etBookName, "Home")
        click(R.id.create)
        shadowOf(main).clickMenuItem(R.id.filter)
        pick(R.id.linStartDate, daysAgo(2))
        click(R.id.filter)
        // Back on the first book the filter still applies, and that book's only entry, ten days
        // old, lies outside the range.
        main.adapter.getDropDownView(0, null, main.binding.spinner).performClick()
        assertTrue(shown().isEmpty())
        add(true, "20", "New")
        // An entry added while the filter is on and inside its range shows once, not twice.
        assertEquals(listOf("New"), shown())
    }

    // The PDF report is written to Documents/CashBook and holds the entries of the range
    // and their totals; the screen keeps the whole book. A failed write reports no success.
    @Test
    fun pdfReportHoldsTheEntriesOfTheRange() {
        start()
        add(true, "10", "Old", daysAgo(10))
        add(true, "30", "Pay", daysAgo(1))
        add(false, "20", "Recent")
        shadowOf(main).clickMenuItem(R.id.generatepdf)
        pick(R.id.linStartDate, daysAgo(2))
        // The report runs from two days back to the default end, so it holds Pay (cash in 30) and
        // Recent (cash out 20), while Old (10) falls outside.
        click(R.id.create)
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "CashBook")
        // single() requires exactly one file in the folder after the first report.
        val pdf = dir.listFiles()!!.single()
        assertTrue(pdf.name.matches(Regex("Cash Book_\\d+\\.pdf")))
        val text = PdfTextExtractor.getTextFromPage(PdfReader(pdf.path), 1)
        assertTrue(text, text.contains("Daily Book") && text.contains("Recent"))
        assertFalse(text, text.contains("Old"))
        // \s+ absorbs whatever spacing the text extraction puts between the cells.
        assertTrue(text, text.contains(Regex("Total\\s+20\\s+30")))
        assertEquals(listOf("Old", "Pay", "Recent"), shown())
        assertEquals("Pdf Created Successfully", ShadowToast.getTextOfLatestToast())

        dir.deleteRecursively()
        // A plain file now stands where the folder has to go, so the next report cannot be
        // written.
        dir.writeText("") // the folder cannot be made
        val toasts = ShadowToast.shownToastCount()
        shadowOf(main).clickMenuItem(R.id.generatepdf)
        click(R.id.create)
        // The toast count does not change, so a failed report shows no toast of any kind.
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    /**
     * Collects the text of every TextView under a view, depth first; this is how the import result
     * is searched for in Main's own window.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    // Backup writes a CSV and shares it; restoring that file gives back the same entries
    // and resets an active filter. A file that fails to parse is reported and changes nothing.
    @Test
    fun csvExportAndImportRoundTrip() {
        start()
        // A remark with a comma, double quotes and a line break checks that such a field survives
        // export and import unchanged.
        add(true, "10.5", "Old, \"hot\"\ntea", daysAgo(10))
        add(false, "3", "New")
        val before = entries().map { listOf(it.trsnsType, it.amount, it.stringDates, it.remarks) }

        // The file sits in the app's temp directory and is handed over through the app's
        // FileProvider authority, as a picked file would be; its only data row is one the import
        // cannot parse.
        val bad = File(Consts.getTempDirectory(main), "bad.csv")
        bad.writeText("Id,Type,Amount,Date,Remarks,\nx,Cash In,5,yesterday,Tea,\n")
        // Drawer position 4 opens the backup dialog with its take and restore buttons.
        main.onClickDrawer(4)
        click(R.id.RestoreBackup)
        // receiveResult answers the pending file-picker request as if the user had picked bad.csv.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(main, "com.ElteTra.cashbookmanagement.provider", bad)))
        until { "Try Again Somethong Went Wrong" in texts(main.window.decorView) }
        assertFalse("Data Imported Successfully\nThanks for Using our Apps" in texts(main.window.decorView))
        // The failed import leaves every saved entry exactly as it was.
        assertEquals(before, entries().map { listOf(it.trsnsType, it.amount, it.stringDates, it.remarks) })
        // Clears the queued starts, the picker among them, so the chooser search below cannot pick
        // up an older intent.
        shadowOf(main).clearNextStartedActivities()

        main.onClickDrawer(4)
        click(R.id.takeBackup)
        var chooser: Intent? = null
        // The backup runs off the main thread; polling keeps the first started activity it finds,
        // which is the share chooser.
        until { shadowOf(main).nextStartedActivity?.also { chooser = it } != null }
        val csv = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.ElteTra.cashbookmanagement.provider", csv.authority)

        // The filter is turned on with its default range, so the restore below has an active
        // filter to reset.
        shadowOf(main).clickMenuItem(R.id.filter)
        click(R.id.filter)
        main.onClickDrawer(4)
        click(R.id.RestoreBackup)
        val pick = shadowOf(main).nextStartedActivityForResult
        // The restore asks for a file with request code 100, and the result is delivered under
        // that request.
        assertEquals(100, pick.requestCode)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(csv))
        until { !main.isFilterData }
        assertEquals(before, entries().map { listOf(it.trsnsType, it.amount, it.stringDates, it.remarks) })
        // The tricky remark comes back unchanged, and both entries show, oldest first, once the
        // filter is gone.
        assertEquals(listOf("Old, \"hot\"\ntea", "New"), shown())
        assertTrue("Data Imported Successfully\nThanks for Using our Apps" in texts(main.window.decorView))
        // After the restore the filter icon is ic_baseline_filter_alt_24, not the ic_filter that
        // Cancel leaves.
        assertEquals(R.drawable.ic_baseline_filter_alt_24, shadowOf(main.menuItem!!.getItem(1).icon).createdFromResId)
    }

    // Delete All (drawer) removes every entry of the selected book after confirmation.
    @Test
    fun deleteAllEmptiesTheBook() {
        start()
        add(true, "10", "One")
        add(false, "5", "Two")
        // Drawer row 5 is Delete All, and a single confirming click empties the book.
        row(main.binding.recyclerDrawer, 5).performClick()
        click(R.id.delete)
        assertTrue(entries().isEmpty())
        assertEquals(View.VISIBLE, main.binding.txtNoRecord.visibility)
        // Income reads "0" once the book has no entries.
        assertEquals("0", text(R.id.txtIncome))
    }

    // Back shows the exit dialog; its links open the store; Exit finishes.
    @Test
    fun backShowsTheExitDialog() {
        start()
        main.onBackPressed()
        assertTrue(dialog().isShowing)
        // The exit dialog stays on top while its links fire, so each click here still reaches it,
        // and each started intent is read in turn.
        click(R.id.rateus)
        assertEquals("https://play.google.com/store/apps/details?id=com.ElteTra.cashbookmanagement",
            shadowOf(main).nextStartedActivity.dataString)
        click(R.id.moreapps)
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
        click(R.id.one)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.audiototext",
            shadowOf(main).nextStartedActivity.dataString)
        click(R.id.closeexit)
        assertTrue(main.isFinishing)
    }

    // The drawer rows show their names, and the link rows send their intents.
    @Test
    fun drawerLinksSendTheirIntents() {
        start()
        val drawer = main.binding.recyclerDrawer
        // Rows 6 to 9 are Rate Us, a share of the app's store page, a web page and a market-scheme
        // link; each click's intent is read before the next click.
        assertEquals("Rate Us", row(drawer, 6).findViewById<TextView>(R.id.tv_title).text.toString())
        row(drawer, 6).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.ElteTra.cashbookmanagement",
            shadowOf(main).nextStartedActivity.dataString)
        row(drawer, 7).performClick()
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.ElteTra.cashbookmanagement"))
        row(drawer, 8).performClick()
        assertEquals("docs.google.com", shadowOf(main).nextStartedActivity.data!!.host)
        row(drawer, 9).performClick()
        assertEquals("market", shadowOf(main).nextStartedActivity.data!!.scheme)
    }
}
