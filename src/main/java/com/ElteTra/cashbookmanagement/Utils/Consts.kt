/*
 * Static helpers reached through the companion object: day-truncating and formatting epoch
 * milliseconds, random string ids, a private temp folder that is created on demand and can be
 * emptied, and three Float-to-text conversions. getAmountFormatter and formatValue produce
 * identical text, while formatNumber groups digits and rounds to two decimals.
 */
package com.ElteTra.cashbookmanagement.Utils

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

class Consts {
    companion object {

        /**
         * Builds a new SimpleDateFormat in the default locale on every call, then hands it to the
         * overload below. A malformed pattern throws IllegalArgumentException from that
         * constructor.
         */
        fun getFormattedDate(millis: Long, pattern: String): String {
            return getFormattedDate(millis, SimpleDateFormat(pattern, Locale.getDefault()))
        }

        /**
         * Formats in the format's own time zone, which is the device default for a format built by
         * the overload above.
         */
        fun getFormattedDate(millis: Long, format: SimpleDateFormat): String {
            return format.format(Date(millis))
        }

        /**
         * A fresh id for each new book and entry.
         */
        fun getUniqueId(): String {
            return UUID.randomUUID().toString()
        }

        /**
         * The start of the local day that millis falls on.
         */
        fun getOnlyDate(millis: Long): Long {
            // Works in the device's default time zone. Example: a millis value at 14:35:20.500
            // local time returns the millis of 00:00:00.000 on that same local day, and a value
            // already at midnight comes back unchanged.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = millis
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        /**
         * The folder that CSV exports are written to and shared from through the FileProvider.
         */
        fun getTempDirectory(context: Context): String {
            val dir = File(context.filesDir, "temp")
            // Created on the first call; later calls reuse the existing folder as it is.
            if (!dir.exists()) dir.mkdirs()
            return dir.absolutePath
        }

        fun deleteTempFile(context: Context) {
            // listFiles() returns null when the folder cannot be listed, and then nothing is
            // deleted. Only direct children are removed, and each delete() result is ignored.
            val files = File(getTempDirectory(context)).listFiles() ?: return
            for (file in files) {
                file.delete()
            }
        }

        /**
         * The amount as written to the CSV: plain digits and a dot, read back with toFloat().
         */
        fun getAmountFormatter(amount: Float): String {
            // Passing through amount.toString() keeps the Float's short decimal form instead of
            // its exact binary value. Example: 100.0f becomes "100.0", which stripTrailingZeros
            // turns into 1E+2 and toPlainString prints as "100". NaN or an infinite amount makes
            // BigDecimal throw NumberFormatException.
            return BigDecimal(amount.toString()).stripTrailingZeros().toPlainString()
        }

        /**
         * The amount an entry's field shows; it is saved back with toFloat(), so it keeps the
         * stored value and has no grouping.
         */
        fun formatValue(amount: Float): String {
            return getAmountFormatter(amount)
        }

        /**
         * Totals and balances on screen, grouped, with up to two decimals.
         */
        fun formatNumber(amount: Float): String {
            // Builds a new DecimalFormat per call, using the default locale and half-even
            // rounding. In an English locale 1234.5f prints as "1,234.5", and 5f prints as "5"
            // because the # digits are optional.
            return DecimalFormat("#,##0.##").format(amount)
        }
    }
}
