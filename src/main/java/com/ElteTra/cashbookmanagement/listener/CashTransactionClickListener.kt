package com.ElteTra.cashbookmanagement.listener

/**
 * Row-click callback; TransactionAdapter passes the clicked row's adapter position.
 */
interface CashTransactionClickListener
{
    fun onTransactionClick(position:Int)
}
