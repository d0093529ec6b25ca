/*
 * Feeds a spinner from a list of Books. The closed view shows only the chosen book's name. Each
 * drop-down row shows the name, an edit or create icon and a background colour. Row taps go to the
 * CashEditDeleteListener by position: a tap on the row calls onClick and sets isClick, and a tap
 * on the edit icon calls onUpdate. The row whose name is "Create New" is styled as an action row,
 * not as a book. Both view methods inflate a fresh layout on every call instead of reusing the
 * view they are given.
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
 * getCount and both view methods index booksList directly, so they follow this property if it is
 * reassigned. context must be non-null or construction throws.
 */
class CashSpinnerBinding(context: Context?, var booksList : List<Books>, var listener: CashEditDeleteListener) : ArrayAdapter<Books>(context!!,0,booksList) {
    /**
     * Holds the binding of the most recently built drop-down row only, since each getDropDownView
     * call overwrites it.
     */
    var spinnerOpenBinding : CashspinneropenbindingBinding? = null
    /**
     * Becomes true once any drop-down row is tapped, and nothing in this class sets it back to
     * false.
     */
    var isClick : Boolean = false


    override fun getPosition(item: Books?): Int {
        return super.getPosition(item)
    }

    override fun getCount(): Int {
        return booksList.size
    }

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.cashspinneropenbinding,null,false)
        spinnerOpenBinding = CashspinneropenbindingBinding.bind(view)
        spinnerOpenBinding!!.txtCashBookName.text = booksList[position].bookName
        // Applies the "Create New" or normal styling first, so the selection colours below can
        // then overwrite the background.
        checkLastPos(spinnerOpenBinding!!)
        spinnerOpenBinding!!.root.setOnClickListener {
            isClick = true
            listener.onClick(position)
        }
        spinnerOpenBinding!!.imgEdit.setOnClickListener {
            listener.onUpdate(position)
        }

        // Rows with bookid "0" keep the background that checkLastPos set. Other rows get
        // calendar_back when isSelected, or else the drawer colour with the styling applied again.
        if (booksList[position].bookid != "0"){
            if (booksList[position].isSelected){
                spinnerOpenBinding!!.linMain.setBackgroundColor(context.resources.getColor(R.color.calendar_back))
            }else{
                spinnerOpenBinding!!.linMain.setBackgroundColor(context.resources.getColor(R.color.drawer))
                checkLastPos(spinnerOpenBinding!!)
            }
        }

          return spinnerOpenBinding!!.root
    }
    /**
     * Chooses the style from the displayed text. Exactly "Create New" gets the create icon, a
     * green background and white text, and any other name gets the edit icon, the drawer
     * background and recycleBalance text.
     */
    private fun checkLastPos(spinnerOpenBinding: CashspinneropenbindingBinding){
        if (spinnerOpenBinding.txtCashBookName.text.toString()=="Create New"){
            spinnerOpenBinding.imgEdit.visibility = View.GONE
            spinnerOpenBinding.imgCreate.visibility = View.VISIBLE
            spinnerOpenBinding.linMain.setBackgroundColor(context.resources.getColor(R.color.green))
            spinnerOpenBinding.txtCashBookName.setTextColor(context.resources.getColor(R.color.white))

        }else{
            spinnerOpenBinding.imgEdit.visibility = View.VISIBLE
            spinnerOpenBinding.imgCreate.visibility = View.GONE
            spinnerOpenBinding.linMain.setBackgroundColor(context.resources.getColor(R.color.drawer))
            spinnerOpenBinding.txtCashBookName.setTextColor(context.resources.getColor(R.color.recycleBalance))
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = LayoutInflater.from(context).inflate(R.layout.cashspinnerbinding,null,false)
        var spinnerClosedBinding = CashspinnerbindingBinding.bind(view)

        spinnerClosedBinding.txtTitleValue.text = booksList[position].bookName

        return  spinnerClosedBinding.root
    }

    /**
     * The id is simply the position, so a book's id changes whenever booksList is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}
