/*
 * Holds one transaction's credit, debit and balance as floats, passes them between Android
 * components as a Parcelable, and renders each as text through Consts.Companion.formatNumber.
 */
package com.ElteTra.cashbookmanagement.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ElteTra.cashbookmanagement.Utils.Consts;

public class TransactionModel implements Parcelable {
    float credit;
    float debit;
    float balance;

    public TransactionModel() {

    }

    /**
     * Reads the floats in the order writeToParcel writes them (credit, debit, balance); changing
     * only one order would silently swap values.
     */
    protected TransactionModel(Parcel in) {
        credit = in.readFloat();
        debit = in.readFloat();
        balance = in.readFloat();
    }

    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel; newArray returns
     * an array of nulls.
     */
    public static final Creator<TransactionModel> CREATOR = new Creator<TransactionModel>() {
        @Override
        public TransactionModel createFromParcel(Parcel in) {
            return new TransactionModel(in);
        }

        @Override
        public TransactionModel[] newArray(int size) {
            return new TransactionModel[size];
        }
    };

    public float getCredit() {
        return credit;
    }

    public void setCredit(float credit) {
        this.credit = credit;
    }

    public float getDebit() {
        return debit;
    }

    public void setDebit(float debit) {
        this.debit = debit;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(credit);
        parcel.writeFloat(debit);
        parcel.writeFloat(balance);
    }

    /**
     * All three string getters share one formatter, so amounts display consistently.
     */
    public String getStringCredit(){
         return Consts.Companion.formatNumber(credit);
    }

    public String getStringDebit(){
        return Consts.Companion.formatNumber(debit);
    }

    public String getStringBalance(){
        return Consts.Companion.formatNumber(balance);
    }
}
