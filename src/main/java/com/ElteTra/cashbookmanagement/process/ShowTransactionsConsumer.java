/*
 * Lets an RxJava subscription call Main.showTransactions with each emitted Boolean. The activity
 * reference is fixed at construction and is the consumer's only state, so every emission reaches
 * the same screen.
 */
package com.ElteTra.cashbookmanagement.process;

import com.ElteTra.cashbookmanagement.ui.Main;

import io.reactivex.functions.Consumer;

            /**
             * RxJava consumer that forwards each emitted value to Main.showTransactions. Any value that
             * isn't a Boolean fails the cast.
             */
            public final class ShowTransactionsConsumer implements Consumer {
                public final Main activity;
                public ShowTransactionsConsumer(Main activity) {
                    this.activity = activity;
                }

                @Override
                public final void accept(Object value) throws Exception {
                    activity.showTransactions((Boolean) value);
                }
            }
