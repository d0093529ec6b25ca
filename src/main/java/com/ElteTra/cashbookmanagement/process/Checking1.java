package com.ElteTra.cashbookmanagement.process;

import com.ElteTra.cashbookmanagement.ui.Main;

import io.reactivex.functions.Consumer;

            /**
             * Forwards each emitted value to Main.checking1, as Checking0 does. Values must be
             * Boolean or accept throws.
             */
            public final class Checking1 implements Consumer {
                public final Main checking1;
                public Checking1(Main checking1) {
                    this.checking1 = checking1;
                }

                @Override
                public final void accept(Object value) throws Exception {

                    checking1.checking1((Boolean) value);
                }
            }
