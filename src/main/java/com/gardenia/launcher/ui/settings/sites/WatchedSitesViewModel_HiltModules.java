/*
 * Groups two nested holders for the watched sites view model: KeyModule.provide always returns
 * true, and BindsModule declares binds from WatchedSitesViewModel to ViewModel. Private
 * constructors stop code outside this class from instantiating any of them.
 */
package com.gardenia.launcher.ui.settings.sites;

import androidx.lifecycle.ViewModel;

public final class WatchedSitesViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(WatchedSitesViewModel watchedSitesViewModel);

        private BindsModule() {
        }
    }

    private WatchedSitesViewModel_HiltModules() {
    }
}
