/*
 * Static helpers that keep settings in one private SharedPreferences file: a first-launch flag, a
 * lock flag, a spinner position and an Int password. Each setter opens an editor and commits it
 * synchronously. Each getter reads through the application context and falls back to a fixed
 * default when the key is absent.
 */
package com.ElteTra.cashbookmanagement.peref

import android.content.Context

class SettingPerefrences {
    companion object {
        /**
         * Name of the file every helper uses; as a var, reassigning it sends all later reads and
         * writes to another file.
         */
        var MyPref: String = "userPref"
        const val IS_FIRST_LAUNCH: String = "IS_FIRST_LAUNCH"
        const val IS_SYSTEM_LOCK:String="IS_CHECKED_APPLOCK"
        var SPINNER_POSITION:String="SPINNER_TYPE"

        /**
         * False when the flag was never written.
         */
        fun IsFirstLaunch(context: Context): Boolean {
            return context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                    .getBoolean(IS_FIRST_LAUNCH, false)
        }

        fun setIsFirstLaunch(context: Context, firstLaunch: Boolean) {
            val editor =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit()
            editor.putBoolean(IS_FIRST_LAUNCH, firstLaunch)
            // commit() blocks until the value is written; its Boolean result is ignored.
            editor.commit()
        }
        fun setSystemLock(context: Context, lock: Boolean) {
            val editor =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit()
            editor.putBoolean(IS_SYSTEM_LOCK, lock)
            editor.commit()
        }
        fun isSystemLock(context: Context): Boolean {
            return context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .getBoolean(IS_SYSTEM_LOCK, false)
        }
        fun setSpinnerPos(context: Context, position: Int) {
            val editor =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit()
            editor.putInt(SPINNER_POSITION, position)
            editor.commit()
        }
        /**
         * Returns 0 when no position was saved.
         */
        fun getSpinnerPos(context: Context): Int {
            return context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .getInt(SPINNER_POSITION, 0)
        }

        fun setPassword(context: Context, password: Int) {
            val editor =
                context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit()
            editor.putInt("pass", password)
            editor.commit()
        }
        /**
         * Returns 0 when no password was saved, so a saved 0 looks the same as none.
         */
        fun getPassword(context: Context): Int {
            return context.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .getInt("pass", 0)
        }
    }
}
