package com.gardenia.launcher.util;

import dagger.internal.Factory;

/**
 * Creates BrowserUrlExtractor objects with no dependencies. create returns one shared factory, and
 * get builds a new extractor on each call.
 */
public final class BrowserUrlExtractor_Factory implements Factory {
    public static BrowserUrlExtractor_Factory create() {
        return InstanceHolder.instance();
    }

    public static BrowserUrlExtractor newInstance() {
        return new BrowserUrlExtractor();
    }

    @Override
    public BrowserUrlExtractor get() {
        return newInstance();
    }

    /**
     * The JVM initializes this holder only on the first instance() call, so the singleton is
     * created lazily without explicit locking.
     */
    public static final class InstanceHolder {
        private static final BrowserUrlExtractor_Factory INSTANCE = new BrowserUrlExtractor_Factory();

        private InstanceHolder() {
        }

        public static BrowserUrlExtractor_Factory instance() {
            return INSTANCE;
        }
    }
}
