package com.ElteTra.cashbookmanagement.listener

/**
 * One callback with no arguments or result.
 */
interface CashBackScreenListener {
    fun BackScreen()
}
