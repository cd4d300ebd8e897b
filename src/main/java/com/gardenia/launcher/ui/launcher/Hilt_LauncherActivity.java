/*
 * Base activity that wires Hilt injection into LauncherActivity. A context-available listener,
 * registered by both constructors, injects fields once through the activity component. That
 * component's manager is created lazily with double-checked locking. onCreate attaches the
 * saved-state holder that view models use, and onDestroy clears it.
 */
package com.gardenia.launcher.ui.launcher;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;


public abstract class Hilt_LauncherActivity extends ComponentActivity implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked first read in componentManager_internalGetHiltGeneratedComponent sees
   * a fully built manager without taking the lock on every call.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_LauncherActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  public Hilt_LauncherActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity fires this listener inside its onCreate, once a context is available. This
    // sets the prefs and policy fields before any subclass code that runs after super.onCreate.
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
    // The outer check avoids locking after the first creation. The inner check under the lock
    // stops two racing threads from both creating a manager.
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
    // The holder is set only when the application is a Hilt component manager. Otherwise the field
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager_internalGetHiltGeneratedComponent().getSavedStateHandleHolder();
      // An invalid holder is given the activity's current default creation extras so that
      // saved-state handles can be created.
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
    // The field is null when no holder was attached in onCreate, and the check skips clearing it
    // in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    // The flag is set before the injector call, so any later or re-entrant call to inject does
    // nothing.
    if (!injected) {
      injected = true;
      ((LauncherActivity_GeneratedInjector) generatedComponent()).injectLauncherActivity((LauncherActivity) this);
    }
  }
}
