/*
 * Delivers each Boolean an RxJava stream emits to Main.showImported on the activity given at
 * construction. The consumer keeps no other state, so one instance can serve repeated emissions.
 */
package com.ElteTra.cashbookmanagement.process;

import com.ElteTra.cashbookmanagement.ui.Main;

import io.reactivex.functions.Consumer;

            /**
             * Forwards each emitted value to Main.showImported, as ShowTransactionsConsumer does.
             * Values must be Boolean or accept throws.
             */
            public final class ShowImportedConsumer implements Consumer {
                public final Main activity;
                public ShowImportedConsumer(Main activity) {
                    this.activity = activity;
                }

                @Override
                public final void accept(Object value) throws Exception {

                    activity.showImported((Boolean) value);
                }
            }
