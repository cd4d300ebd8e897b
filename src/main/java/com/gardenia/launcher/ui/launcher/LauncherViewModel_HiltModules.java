/*
 * Holds the binding and key modules for LauncherViewModel. Their private constructors keep the
 * holder and both modules from being instantiated.
 */
package com.gardenia.launcher.ui.launcher;

import androidx.lifecycle.ViewModel;

public final class LauncherViewModel_HiltModules {
  private LauncherViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LauncherViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Returns a constant true on every call.
     */
    public static boolean provide() {
      return true;
    }
  }
}
