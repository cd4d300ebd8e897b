/*
 * Holds one shared ServiceModule instance; the private constructor prevents creating any other.
 */
package com.gardenia.launcher.di;

public final class ServiceModule {
    public static final ServiceModule INSTANCE = new ServiceModule();

    private ServiceModule() {}
}
