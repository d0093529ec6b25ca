/*
 * Exercises the transaction DAO directly against the app's shared database, with no screen
 * involved. Timestamps are built on fixed local days in March 2024 and placed at the exact first
 * and last moments of those days. Each query is judged by the list of remarks it returns, so both
 * which rows come back and their order are checked. Rows of a second book are added alongside to
 * show that every query stays within one book.
 */
package com.ElteTra.cashbookmanagement.database

import org.robolectric.RuntimeEnvironment
import com.ElteTra.cashbookmanagement.database.transaction.TransactionDao
import com.ElteTra.cashbookmanagement.database.transaction.Transactions
import com.ElteTra.cashbookmanagement.Utils.Consts
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

// The data rules the jobs rest on: the totals of a book, the inclusive date range of the filter
// and the PDF report, and the single day the calendar lists.
@RunWith(RobolectricTestRunner::class)
class TransactionDaoTest {
    private lateinit var dao: TransactionDao
    /**
     * JUnit makes a new instance for each test method, so these ids are fresh every time; this
     * class never clears tables, so only these ids keep one test's rows apart from another's.
     */
    private val book = Consts.getUniqueId()
    private val other = Consts.getUniqueId()

    @Before
    fun open() {
        dao = Databases.getDataBases(RuntimeEnvironment.getApplication()).transactionDao()
    }

    /** Local time on 2024-03-[day]. */
    private fun at(day: Int, hour: Int, minute: Int, second: Int = 0, millis: Int = 0): Long =
        Calendar.getInstance().apply { set(2024, Calendar.MARCH, day, hour, minute, second); set(Calendar.MILLISECOND, millis) }.timeInMillis

    private fun add(bookId: String, date: Long, amount: Float, type: Int, remarks: String) =
        dao.insertTransaction(Transactions().apply {
            transaction_id = Consts.getUniqueId(); book_id = bookId; transactionDate = date
            // Type 1 counts as cash in and type 2 as cash out, as the totals test below shows.
            this.amount = amount; trsnsType = type; this.remarks = remarks
        })

    private fun remarks(list: List<Transactions>) = list.map { it.remarks }

    @Test
    fun totalsAreCashInMinusCashOutPerBookAndZeroForAnEmptyBook() {
        // 100.5 − 30.25 gives the 70.25 balance, and the 999 in the other book counts nowhere. All
        // three amounts are exact in binary floating point, so comparing the floats for equality
        // is sound.
        add(book, at(1, 9, 0), 100.5f, 1, "in")
        add(book, at(2, 9, 0), 30.25f, 2, "out")
        add(other, at(1, 9, 0), 999f, 1, "other book")

        val sum = dao.getSumofExpense(book)
        assertEquals(listOf(100.5f, 30.25f, 70.25f), listOf(sum.credit, sum.debit, sum.balance))
        val empty = dao.getSumofExpense(Consts.getUniqueId())
        // A book with no rows gives a row of zeros, not null.
        assertEquals(listOf(0f, 0f, 0f), listOf(empty.credit, empty.debit, empty.balance))
    }

    @Test
    fun dateRangeTakesWholeLocalDaysAtBothEndsAndDayQueryTakesOneDay() {
        // at() also sets the milliseconds, so these edges are exact: day 9 23:59:59.999 and day 13
        // 00:00 lie one millisecond outside days 10 to 12 and are left out, even though the range
        // ends carry 18:30 and 06:15. Entries go in out of date order, so the expected lists also
        // prove that the queries sort by date.
        add(book, at(9, 23, 59, 59, 999), 1f, 1, "day before")
        add(book, at(12, 23, 59, 59, 999), 1f, 2, "last moment")
        add(book, at(10, 0, 0), 1f, 1, "first moment")
        add(book, at(11, 12, 0), 1f, 1, "middle")
        add(book, at(13, 0, 0), 1f, 1, "day after")
        add(other, at(11, 12, 0), 1f, 1, "other book")

        // The filter passes the picked days with the current time of day.
        assertEquals(
            listOf("first moment", "middle", "last moment"),
            remarks(dao.getTransactionsFilterDate(book, at(10, 18, 30), at(12, 6, 15)))
        )
        // getDataByDates takes the whole local day of the moment it is given: midnight of day 12
        // finds that day's last moment, and 23:00 on day 11 finds only that day's noon entry.
        assertEquals(listOf("last moment"), remarks(dao.getDataByDates(book, at(12, 0, 0))))
        assertEquals(listOf("middle"), remarks(dao.getDataByDates(book, at(11, 23, 0))))
    }
}
