/*
 * Carries the Boolean result of an RxJava stream back to the activity: each accept calls
 * Main.shareCsv with the path captured at construction.
 */
package com.ElteTra.cashbookmanagement.process;

import com.ElteTra.cashbookmanagement.ui.Main;

import io.reactivex.functions.Consumer;

            /**
             * Forwards each Boolean to Main.shareCsv along with the string fixed at construction,
             * so every emission reuses that one string.
             */
            public final class ShareCsvConsumer implements Consumer {
                public final Main activity;
                public final String path;

                public ShareCsvConsumer(Main activity, String path) {
                    this.activity = activity;
                    this.path = path;
                }

                @Override
                public final void accept(Object value) throws Exception {

                    // A raw Consumer receives Object, so a non-Boolean emission fails here with
                    // ClassCastException.
                    activity.shareCsv(path, (Boolean) value);
                }
            }
