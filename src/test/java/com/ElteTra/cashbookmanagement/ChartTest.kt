/*
 * Robolectric test of the Chart screen. It inserts entries for one book in the current month and
 * in one neighbouring month, selects that book through the saved spinner position, and reads back
 * what each chart draws. byLabel maps bar and line entries to their axis labels and slices maps
 * pie values by cash type, so the assertions compare plain maps. The test then steps the month,
 * switches to the year view and shares the pie as a PNG through the FileProvider.
 */
package com.ElteTra.cashbookmanagement

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import com.ElteTra.cashbookmanagement.Utils.Consts
import com.ElteTra.cashbookmanagement.database.Databases
import com.ElteTra.cashbookmanagement.database.cashbook.Books
import com.ElteTra.cashbookmanagement.database.transaction.Transactions
import com.ElteTra.cashbookmanagement.peref.SettingPerefrences
import com.ElteTra.cashbookmanagement.ui.Chart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.PieChart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ChartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Databases.getDataBases(app)

    /**
     * Noon keeps each entry well away from the day's boundaries.
     */
    private fun day(month: Calendar, day: Int) =
        (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, day); set(Calendar.HOUR_OF_DAY, 12) }

    private fun add(book: Books, date: Calendar, amount: Float, type: Int) =
        db.transactionDao().insertTransaction(Transactions().apply {
            transaction_id = Consts.getUniqueId(); book_id = book.bookid
            transactionDate = date.timeInMillis; this.amount = amount; trsnsType = type; remarks = "r"
        })

    /**
     * Formats date with pattern in Locale.US to build the expected axis labels.
     */
    private fun label(date: Calendar, pattern: String) = SimpleDateFormat(pattern, Locale.US).format(date.time)

    /** The drawn values by their x-axis label. */
    private fun byLabel(chart: BarLineChartBase<*>) = chart.data!!.getDataSetByIndex(0).let { set ->
        (0 until set.entryCount).map { set.getEntryForIndex(it) }.associate { chart.xAxis.valueFormatter.getFormattedValue(it.x) to it.y }
    }

    /** The pie's slices by cash type (1 in, 2 out). */
    private fun slices(chart: PieChart) = chart.data!!.dataSet.values.associate { it.data to it.value }

    // Per-weekday counts, cash in/out split, stepping the month, the year view, sharing.
    @Test
    fun summaryChartsFollowThePeriodAndShareAnImage() {
        val book = Books(Consts.getUniqueId(), "Charts ${Consts.getUniqueId()}")
        db.cashDao().insertCashBook(book)
        val now = Calendar.getInstance()
        val back = now[Calendar.MONTH] > Calendar.JANUARY // the other month stays in this year
        val other = (now.clone() as Calendar).apply { add(Calendar.MONTH, if (back) -1 else 1) }
        // Day 1 gets two cash-in entries (150 in all), day 2 gets one cash-out (30), and the other
        // month gets one cash-out (70).
        add(book, day(now, 1), 100f, 1)
        add(book, day(now, 1), 50f, 1)
        add(book, day(now, 2), 30f, 2)
        add(book, day(other, 3), 70f, 2)
        SettingPerefrences.setSpinnerPos(app, db.cashDao().allCashBookNames.indexOf(book))

        val activity = Robolectric.buildActivity(Chart::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val b = activity.binding!!
        assertEquals(SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(now.time), b.monthYearText.text.toString())
        // The daily chart counts entries per day, not amounts: two on day 1 and one on day 2.
        assertEquals(mapOf(label(day(now, 1), "EEE") to 2f, label(day(now, 2), "EEE") to 1f), byLabel(b.dailyEntryBarChart))
        // The monthly line has a single point for this month, holding its three entries.
        assertEquals(mapOf(label(now, "MMM") to 3f), byLabel(b.monthlyEntryLineChart))
        // The pie sums amounts by type: 100 + 50 in and 30 out.
        assertEquals(mapOf(1 to 150f, 2 to 30f), slices(b.moodCountBarChart))

        (if (back) b.left else b.right).performClick()
        // After stepping to the other month, only its entry is counted.
        assertEquals(mapOf(label(day(other, 3), "EEE") to 1f), byLabel(b.dailyEntryBarChart))
        assertEquals(mapOf(2 to 70f), slices(b.moodCountBarChart))
        (if (back) b.right else b.left).performClick()
        // Stepping back restores this month's totals.
        assertEquals(mapOf(1 to 150f, 2 to 30f), slices(b.moodCountBarChart))

        b.spinnertype.setSelection(1) // reported with no selected view, as after a state restore
        shadowOf(Looper.getMainLooper()).idle()
        // In the year view the header shows only the year, and the line holds one point per month,
        // with 3 and 1 entries.
        assertEquals(now[Calendar.YEAR].toString(), b.monthYearText.text.toString())
        assertEquals(mapOf(label(now, "MMM") to 3f, label(other, "MMM") to 1f), byLabel(b.monthlyEntryLineChart))
        // The pie now spans both months: 150 in and 30 + 70 out.
        assertEquals(mapOf(1 to 150f, 2 to 100f), slices(b.moodCountBarChart))

        b.moodCountShare.performClick()
        // Sharing starts a chooser, and the SEND intent inside it carries the image as
        // EXTRA_STREAM.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.ElteTra.cashbookmanagement.provider", uri.authority)
        assertEquals("/cache/share_chart.png", uri.path)
        val png = BitmapFactory.decodeFile(java.io.File(activity.cacheDir, "share_chart.png").path)
        // The PNG in the cache folder is the rendered moodCountView, as its width shows.
        assertEquals(b.moodCountView.width, png.width)
    }
}
