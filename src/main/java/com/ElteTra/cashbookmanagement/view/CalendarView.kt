/*
 * Custom month view that builds its grid once in init and afterwards only redraws it. updateView
 * refreshes the title and the month and year spinners from currentCalendar, and drawDays relabels
 * the fixed 42 day cells. The arrows, the spinners and setDate move currentCalendar, while taps
 * set selectedDay and report through RobotoCalendarListener. Each cell carries its date as its
 * view tag, which the click handlers read back. updateView always clears the selection, so a
 * caller who wants a highlighted day calls setDaySelected after setDate.
 */
package com.ElteTra.cashbookmanagement.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import com.ElteTra.cashbookmanagement.R
import com.ElteTra.cashbookmanagement.databinding.CalendarofdayBinding
import com.ElteTra.cashbookmanagement.databinding.CalendarofmonthBinding
import com.ElteTra.cashbookmanagement.databinding.CalendarpickerBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Month calendar: the title (calendarofmonth) with arrows and month/year pickers above a card
 * (calendarpicker) holding a row of weekday names and six week rows of calendarofday cells.
 * Today is ringed; the selected day is filled.
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Callbacks a host registers with setRobotoCalendarListener. Every call site uses listener?.,
     * so nothing is reported before registration.
     */
    interface RobotoCalendarListener {
        fun onDayClick(date: Date)
        fun onDayLongClick(date: Date)
        fun onRightButtonClick()
        fun onLeftButtonClick()
    }

    private val monthBinding: CalendarofmonthBinding
    private val pickerBinding: CalendarpickerBinding
    /**
     * The 42 month cells in row order, filled by init. drawDays walks them in this order and gives
     * each one day.
     */
    private val dayCells = ArrayList<CalendarofdayBinding>()
    /**
     * Years the year spinner offers. The spinner's positions index this list, so position and year
     * are converted through it in both directions.
     */
    private val years = (1900..2100).toList()
    /**
     * The month shown. Its day of month does not matter for drawing, since drawDays starts from a
     * clone set to the 1st.
     */
    private val currentCalendar = Calendar.getInstance()
    /**
     * Null means no day is highlighted. It is compared by year and day of year, not by time.
     */
    private var selectedDay: Calendar? = null
    private var listener: RobotoCalendarListener? = null
    // True while updateView moves the pickers itself, so their callbacks do not move the month.
    private var settingPickers = false

    init {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(context)
        monthBinding = CalendarofmonthBinding.inflate(inflater, this, true)
        pickerBinding = CalendarpickerBinding.inflate(inflater, this, true)
        val weekNames = addRow()
        for (i in 0 until 7) {
            val cell = CalendarofdayBinding.inflate(inflater, weekNames, true)
            TextViewCompat.setTextAppearance(cell.textView, R.style.RobotoCalendarDayOfTheWeekText)
            // Rotates weekday numbers (1 = Sunday … 7 = Saturday) to start at firstDayOfWeek. With
            // Monday (2) first, i = 0 gives (2-1+0)%7+1 = 2 and i = 6 gives (1+6)%7+1 = 1, so
            // Sunday comes last.
            val day = (currentCalendar.firstDayOfWeek - 1 + i) % 7 + 1
            // A fresh Calendar builds each header label, so the labels never move currentCalendar.
            cell.textView.text = Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, day) }
                .getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
        }
        // Six rows of seven fit any month: at most six leading days plus 31 is 37, which is under
        // 42.
        for (week in 0 until 6) {
            val row = addRow()
            for (i in 0 until 7) {
                val cell = CalendarofdayBinding.inflate(inflater, row, true)
                // Each lambda captures its own cell, whose tag drawDays rewrites with the date the
                // cell now shows.
                cell.root.setOnClickListener { dayClicked(cell) }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                cell.root.setOnLongClickListener {
                    listener?.onDayLongClick(cell.root.tag as Date)
                    true
                }
                dayCells.add(cell)
            }
        }
        monthBinding.leftButton.setOnClickListener {
            // Calendar.add rolls the year too, so one month back from January becomes December of
            // the year before.
            currentCalendar.add(Calendar.MONTH, -1)
            updateView()
            // The listener hears of the move only after the view has been redrawn.
            listener?.onLeftButtonClick()
        }
        monthBinding.rightButton.setOnClickListener {
            currentCalendar.add(Calendar.MONTH, 1)
            updateView()
            listener?.onRightButtonClick()
        }
        monthBinding.yearPicker.adapter =
            ArrayAdapter(context, android.R.layout.simple_spinner_item, years)
        // One listener serves both spinners and reads both positions, since a change in either one
        // names a new month.
        val picked = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val month = monthBinding.monthPicker.selectedItemPosition
                val year = years[monthBinding.yearPicker.selectedItemPosition]
                // Both checks keep a selection that only mirrors the shown month from redrawing it
                // and clearing the selected day.
                if (!settingPickers && (month != currentCalendar[Calendar.MONTH] || year != currentCalendar[Calendar.YEAR])) {
                    // The day is set to 1 so that moving from the 31st into a shorter month cannot
                    // roll over into the month after.
                    currentCalendar.set(year, month, 1)
                    updateView()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        monthBinding.monthPicker.onItemSelectedListener = picked
        monthBinding.yearPicker.onItemSelectedListener = picked
        // First draw, made after every cell and listener exists.
        updateView()
    }

    private fun addRow(): LinearLayout {
        val row = LinearLayout(context)
        row.orientation = HORIZONTAL
        // Rows go into the card's daysContainer rather than into this view, so they sit below the
        // header in the order created, weekday names first.
        pickerBinding.cal.daysContainer.addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        return row
    }

    /** Shows the month of date; with setDaySelected(true) date becomes the selected day. */
    fun setDate(date: Date) {
        // Any time of day in date is kept, and drawDays ignores it.
        currentCalendar.time = date
        updateView()
    }

    fun setDaySelected(selected: Boolean) {
        // Clones currentCalendar, so the selection stays on its day when the shown month later
        // moves.
        selectedDay = if (selected) currentCalendar.clone() as Calendar else null
        drawDays()
    }

    fun setRobotoCalendarListener(listener: RobotoCalendarListener) {
        this.listener = listener
    }

    /** Redraws the shown month with no day selected. */
    fun updateView() {
        selectedDay = null
        monthBinding.monthText.text =
            SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(currentCalendar.time)
        settingPickers = true
        // Calendar.MONTH is zero-based, matching the month spinner's positions.
        monthBinding.monthPicker.setSelection(currentCalendar[Calendar.MONTH])
        // The year's position is its index in years; for example, 2024 sits at 2024 − 1900 = 124.
        monthBinding.yearPicker.setSelection(years.indexOf(currentCalendar[Calendar.YEAR]))
        settingPickers = false
        drawDays()
    }

    private fun dayClicked(cell: CalendarofdayBinding) {
        val date = cell.root.tag as Date
        // A fresh Calendar at the tapped date, which stays selected until updateView runs again.
        selectedDay = Calendar.getInstance().apply { time = date }
        drawDays()
        listener?.onDayClick(date)
    }

    private fun drawDays() {
        // Works on a clone, so walking through 42 days never moves the shown month.
        val day = currentCalendar.clone() as Calendar
        // Midnight on the 1st. For example, if the 1st is a Wednesday (4) and weeks start on
        // Sunday (1), the shift below is (4-1+7)%7 = 3 days back, to the Sunday before.
        day.set(Calendar.DAY_OF_MONTH, 1)
        day.set(Calendar.HOUR_OF_DAY, 0)
        day.set(Calendar.MINUTE, 0)
        day.set(Calendar.SECOND, 0)
        day.set(Calendar.MILLISECOND, 0)
        // Moves back to the first day of the week holding the 1st, so cells start on that weekday.
        day.add(Calendar.DAY_OF_MONTH, -((day[Calendar.DAY_OF_WEEK] - day.firstDayOfWeek + 7) % 7))
        val today = Calendar.getInstance()
        for (cell in dayCells) {
            // Days from neighbouring months keep their place in the layout but are invisible,
            // which holds the grid's shape. They still get a tag and text.
            val inMonth = day[Calendar.MONTH] == currentCalendar[Calendar.MONTH]
            cell.root.visibility = if (inMonth) View.VISIBLE else View.INVISIBLE
            cell.root.tag = day.time
            cell.textView.text = day[Calendar.DAY_OF_MONTH].toString()
            val selected = selectedDay != null && sameDay(day, selectedDay!!)
            // The selected fill wins over today's ring. Passing 0 clears any background left from
            // an earlier draw, since the cells are reused.
            cell.textView.setBackgroundResource(
                if (selected) R.drawable.circledate
                else if (sameDay(day, today)) R.drawable.unselect_circledate
                else 0
            )
            cell.textView.setTextColor(
                resources.getColor(
                    if (selected) R.color.roboto_calendar_selected_day_font
                    else R.color.roboto_calendar_day_of_the_month_font
                )
            )
            // Calendar.add carries across month and year ends, so the walk runs on into the next
            // month after the last day.
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    /**
     * Ignores the time of day, so a tag at midnight matches a selection made at any hour.
     */
    private fun sameDay(a: Calendar, b: Calendar): Boolean =
        a[Calendar.YEAR] == b[Calendar.YEAR] && a[Calendar.DAY_OF_YEAR] == b[Calendar.DAY_OF_YEAR]
}
