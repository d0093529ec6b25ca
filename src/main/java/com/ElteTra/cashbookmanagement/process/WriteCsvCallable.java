/*
 * Packages the CSV write as a Callable, so whoever invokes call() decides when and on which thread
 * Main.writeCsv runs. The activity and path are fixed at construction.
 */
package com.ElteTra.cashbookmanagement.process;

import com.ElteTra.cashbookmanagement.ui.Main;

import java.util.concurrent.Callable;

            /**
             * Binds one string at construction and passes it to Main.writeCsv each time call()
             * runs. Its result is returned unchanged.
             */
            public final class WriteCsvCallable implements Callable {
                public final Main activity;
                public final String path;

                public WriteCsvCallable(Main activity, String path) {
                    this.activity = activity;
                    this.path = path;
                }

                @Override
                public final Object call() throws Exception {
                    // Exceptions from writeCsv propagate out of call(), as its throws clause
                    // permits.
                    return activity.writeCsv(path);
                }
            }
