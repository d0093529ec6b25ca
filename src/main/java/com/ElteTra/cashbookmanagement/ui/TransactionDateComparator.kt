/*
 * Orders Transactions by ascending transactionDate using that field's own compareTo, so a sort
 * puts the smallest date first.
 */
package com.ElteTra.cashbookmanagement.ui

import com.ElteTra.cashbookmanagement.database.transaction.Transactions

import java.util.Comparator

internal class TransactionDateComparator : Comparator<Transactions> {
    override fun compare(lhs: Transactions, rhs: Transactions): Int {
        return lhs.transactionDate.compareTo(rhs.transactionDate)
    }
}
