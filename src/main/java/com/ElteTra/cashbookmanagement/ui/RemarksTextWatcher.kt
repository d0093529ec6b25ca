/*
 * Sets Main's isChange and isChangeTrans flags whenever the remarks field's text changes while
 * that field has focus.
 */
package com.ElteTra.cashbookmanagement.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import kotlin.jvm.internal.Ref

class RemarksTextWatcher(private val etRemarks: Ref.ObjectRef<EditText>, private val main: Main) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Changes made while the field is unfocused set nothing; element must be non-null by the
        // first change.
        if (etRemarks.element!!.hasFocus()) {
            main.isChange = true
            main.isChangeTrans = true
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
