package com.gardenia.launcher.ui.onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import c.o_2;

import n3.w_2;

import q5.i_2;

/**
 * Base class for OnboardingActivity only: inject() casts this to OnboardingActivity, so any other
 * subclass would fail there.
 */
public abstract class Hilt_OnboardingActivity extends o_2 implements s5.b_2 {
    private volatile q5.b_2 component_manager;
    private final Object component_managerLock = new Object();
    private boolean injected = false;
    private i_2 savedStateHandleHolder;

    public Hilt_OnboardingActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    public Hilt_OnboardingActivity() {
        _initHiltInternal();
    }

    /**
     * Injection waits for the context-available callback because the activity has no context while
     * its constructor runs.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new e.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_OnboardingActivity.this.inject();
            }
        });
    }

    /**
     * Only an application implementing s5.b_2 gets a holder; otherwise it stays null and onDestroy
     * has nothing to clear.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof s5.b_2) {
            i_2 holder = lazyComponentManager().b();
            this.savedStateHandleHolder = holder;
            // A value already present is kept; only a null one is filled with this activity's
            // creation extras.
            if (holder.a == null) {
                holder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public s5.b_2 componentManager() {
        return lazyComponentManager();
    }

    public q5.b_2 createComponentManager() {
        return new q5.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w_2.G(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag makes later calls no-ops, so the activity is injected at most once.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OnboardingActivity_GeneratedInjector) generatedComponent()).injectOnboardingActivity((OnboardingActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after super.onDestroy stops the holder keeping this activity's extras once it
        // is gone.
        i_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager is set, and the
     * lock makes createComponentManager run once per activity.
     */
    public final q5.b_2 lazyComponentManager() {
        if (this.component_manager == null) {
            synchronized (this.component_managerLock) {
                if (this.component_manager == null) {
                    this.component_manager = createComponentManager();
                }
            }
        }
        return this.component_manager;
    }
}
