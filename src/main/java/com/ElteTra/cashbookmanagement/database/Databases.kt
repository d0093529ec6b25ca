/*
 * Declares the Room database of two tables, books and transactions, and hands out one instance per
 * process. Callers reach the data through cashDao() and transactionDao(). No migrations are
 * supplied, so any change to the entities needs a new version and a migration; otherwise opening
 * an existing file fails Room's schema check.
 */
package com.ElteTra.cashbookmanagement.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ElteTra.cashbookmanagement.database.cashbook.BookDao
import com.ElteTra.cashbookmanagement.database.cashbook.Books
import com.ElteTra.cashbookmanagement.database.transaction.TransactionDao
import com.ElteTra.cashbookmanagement.database.transaction.Transactions

/**
 * The app's Room database. Its generated implementation, Databases_Impl, is kept in the sources
 * beside the DAO implementations.
 */
@Database(entities = [Books::class, Transactions::class], version = 1, exportSchema = false)
abstract class Databases : RoomDatabase() {

    abstract fun cashDao(): BookDao

    abstract fun transactionDao(): TransactionDao

    companion object {
        /**
         * INSTANCE is read and written only inside the synchronized method below, so a plain field
         * is enough.
         */
        private var INSTANCE: Databases? = null

        /**
         * One shared instance for the whole app. The screens query it on the main thread.
         */
        @Synchronized
        fun getDataBases(context: Context): Databases {
            if (INSTANCE == null) {
                // The application context keeps the instance from holding an Activity. The file
                // name is where existing data lives, so renaming it starts from an empty database.
                INSTANCE = Room.databaseBuilder(
                    context.applicationContext,
                    Databases::class.java,
                    "cashbook_database"
                ).allowMainThreadQueries().build()
            }
            return INSTANCE!!
        }
    }
}
