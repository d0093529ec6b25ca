/*
 * Holds one cash-book entry (id, owning book id, date value, remarks, nullable amount, type code
 * and a balance figure) and lets it be passed between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor must stay in step: both handle
 * transaction_id, book_id, transactionDate, remarks, the flagged amount and trsnsType in that
 * exact order. Adding or reordering a value in one of them needs the same change in the other.
 * Equality and hashing use only transaction_id, so two entries with the same id match in sets and
 * maps whatever their other values are.
 */
package com.ElteTra.cashbookmanagement.database.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElteTra.cashbookmanagement.Utils.Consts;

import java.util.Comparator;
import java.util.Objects;

@SuppressWarnings("unused")
public class Transactions implements Parcelable {

    String transaction_id;
    String book_id;
    long transactionDate;
    String remarks;
    /**
     * Starts at zero rather than null, so a newly constructed object passes the amount > 0 checks
     * below. Only setAmount or reading a zero flag byte from a parcel sets it to null.
     */
    Float amount = 0f;
    int trsnsType;

    /**
     * Not among the values written to or read from a Parcel, so an object rebuilt through CREATOR
     * has it at 0.
     */
    float balanceAmount;


    public Transactions() {

    }

    /**
     * Reads values back in the order writeToParcel wrote them. A flag byte of 0 restores a null
     * amount; any other byte means a float follows.
     */
    protected Transactions(Parcel in) {
        transaction_id = in.readString();
        book_id = in.readString();
        transactionDate = in.readLong();
        remarks = in.readString();
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readFloat();
        }
        trsnsType = in.readInt();
    }

    /**
     * Android calls this to rebuild single objects and arrays from a Parcel, for example when a
     * Transactions is carried in an Intent or Bundle.
     */
    public static final Creator<Transactions> CREATOR = new Creator<Transactions>() {
        @Override
        public Transactions createFromParcel(Parcel in) {
            return new Transactions(in);
        }

        @Override
        public Transactions[] newArray(int size) {
            return new Transactions[size];
        }
    };

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public long getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(long transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public int getTrsnsType() {
        return trsnsType;
    }

    public void setTrsnsType(int trsnsType) {
        this.trsnsType = trsnsType;
    }

    public float getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(float balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transaction_id);
        dest.writeString(book_id);
        dest.writeLong(transactionDate);
        dest.writeString(remarks);
        // A leading flag byte marks whether a nullable amount follows
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(amount);
        }
        dest.writeInt(trsnsType);
    }

    /**
     * Returns the amount run through Consts.formatValue only when it is positive. Zero and
     * negative amounts both give an empty string, so an amount of 0 shows as blank.
     */
    public String getAmountValue() {
        if (amount > 0) {
            return Consts.Companion.formatValue(amount);
        } else {
            return "";
        }
    }

    /**
     * Same positive-only rule as getAmountValue, but formats with Consts.formatNumber.
     */
    public String getStringAmount() {
        if (amount > 0) {
            return Consts.Companion.formatNumber(amount);
        } else {
            return "";
        }
    }

    /**
     * Formats transactionDate with the day/month/year pattern.
     */
    public String getStringDate() {
        return Consts.Companion.getFormattedDate(transactionDate, "dd/MM/yyyy");
    }

    /**
     * Like getStringDate, but the pattern adds a 24-hour hours:minutes part.
     */
    public String getStringDates() {
        return Consts.Companion.getFormattedDate(transactionDate, "dd/MM/yyyy HH:mm");
    }

    /**
     * Only transaction_id is compared, and a subclass instance never equals a base instance
     * because getClass must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Transactions that = (Transactions) o;
        return Objects.equals(transaction_id, that.transaction_id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(transaction_id);
    }

    /**
     * Sorts entries by transactionDate, earliest first. Long.compare avoids the overflow that
     * subtracting two longs could cause. The field is public, static and not final, so every
     * caller shares it.
     */
    public static Comparator<Transactions> compareDate = new Comparator<Transactions>() {

        public int compare(Transactions s1, Transactions s2) {
            return Long.compare(s1.transactionDate, s2.transactionDate);
        }
    };
}
