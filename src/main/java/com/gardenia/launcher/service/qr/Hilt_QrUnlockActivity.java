/*
 * Base activity that wires Hilt injection into QrUnlockActivity. Injection runs once, from a
 * context-available listener registered by both constructors. It goes through the activity
 * component, whose manager is created lazily under double-checked locking. onCreate attaches the
 * saved-state holder that view models use, and onDestroy clears it.
 */
package com.gardenia.launcher.service.qr;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;


public abstract class Hilt_QrUnlockActivity extends ComponentActivity implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked first read in componentManager_internalGetHiltGeneratedComponent sees
   * a fully built manager without taking the lock each time.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_QrUnlockActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public Hilt_QrUnlockActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity fires this listener during its onCreate, once a context exists. As a
    // result, the injected fields are set before any subclass code that runs after super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_internalGetHiltGeneratedComponent().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManager_internalGetHiltGeneratedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager_internalGetHiltGeneratedComponent(
      
      
      
      ) {
    // The outer check skips the lock once the manager exists. The inner check, under the lock,
    // stops two threads from each creating a manager.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      
      
      
      ) {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // The holder is used only when the application is itself a Hilt component manager. Otherwise
    // the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager_internalGetHiltGeneratedComponent().getSavedStateHandleHolder();
      // An invalid holder is refilled with the activity's current default creation extras so that
      // saved-state handles can still be built.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The field is null when initSavedStateHandleHolder skipped the holder, and this check avoids
    // calling clear on it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    // The flag is set before the injector runs, so a second or re-entrant call returns without
    // injecting again.
    if (!injected) {
      injected = true;
      ((QrUnlockActivity_GeneratedInjector) generatedComponent()).injectQrUnlockActivity((QrUnlockActivity) this);
    }
  }
}
