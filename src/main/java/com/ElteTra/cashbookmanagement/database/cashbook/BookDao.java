/*
 * Declares the Room operations on the books table: insert, delete and update of one Books row by
 * its key, a read of every row, and a caller-built SQL query whose rows are mapped to Charts.
 */
package com.ElteTra.cashbookmanagement.database.cashbook;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.ElteTra.cashbookmanagement.model.Charts;

import java.util.ArrayList;

@Dao
public interface BookDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insertCashBook(Books cashBook);

    @Delete
    void deleteCashBookName(Books cashBook);

    @Update
    void updateCashBookName(Books cashBook);

    @Query("select * from books")
    ArrayList<Books> getAllCashBookNames();

    @RawQuery
    ArrayList<Charts> getChartData(SimpleSQLiteQuery query);
}
