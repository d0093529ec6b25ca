/*
 * Declares Room operations on the transactions table: single-row writes, a bulk delete by book,
 * and reads filtered by book and local calendar day. Dates are epoch milliseconds; the queries
 * divide by 1000 and apply 'unixepoch','localtime' so they compare device-local day strings.
 */
package com.ElteTra.cashbookmanagement.database.transaction;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ElteTra.cashbookmanagement.model.TransactionModel;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface TransactionDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insertTransaction(Transactions transactions);

    @Delete()
    void deleteTransaction(Transactions transactions);

    @Update
    int updateTransaction(Transactions transactions);

    @Query("Delete from transactions where book_id=:book_id")
    void deleteAllTransactions(String book_id);

    @Query("Select * from transactions where book_id = :book_id order by transactionDate asc ")
    ArrayList<Transactions> getTransactionsWithId(String book_id);

    /**
     * Both bounds are inclusive and compared by day, so two values on the same local day return
     * that whole day.
     */
    @Query("Select * from transactions \n" +
            "where book_id = :book_id \n" +
            "and date(transactionDate/1000,'unixepoch','localtime')>= date(:dateString1/1000,'unixepoch','localtime')\n" +
            "and date(transactionDate/1000,'unixepoch','localtime')<= date(:dateString2/1000,'unixepoch','localtime')\n" +
            "order by transactionDate asc ")
    ArrayList<Transactions> getTransactionsFilterDate(String book_id, long dateString1, long dateString2);


    /**
     * Type 1 rows sum into credit and type 2 into debit; other types count toward neither, and
     * ifnull turns the sums for a book with no rows into 0.
     */
    @Query("SELECT ifnull(debit,0)debit,ifnull(credit,0)credit,ifnull((credit-debit),0) balance\n" +
            "FROM (\n" +
            "select sum(case when trsnsType = 1 then amount else 0 end) credit,sum(case when trsnsType = 2 then amount else 0 end) debit \n" +
            "from transactions\n" +
            "where book_id=:book_id\n" +
            ")")
    TransactionModel getSumofExpense(String book_id);

    @Query("select * from transactions\n" +
            "where book_id = :book_id and  date(transactionDate/1000,'unixepoch','localtime') = date(:date/1000,'unixepoch','localtime')\n" +
            "order by transactionDate asc")
    ArrayList<Transactions> getDataByDates(String book_id, long date);

    /**
     * month must match strftime '%m%Y': two-digit month, then four-digit year; one row comes back
     * per local day.
     */
    @Query("select transactionDate from transactions\n" +
            "where book_id = :book_id and strftime('%m%Y',date(transactionDate/1000,'unixepoch','localtime')) =:month\n" +
            "group by date(transactionDate/1000,'unixepoch','localtime')\n" +
            "order by transactionDate asc")
    List<Long> getAllCalendarData(String book_id, String month);
}
