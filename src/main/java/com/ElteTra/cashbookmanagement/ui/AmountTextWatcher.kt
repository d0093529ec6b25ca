/*
 * Sets Main's isChange and isChangeTrans flags when the amount field's text changes while that
 * field has focus.
 */
package com.ElteTra.cashbookmanagement.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import kotlin.jvm.internal.Ref

internal class AmountTextWatcher(
    private val etAmount: Ref.ObjectRef<EditText>,
    private val main: Main
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // element is read on every change, so it must be set before typing starts; text set while
        // the field is unfocused leaves both flags untouched.
        if (etAmount.element!!.hasFocus()) {
            main.isChangeTrans = true
            main.isChange = true
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
