/*
 * Keeps one private SharedPreferences file, named by PAYED, for boolean flags; init must run
 * first, because readbool and writebool use the handle with !! and throw otherwise.
 */
package com.ElteTra.cashbookmanagement.pref

import android.content.Context
import android.content.SharedPreferences

class SubscribePerrfrences {
    companion object {
        fun init(context: Context) {
            // Later init calls keep the first handle.
            if (PAYEDPAEREF == null) {
                PAYEDPAEREF = context.getSharedPreferences(PAYED, Context.MODE_PRIVATE)
            }
        }
        fun readbool(key:String?,defvalue:Boolean): Boolean?
        {
            return PAYEDPAEREF!!.getBoolean(key,defvalue)
        }
        fun writebool(key:String?,value:Boolean)
        {
            val prefsEditor = PAYEDPAEREF!!.edit()
            prefsEditor.putBoolean(key,value)
            // commit writes synchronously before writebool returns.
            prefsEditor.commit()
        }

        private var PAYEDPAEREF: SharedPreferences? = null
        const val PAYED = "payed"
    }
}
