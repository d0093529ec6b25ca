/*
 * Redraws Main's transaction list, recalculates the total cash for the spinner position saved in
 * settings, and resets the calendar to now.
 */
package com.ElteTra.cashbookmanagement.ui

import com.ElteTra.cashbookmanagement.listener.CashBackScreenListener
import com.ElteTra.cashbookmanagement.peref.SettingPerefrences

class CashbookBackScreenListener(private val main: Main) : CashBackScreenListener {
    override fun BackScreen() {
        main.transactionAdapter!!.notifyDataSetChanged()
        main.calculateTotalCash(SettingPerefrences.getSpinnerPos(main))
        main.calendar!!.timeInMillis = System.currentTimeMillis()
    }
}
