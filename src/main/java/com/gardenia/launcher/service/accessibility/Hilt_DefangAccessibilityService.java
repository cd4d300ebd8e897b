package com.gardenia.launcher.service.accessibility;

import android.accessibilityservice.AccessibilityService;

import q5.k_2;

public abstract class Hilt_DefangAccessibilityService extends AccessibilityService implements s5.b_2 {
  // Generated Component.
  private volatile k_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public s5.b_2 componentManager() {
    return obtainComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return obtainComponentManager().generatedComponent();
  }

  public k_2 createComponentManager() {
    return new k_2(this);
  }

  public final k_2 obtainComponentManager() {
    // Double-checked on a volatile field, so threads never see a half-built manager and only one
    // manager is ever created.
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
    // Injection runs before the platform onCreate. A subclass that calls super.onCreate() first
    // can use its fields right after.
    inject();
    super.onCreate();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting and without a lock. A second call never injects twice,
      // and a failed injection is not retried.
      injected = true;
      DefangAccessibilityService_GeneratedInjector injector = (DefangAccessibilityService_GeneratedInjector) this.generatedComponent();
      injector.injectDefangAccessibilityService((DefangAccessibilityService) this);
    }
  }
}
