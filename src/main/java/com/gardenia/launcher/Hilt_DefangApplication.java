/*
 * Base Application that builds the singleton component from this application's context and injects
 * the application's own fields once, during onCreate. The supplier is not run when the object is
 * constructed. generatedComponent() obtains the component from the ApplicationComponentManager,
 * which calls the supplier when the component is needed.
 */
package com.gardenia.launcher;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Application;


public abstract class Hilt_DefangApplication extends Application implements GeneratedComponentManager {
  /**
   * The supplier wraps this application in an ApplicationContextModule, so the component's
   * application context is this instance.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerDefangApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_DefangApplication.this))
          .build();
    }
  });

  @Override
  public final  Object generatedComponent() {
    return applicationComponentManager().generatedComponent();
  }

  public final ApplicationComponentManager applicationComponentManager() {
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return applicationComponentManager();
  }

  /**
   * Guard flag that makes a repeated hiltInternalInject call a no-op after the first injection.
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
    // Injection runs before Application.onCreate. A subclass that calls super.onCreate() therefore
    // has its fields set once that call returns.
    hiltInternalInject();
    super.onCreate();
  }
}
