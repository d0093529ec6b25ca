package com.ElteTra.cashbookmanagement.process;

import com.ElteTra.cashbookmanagement.ui.Main;

import java.util.concurrent.Callable;

            /**
             * Main.checking3 runs only when call() is invoked, on the calling thread. Its result
             * is returned unchanged.
             */
            public final class Checking3 implements Callable {
                public final Main checking3;

                public Checking3(Main checking3) {
                    this.checking3 = checking3;
                }

                @Override
                public final Object call() throws Exception {
                    return checking3.checking3();
                }

            }
