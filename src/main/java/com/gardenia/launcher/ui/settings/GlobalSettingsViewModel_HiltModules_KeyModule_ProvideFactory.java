/*
 * Supplies the key module's constant true through one shared factory. InstanceHolder is
 * initialized by the JVM on first access, so every create() call returns the same instance, and
 * get() boxes what provide() returns.
 */
package com.gardenia.launcher.ui.settings;

import dagger.internal.Factory;


public final class GlobalSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        private static final GlobalSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlobalSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static GlobalSettingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static GlobalSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return GlobalSettingsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
