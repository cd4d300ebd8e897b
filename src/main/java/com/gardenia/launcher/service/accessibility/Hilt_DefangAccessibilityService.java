/*
 * Base accessibility service that injects DefangAccessibilityService's dependencies during
 * onCreate. It lazily builds one ServiceComponentManager per service instance and exposes that
 * manager's component through generatedComponent(). inject() casts the component to the injector
 * interface and hands it the service, and a flag keeps this to a single run.
 */
package com.gardenia.launcher.service.accessibility;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.accessibilityservice.AccessibilityService;


public abstract class Hilt_DefangAccessibilityService extends AccessibilityService implements GeneratedComponentManager {
  // Generated Component.
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return obtainComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return obtainComponentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * Double-checked locking on a volatile field: concurrent callers all receive the same manager,
   * and the lock is taken only until the manager exists.
   */
  public final ServiceComponentManager obtainComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate() {
    // Dependencies are injected before the superclass onCreate runs, so the fields are already set
    // for anything that happens after it.
    inject();
    super.onCreate();
  }

  public void inject() {
    // The flag is set before the injector runs, so a second call returns at once even if the first
    // injection threw.
    if (!injected) {
      injected = true;
      DefangAccessibilityService_GeneratedInjector injector = (DefangAccessibilityService_GeneratedInjector) this.generatedComponent();
      injector.injectDefangAccessibilityService((DefangAccessibilityService) this);
    }
  }
}
