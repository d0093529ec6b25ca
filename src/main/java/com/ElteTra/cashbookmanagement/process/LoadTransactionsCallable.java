/*
 * Wraps Main.loadTransactions as a raw Callable that holds only the activity, so callers receive
 * its result as an Object and must cast it.
 */
package com.ElteTra.cashbookmanagement.process;

import com.ElteTra.cashbookmanagement.ui.Main;

import java.util.concurrent.Callable;

            /**
             * Main.loadTransactions runs only when call() is invoked, on the calling thread. Its
             * result is returned unchanged.
             */
            public final class LoadTransactionsCallable implements Callable {
                public final Main activity;

                public LoadTransactionsCallable(Main activity) {
                    this.activity = activity;
                }

                @Override
                public final Object call() throws Exception {
                    // Exceptions from loadTransactions leave call() unchanged. The activity stays
                    // referenced for as long as this object is.
                    return activity.loadTransactions();
                }

            }
