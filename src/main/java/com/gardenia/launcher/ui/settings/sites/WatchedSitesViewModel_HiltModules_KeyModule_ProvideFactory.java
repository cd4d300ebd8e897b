/*
 * Exposes the true flag from WatchedSitesViewModel_HiltModules.KeyModule as a Dagger factory.
 * create hands out one shared instance, provide forwards to KeyModule.provide, and get boxes that
 * result.
 */
package com.gardenia.launcher.ui.settings.sites;

import dagger.internal.Factory;

public final class WatchedSitesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    /**
     * INSTANCE is built when InstanceHolder is first initialized, on the first create() call. JVM
     * class initialization runs that once, even across threads.
     */
    public static final class InstanceHolder {
        private static final WatchedSitesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchedSitesViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static WatchedSitesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static WatchedSitesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return WatchedSitesViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // For true, Boolean.valueOf returns the cached Boolean.TRUE, so no new object is made per
        // call.
        return Boolean.valueOf(provide());
    }
}
