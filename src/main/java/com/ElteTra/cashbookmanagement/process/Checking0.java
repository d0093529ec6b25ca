package com.ElteTra.cashbookmanagement.process;

import com.ElteTra.cashbookmanagement.ui.Main;

import io.reactivex.functions.Consumer;

            /**
             * RxJava consumer that forwards each emitted value to Main.checking0. Any value that
             * isn't a Boolean fails the cast.
             */
            public final class Checking0 implements Consumer {
                public final Main activity;
                public Checking0(Main activity) {
                    this.activity = activity;
                }

                @Override
                public final void accept(Object value) throws Exception {
                    activity.checking0((Boolean) value);
                }
            }
