/*
 * Robolectric test of the Calendars screen against the app database. It inserts two books with
 * entries on today and on another day of this month, and points the saved spinner position at the
 * first book. It then drives the real screen: taps go through the visible day cells of
 * robotoCalendarPicker, and the list is read straight from the TransactionAdapter. Book names
 * carry a unique id, so these books are told apart from any others already in the database.
 */
package com.ElteTra.cashbookmanagement

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.ElteTra.cashbookmanagement.Utils.Consts
import com.ElteTra.cashbookmanagement.adapter.TransactionAdapter
import com.ElteTra.cashbookmanagement.database.Databases
import com.ElteTra.cashbookmanagement.database.cashbook.Books
import com.ElteTra.cashbookmanagement.database.transaction.Transactions
import com.ElteTra.cashbookmanagement.peref.SettingPerefrences
import com.ElteTra.cashbookmanagement.ui.Calendars
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CalendarsTest {
    private val db = Databases.getDataBases(RuntimeEnvironment.getApplication())

    /**
     * Each entry is 10 with trsnsType 1 and is told apart only by its remarks, which is what the
     * assertions compare.
     */
    private fun add(book: Books, day: Calendar, remarks: String) =
        db.transactionDao().insertTransaction(Transactions().apply {
            transaction_id = Consts.getUniqueId(); book_id = book.bookid
            transactionDate = day.timeInMillis; amount = 10f; trsnsType = 1; this.remarks = remarks
        })

    /** Taps the shown cell of that day of the month, as a user would. */
    private fun tapDay(calendar: View, day: Int) {
        // Collects the textView of each visible day cell. Hidden cells from neighbouring months
        // are skipped so that each day number appears once, and single fails if no cell, or more
        // than one, shows it.
        fun cells(v: View): List<TextView> =
            if (v is ViewGroup) (0 until v.childCount).flatMap { cells(v.getChildAt(it)) }
            else if (v.id == R.id.textView && (v.parent as View).visibility == View.VISIBLE) listOf(v as TextView)
            else emptyList()
        (cells(calendar).single { it.text == day.toString() }.parent as View).performClick()
    }

    // The calendar lists the tapped day's entries of the selected book, the spinner
    // switches the book, and the arrows move the month.
    @Test
    fun tappedDayListsThatDaysEntriesOfTheSelectedBook() {
        val id = Consts.getUniqueId()
        val a = Books(Consts.getUniqueId(), "A $id")
        val b = Books(Consts.getUniqueId(), "B $id")
        db.cashDao().insertCashBook(a)
        db.cashDao().insertCashBook(b)
        val today = Calendar.getInstance()
        // Another day of the same month: the 1st, or the 2nd when today is the 1st.
        val other = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, if (today[Calendar.DAY_OF_MONTH] == 1) 2 else 1) }
        add(a, today, "a today")
        add(a, other, "a other")
        add(b, today, "b today")
        val books = db.cashDao().allCashBookNames
        // Calendars reads the saved spinner position when it starts, so this selects book a.
        SettingPerefrences.setSpinnerPos(RuntimeEnvironment.getApplication(), books.indexOf(a))

        val activity = Robolectric.buildActivity(Calendars::class.java).setup().get()
        val calendar = activity.findViewById<View>(R.id.robotoCalendarPicker)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerCalendar)
        fun listed() = (list.adapter as TransactionAdapter).transactionsList.map { it.remarks }
        // Before any tap, a's entries for today are listed, and b's entry on the same day is not.
        assertEquals(listOf("a today"), listed())
        tapDay(calendar, other[Calendar.DAY_OF_MONTH])
        assertEquals(listOf("a other"), listed())
        tapDay(calendar, today[Calendar.DAY_OF_MONTH])
        assertEquals(listOf("a today"), listed())

        val spinner = activity.findViewById<Spinner>(R.id.spinner)
        // Clicking the drop-down row selects b as a user would, and the list then switches to b's
        // entry.
        spinner.adapter.getDropDownView(books.indexOf(b), null, spinner).performClick()
        assertEquals(books.indexOf(b), spinner.selectedItemPosition)
        assertEquals(listOf("b today"), listed())

        val month = activity.findViewById<TextView>(R.id.monthText)
        // The title shows month and year, in the same format CalendarView uses.
        val shown = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        val format = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        assertEquals(format.format(shown.time), month.text.toString())
        activity.findViewById<View>(R.id.rightButton).performClick()
        shown.add(Calendar.MONTH, 1)
        assertEquals(format.format(shown.time), month.text.toString())
        activity.findViewById<View>(R.id.leftButton).performClick()
        activity.findViewById<View>(R.id.leftButton).performClick()
        // Two steps back from next month land on the month before today's.
        shown.add(Calendar.MONTH, -2)
        assertEquals(format.format(shown.time), month.text.toString())
    }
}
