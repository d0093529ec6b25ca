package com.ElteTra.cashbookmanagement.process;

import com.ElteTra.cashbookmanagement.ui.Main;

import io.reactivex.functions.Consumer;

            /**
             * Forwards each Boolean to Main.checking2 along with the string fixed at construction,
             * so every emission reuses that one string.
             */
            public final class Checking2 implements Consumer {
                public final Main checking2;
                public final String checking2str;

                public Checking2(Main checking2, String checking2str) {
                    this.checking2 = checking2;
                    this.checking2str = checking2str;
                }

                @Override
                public final void accept(Object value) throws Exception {

                    checking2.checking2(checking2str, (Boolean) value);
                }
            }
