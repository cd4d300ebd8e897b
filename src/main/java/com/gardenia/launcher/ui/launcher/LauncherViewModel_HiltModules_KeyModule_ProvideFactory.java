/*
 * Stateless factory for the LauncherViewModel key flag. It is shared through one instance that is
 * created on first use.
 */
package com.gardenia.launcher.ui.launcher;

import dagger.internal.Factory;


public final class LauncherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from KeyModule.provide, which is always true.
    return provide();
  }

  public static LauncherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LauncherViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialized only when getInstance is first called. At that point
   * the single instance is created once, and class initialization makes this thread-safe.
   */
  public static final class InstanceHolder {
    private static final LauncherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LauncherViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static LauncherViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
