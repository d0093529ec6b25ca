package com.ElteTra.cashbookmanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ElteTra.cashbookmanagement.R
import com.ElteTra.cashbookmanagement.Utils.Consts
import com.ElteTra.cashbookmanagement.database.transaction.Transactions
import com.ElteTra.cashbookmanagement.listener.CashTransactionClickListener

/**
 * Binds Transactions rows and works out each row's running balance during binding, so the balances
 * depend on list order.
 */
class TransactionAdapter(
    var context: Context,
    var transactionsList: ArrayList<Transactions>,
    var click: CashTransactionClickListener
) :
    RecyclerView.Adapter<TransactionAdapter.MyView>() {
    /**
     * cashin and cashout grow by the amount of every row bound, and nothing here resets them, so a
     * row bound again adds its amount again.
     */
    var balance=0f
    var cashin = 0f
    var cashout = 0f
    inner class MyView(view: View) : RecyclerView.ViewHolder(view) {
        var txtBalance: TextView = view.findViewById(R.id.txtBalance)
        var txtCashInOut: TextView = view.findViewById(R.id.txtCashInOut)
        var txtTime: TextView = view.findViewById(R.id.txtTime)
        var txtRemarks: TextView = view.findViewById(R.id.txtRemarks)

    init {
        view.setOnClickListener {
            // adapterPosition is RecyclerView.NO_POSITION (-1) when the row is no longer bound,
            // and the listener receives that value as is.
            click.onTransactionClick(adapterPosition)        }

    }
}

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
    return MyView(
        LayoutInflater.from(context)
            .inflate(R.layout.transactionrow, parent, false)
    )
}

override fun onBindViewHolder(myView: MyView, i: Int) {
    // Running balance: each row adds to (cash in) or subtracts from (cash out) the previous row's balance
    if (transactionsList.get(i).trsnsType==1) {
        myView.txtCashInOut.setTextColor(context.getResources().getColor(R.color.colorPrimary))
        // Adds to the balance of the rows before i, worked out from the list, so rows may be bound
        // in any order. Example: cash in 100 at row 0 gives 100.
        balance = if (i == 0) {
            transactionsList.get(i).amount
        }
        else {
            transactionsList.get(i).amount + balanceBefore(i)
        }
        cashin+=transactionsList.get(i).amount

    } else {
        myView.txtCashInOut.setTextColor(context.getResources().getColor(R.color.expense))
        // The previous balance minus the amount: with a previous 100 and a cash out of 30, 70.
        balance = if (i == 0) {
            -transactionsList.get(i).amount
        } else {
            balanceBefore(i) - transactionsList.get(i).amount
        }
        cashout+=transactionsList.get(i).amount

    }
    // Stored on the item so getList can read it.
    transactionsList.get(i).balanceAmount = balance


    myView.txtCashInOut.setText(
        transactionsList.get(i).amountValue

    )
    myView.txtTime.setText(transactionsList.get(i).stringDate)
    myView.txtRemarks.setText(transactionsList.get(i).remarks)
    myView.txtBalance.setText(Consts.formatNumber(transactionsList.get(i).balanceAmount))
}

/**
 * Cash in less cash out of the rows before i.
 */
private fun balanceBefore(i: Int): Float =
    transactionsList.subList(0, i).fold(0f) { sum, t -> if (t.trsnsType == 1) sum + t.amount else sum - t.amount }

override fun getItemCount(): Int {
    return transactionsList.size
}

fun setList(list: ArrayList<Transactions>?) {
    // A null list throws NullPointerException, and every row is then rebound.
    transactionsList = list!!
    notifyDataSetChanged()
}

val list: ArrayList<Transactions>
    get() = transactionsList
}
