/*
 * Builds SelectContentTrackUseCase instances, which take no dependencies. create() always returns
 * the one factory held in InstanceHolder, which the JVM builds on first access to that nested
 * class. get() still constructs a new use case on every call.
 */
package com.gardenia.launcher.domain.usecase;

import dagger.internal.Factory;


public final class SelectContentTrackUseCase_Factory implements Factory {
  @Override
  public SelectContentTrackUseCase get() {
    return newInstance();
  }

  public static SelectContentTrackUseCase_Factory create() {
    return InstanceHolder.instance();
  }

  public static SelectContentTrackUseCase newInstance() {
    return new SelectContentTrackUseCase();
  }

  /**
   * The holder class defers creating INSTANCE until instance() is first called, and class
   * initialisation runs only once, so every create() returns that same object.
   */
  public static final class InstanceHolder {
    private static final SelectContentTrackUseCase_Factory INSTANCE = new SelectContentTrackUseCase_Factory();

    private InstanceHolder() {}

    public static SelectContentTrackUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
