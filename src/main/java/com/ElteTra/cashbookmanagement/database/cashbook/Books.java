/*
 * Represents one cash book as a Room row in the books table keyed by book_id, and as a Parcelable
 * that writes and reads book_id then book_name in that order. A selection flag lives only in
 * memory. Equality and hashing use the name alone, case-insensitively, so two books with different
 * ids whose names differ only in case are equal in collections.
 */
package com.ElteTra.cashbookmanagement.database.cashbook;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Locale;

@Entity(tableName = "books")
public class Books implements Parcelable{
    @PrimaryKey
    @NonNull
    String book_id;
    String book_name;
    @Ignore
     boolean is_selected;

    protected Books(Parcel in) {
        book_id = in.readString();
        book_name = in.readString();

    }

    public static final Creator<Books> CREATOR = new Creator<Books>() {
        @Override
        public Books createFromParcel(Parcel in) {
            return new Books(in);
        }

        @Override
        public Books[] newArray(int size) {
            return new Books[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(book_id);
        dest.writeString(book_name);
    }

    public Books() {
    }

    public Books(String book_id, String book_name) {
        this.book_id = book_id;
        this.book_name = book_name;
    }


    public String getBookid() {
        return book_id;
    }

    public void setBookid(String bookid) {
        this.book_id = bookid;
    }

    public String getBookName() {
        return book_name;
    }

    public void setBookName(String bookName) {
        this.book_name = bookName;
    }

    public boolean isSelected() {
        return is_selected;
    }

    public void setSelected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    @Override
    public boolean equals(@Nullable Object obj) {

        if(obj == null || getClass() != obj.getClass())
            return false;
        return book_name == null ? ((Books) obj).book_name == null : book_name.equalsIgnoreCase(((Books) obj).book_name);
    }

    @Override
    public int hashCode() {
        // The hash is taken from book_name, case folded as equals compares it.
        return book_name == null ? 0 : book_name.toLowerCase(Locale.ROOT).hashCode();
    }
}
