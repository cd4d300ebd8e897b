/*
 * Dagger factory that builds an OverlayManager from the Context its provider supplies.
 */
package com.gardenia.launcher.service.overlay;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class OverlayManager_Factory implements Factory<OverlayManager> {
  private final Provider<Context> contextProvider;

  public OverlayManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OverlayManager get() {
    // Asks the provider for a Context on every call and creates a new manager, so the factory
    // itself keeps no manager instance.
    return newInstance(contextProvider.get());
  }

  public static OverlayManager_Factory create(Provider<Context> contextProvider) {
    return new OverlayManager_Factory(contextProvider);
  }

  public static OverlayManager newInstance(Context context) {
    return new OverlayManager(context);
  }
}
