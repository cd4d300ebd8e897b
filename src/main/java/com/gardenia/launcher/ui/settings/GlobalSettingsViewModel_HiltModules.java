/*
 * Holds two nested, non-instantiable modules: BindsModule declares GlobalSettingsViewModel as a
 * ViewModel, and KeyModule.provide() always returns true.
 */
package com.gardenia.launcher.ui.settings;

import androidx.lifecycle.ViewModel;

public final class GlobalSettingsViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(GlobalSettingsViewModel globalSettingsViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private GlobalSettingsViewModel_HiltModules() {
    }
}
