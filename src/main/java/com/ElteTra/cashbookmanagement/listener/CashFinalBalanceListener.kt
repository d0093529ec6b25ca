package com.ElteTra.cashbookmanagement.listener

/**
 * Callback receiving three Float totals: cash in, cash out and balance.
 */
interface CashFinalBalanceListener {
    fun onBalanceClick(cashin:Float,cashout:Float,balance:Float)
}
