/*
 * Turns chart x-axis values into month labels. The chart calls getFormattedValue for each axis
 * value, and that value is used as a key into the caller's map of Charts points. The point's grp
 * string is then mapped to a three-letter month name.
 */
package com.ElteTra.cashbookmanagement.Utils

import com.ElteTra.cashbookmanagement.model.Charts
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.LinkedHashMap

/**
 * Labels the monthly line chart's x axis with the month name taken from each point's grp.
 */
class ValueFormatters(var monthlyListFormat: LinkedHashMap<Int, Charts>?) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        var returnString = ""
        // The axis value is truncated to the point index that EntriesMonthly used as the key.
        // An index with no entry gets an empty label.
        if (monthlyListFormat?.get(value.toInt()) != null) {
            // The map is a replaceable var. A null map gives every label as empty. Example: an
            // axis value of 3.9f reads key 3.
            returnString = getMonth(monthlyListFormat!![value.toInt()]!!.grp)
        }
        return returnString
    }

    // Maps SQLite strftime('%m') month numbers to month names
    fun getMonth(month: String): String {
        // Only exact two-digit, zero-padded strings match. "1" or "13" fall through to the empty
        // label.
        return when (month) {
            "01" -> "Jan"
            "02" -> "Feb"
            "03" -> "Mar"
            "04" -> "Apr"
            "05" -> "May"
            "06" -> "Jun"
            "07" -> "Jul"
            "08" -> "Aug"
            "09" -> "Sep"
            "10" -> "Oct"
            "11" -> "Nov"
            "12" -> "Dec"
            else -> ""
        }
    }
}
