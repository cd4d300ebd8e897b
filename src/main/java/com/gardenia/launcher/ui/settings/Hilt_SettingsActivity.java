/*
 * Base activity that connects the settings screen to Hilt injection. Its constructor registers a
 * listener that calls inject() once a context is available. inject() takes the activity component
 * from a lazily created ActivityComponentManager, casts it to the settings injector interface and
 * fills the activity's fields. onCreate then stores the manager's SavedStateHandleHolder, which
 * onDestroy clears, and view model creation goes through Hilt's factory layered over the default
 * one.
 */
package com.gardenia.launcher.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SettingsActivity extends ComponentActivity implements GeneratedComponentManager {
    /**
     * Volatile, so a thread that skips the lock in lazyComponentManager reads a fully constructed
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so repeated inject() calls do nothing.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SettingsActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    public Hilt_SettingsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Must be registered during construction, because ComponentActivity fires these listeners
        // from its onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SettingsActivity.this.inject();
            }
        });
    }

    /**
     * Only an application implementing GeneratedComponentManager gets a holder; otherwise it stays null and onDestroy
     * skips clearing.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = lazyComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Only an invalid holder receives the default creation extras, and a valid one is left
            // unchanged.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SettingsActivity_GeneratedInjector) generatedComponent()).injectSettingsActivity((SettingsActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Order matters: super.onCreate triggers injection, so the holder is fetched after the
        // component manager exists.
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    public final ActivityComponentManager lazyComponentManager() {
        // Re-testing for null under the lock means only one manager is created, even when threads
        // race here.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
