/*
 * Refreshes Main's transaction list, resets its calendar to the current time, then shows a short
 * toast saying a record was inserted.
 */
package com.ElteTra.cashbookmanagement.ui

import android.widget.Toast

import com.ElteTra.cashbookmanagement.listener.CashBackScreenListener

internal class CashInBackScreenListener(private val main: Main) : CashBackScreenListener {
    override fun BackScreen() {
        main.transactionAdapter!!.notifyDataSetChanged()
        main.calendar!!.timeInMillis = System.currentTimeMillis()
        Toast.makeText(main, "Record Inserted Successfully", Toast.LENGTH_SHORT).show()
    }

}
