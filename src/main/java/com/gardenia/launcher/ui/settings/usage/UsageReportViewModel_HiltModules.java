/*
 * Groups two nested holders for the usage report view model: KeyModule.provide always returns
 * true, and BindsModule declares binds from UsageReportViewModel to ViewModel. Private
 * constructors stop code outside this class from instantiating any of them.
 */
package com.gardenia.launcher.ui.settings.usage;

import androidx.lifecycle.ViewModel;

public final class UsageReportViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(UsageReportViewModel usageReportViewModel);

        private BindsModule() {
        }
    }

    private UsageReportViewModel_HiltModules() {
    }
}
