/*
 * Holds two Hilt module shapes for AppTierViewModel: an abstract binds method typed as ViewModel,
 * and a key provider that always returns true.
 */
package com.gardenia.launcher.ui.settings.apptier;

import androidx.lifecycle.ViewModel;

public final class AppTierViewModel_HiltModules {
  private AppTierViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AppTierViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
