package com.ElteTra.cashbookmanagement.process;

import android.content.Intent;

import com.ElteTra.cashbookmanagement.ui.Main;

import java.util.concurrent.Callable;

            /**
             * Holds the Intent given at construction. call() passes that same reference to
             * Main.checking4, so later changes to it are seen.
             */
            public final class Checking4 implements Callable {
                public final Main checking4;
                public final Intent intent4;

                public Checking4(Main checking4, Intent intent4) {
                    this.checking4 = checking4;
                    this.intent4 = intent4;
                }

                @Override
                public final Object call() throws Exception {
                    return checking4.checking4(intent4);
                }
            }
