package com.ElteTra.cashbookmanagement.listener

/**
 * Callback interface with one method that receives an Int position.
 */
interface CashDrawerListener {
    fun onClickDrawer(position:Int)
}
