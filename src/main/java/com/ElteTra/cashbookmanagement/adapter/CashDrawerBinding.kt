/*
 * Shows a list of Drawers as RecyclerView rows. Each holder installs its click listener once, when
 * it is created, and onBindViewHolder fills in the name and animation for whatever row the holder
 * now shows. Because the listener reads adapterPosition at click time, a recycled holder reports
 * its current row.
 */
package com.ElteTra.cashbookmanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ElteTra.cashbookmanagement.databinding.CashdrawerbindingBinding
import com.ElteTra.cashbookmanagement.listener.CashDrawerListener
import com.ElteTra.cashbookmanagement.model.Drawers

/**
 * Drawer rows: each shows the name and Lottie icon of its Drawers entry. A tap passes the row
 * index, not the entry's action code, to the listener.
 */
class CashDrawerBinding(
    var context: Context,
    var drawersList: ArrayList<Drawers>,
    var listener: CashDrawerListener
) :
    RecyclerView.Adapter<CashDrawerBinding.MyView>() {

    inner class MyView(var drawerBinding: CashdrawerbindingBinding) :
        RecyclerView.ViewHolder(drawerBinding.root) {
        init {
            drawerBinding.root.setOnClickListener {
                listener.onClickDrawer(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
        // attachToParent is false because RecyclerView adds the view itself. The parent is passed
        // so the row's layout params are resolved against it.
        return MyView(CashdrawerbindingBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(myView: MyView, i: Int) {
        myView.drawerBinding.tvTitle.text = drawersList[i].name
        // image is handed straight to setAnimation on every bind, so a recycled holder switches to
        // the icon of its new row.
        myView.drawerBinding.imgIcon.setAnimation(drawersList[i].image)
    }

    override fun getItemCount(): Int {
        return drawersList.size
    }
}
