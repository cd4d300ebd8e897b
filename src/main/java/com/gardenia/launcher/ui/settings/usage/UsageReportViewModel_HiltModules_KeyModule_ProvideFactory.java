/*
 * Exposes the true flag from UsageReportViewModel_HiltModules.KeyModule as a Dagger factory.
 * create returns one shared instance, provide forwards to KeyModule.provide, and get boxes the
 * result.
 */
package com.gardenia.launcher.ui.settings.usage;

import dagger.internal.Factory;

public final class UsageReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    /**
     * INSTANCE is created lazily, when InstanceHolder first initializes on the first create()
     * call. The JVM guarantees this happens exactly once.
     */
    public static final class InstanceHolder {
        private static final UsageReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsageReportViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static UsageReportViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    public static UsageReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return UsageReportViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf(true) yields the cached Boolean.TRUE, so repeated calls allocate
        // nothing.
        return Boolean.valueOf(provide());
    }
}
