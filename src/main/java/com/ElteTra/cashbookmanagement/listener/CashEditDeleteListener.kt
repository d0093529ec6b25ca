package com.ElteTra.cashbookmanagement.listener

/**
 * Two callbacks, each receiving an Int id: click and update.
 */
interface CashEditDeleteListener {
    fun onClick(id:Int)
    fun onUpdate(id:Int)
}
