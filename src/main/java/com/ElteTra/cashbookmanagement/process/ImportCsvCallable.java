/*
 * Wraps a call to Main.importCsvFile in a raw Callable, so it can be handed to an executor or
 * anything else that takes a Callable. The activity and Intent are fixed at construction, and the
 * import result comes back as a plain Object.
 */
package com.ElteTra.cashbookmanagement.process;

import android.content.Intent;

import com.ElteTra.cashbookmanagement.ui.Main;

import java.util.concurrent.Callable;

            /**
             * Holds the Intent given at construction. call() passes that same reference to
             * Main.importCsvFile, so later changes to it are seen.
             */
            public final class ImportCsvCallable implements Callable {
                public final Main activity;
                public final Intent intent;

                public ImportCsvCallable(Main activity, Intent intent) {
                    this.activity = activity;
                    this.intent = intent;
                }

                @Override
                public final Object call() throws Exception {
                    // Runs on whichever thread invokes call(). An exception from importCsvFile
                    // reaches that caller, or is stored in the Future when the task is run through
                    // an executor.
                    return activity.importCsvFile(intent);
                }
            }
