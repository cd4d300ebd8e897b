/*
 * Dagger factory for the KeyModule boolean. get and the static provide both return
 * KeyModule.provide(), which get boxes. create returns one shared instance that the InstanceHolder
 * class builds when it is first accessed.
 */
package com.gardenia.launcher.ui.settings.apptier;

import dagger.internal.Factory;

public final class AppTierViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppTierViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppTierViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final AppTierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppTierViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
