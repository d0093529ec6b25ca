/*
 * Adapts a list of Books to a Spinner. The closed spinner shows only the current row's book name.
 * Each dropdown row shows the name, with its isSelected flag drawn as a background colour, and a
 * tap on the row reports that row's position to the CashEditDeleteListener. Both context and
 * booksList must be non-null when the adapter is constructed.
 */
package com.ElteTra.cashbookmanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.ElteTra.cashbookmanagement.R
import com.ElteTra.cashbookmanagement.database.cashbook.Books
import com.ElteTra.cashbookmanagement.databinding.CashspinnerbindingBinding
import com.ElteTra.cashbookmanagement.databinding.CashspinneropenbindingBinding
import com.ElteTra.cashbookmanagement.listener.CashEditDeleteListener

/**
 * Book spinner of the Calendar and Summary screens: like CashSpinnerBinding, but its rows only
 * switch the book (no edit or create icons). The selected book's row is marked.
 */
class CashChartSpinnerBinding(context: Context?, var booksList: ArrayList<Books>?, var listener: CashEditDeleteListener) : ArrayAdapter<Books>(context!!, 0, booksList!!) {

    override fun getCount(): Int {
        // Reads booksList rather than the ArrayAdapter's own list, so reassigning booksList
        // changes the rows shown. ArrayAdapter.getItem still reads the list given to the
        // constructor.
        return booksList!!.size
    }

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View {
        // A fresh row is inflated on every call and view is never reused, so isSelected is read
        // again each time the dropdown is drawn.
        val spinnerOpenBinding = CashspinneropenbindingBinding.inflate(LayoutInflater.from(context))
        spinnerOpenBinding.txtCashBookName.text = booksList!![position].bookName
        spinnerOpenBinding.txtCashBookName.setTextColor(context.resources.getColor(R.color.recycleBalance))
        spinnerOpenBinding.imgEdit.visibility = View.GONE
        spinnerOpenBinding.imgCreate.visibility = View.GONE
        if (booksList!![position].isSelected) {
            spinnerOpenBinding.linMain.setBackgroundColor(context.resources.getColor(R.color.calendar_back))
        } else {
            spinnerOpenBinding.linMain.setBackgroundColor(context.resources.getColor(R.color.drawer))
        }
        // The tap is handled by this listener on the row itself, and it passes the index into
        // booksList.
        spinnerOpenBinding.root.setOnClickListener {
            listener.onClick(position)
        }
        return spinnerOpenBinding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The closed view carries no selection styling, and convertView is not reused.
        val spinnerClosedBinding = CashspinnerbindingBinding.inflate(LayoutInflater.from(context))
        spinnerClosedBinding.txtTitleValue.text = booksList!![position].bookName
        return spinnerClosedBinding.root
    }

    override fun getItemId(position: Int): Long {
        // Ids are plain positions, so they change whenever the list is reordered.
        return position.toLong()
    }
}
