/*
 * No-argument callback; as a fun interface, a lambda can implement it.
 */
package com.ElteTra.cashbookmanagement.listener

fun interface CashBackScreenListener {
    fun BackScreen()
}
