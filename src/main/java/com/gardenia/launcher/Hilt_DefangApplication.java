package com.gardenia.launcher;

import android.app.Application;

import q5.g_2;
import q5.h_2;

import r5.a_2;

import s5.b_2;

public abstract class Hilt_DefangApplication extends Application implements b_2 {
  /**
   * Builds the singleton component with an application context module wrapping this application.
   */
  private final g_2 componentManager = new g_2(new h_2() {
    @Override
    public Object get() {
      return DaggerDefangApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new a_2(Hilt_DefangApplication.this))
          .build();
    }
  });

  @Override
  public final  Object generatedComponent() {
    return applicationComponentManager().generatedComponent();
  }

  public final g_2 applicationComponentManager() {
    return componentManager;
  }

  public b_2 componentManager() {
    return applicationComponentManager();
  }

  /**
   * Makes injection happen at most once, even if hiltInternalInject is called again.
   */
  private boolean injected = false;
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((DefangApplication_GeneratedInjector) generatedComponent())
          .injectDefangApplication((DefangApplication) this);
    }
  }

  @Override
  public void onCreate() {
    // Injects before super.onCreate, so the fields are set before any onCreate logic runs.
    hiltInternalInject();
    super.onCreate();
  }
}
