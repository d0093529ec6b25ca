package com.ElteTra.cashbookmanagement.process;

import com.ElteTra.cashbookmanagement.ui.Main;

import java.util.concurrent.Callable;

            /**
             * Binds one string at construction and passes it to Main.checking5 each time call()
             * runs. Its result is returned unchanged.
             */
            public final class Checking5 implements Callable {
                public final Main checking5;
                public final String checking5str;

                public Checking5(Main checking5, String checking5str) {
                    this.checking5 = checking5;
                    this.checking5str = checking5str;
                }

                @Override
                public final Object call() throws Exception {
                    return checking5.checking5(checking5str);
                }
            }
