/*
 * Base activity that wires Hilt injection into NfcUnlockActivity. Each constructor registers a
 * context-available listener that calls inject. inject asks the lazily built
 * ActivityComponentManager for its component and has that component inject the activity. onCreate
 * then links the manager's SavedStateHandleHolder to the activity's view-model creation extras,
 * and onDestroy clears it again.
 */
package com.gardenia.launcher.service.nfc;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;


public abstract class Hilt_NfcUnlockActivity extends ComponentActivity implements GeneratedComponentManager {
	private final Object componentManagerLock = new Object();
	private volatile ActivityComponentManager componentManager;
	private SavedStateHandleHolder savedStateHandleHolder;
	/**
	 * Lets inject skip its body on later calls, so member injection runs at most once per activity
	 * instance.
	 */
	private boolean injected;

	public Hilt_NfcUnlockActivity(final int contentLayoutId) {
		super(contentLayoutId);
		injected = false;
		this._initHiltInternal();
	}

	public Hilt_NfcUnlockActivity() {
		super();
		injected = false;
		this._initHiltInternal();
	}

	/**
	 * Defers inject until ComponentActivity reports that a Context is available, instead of
	 * injecting inside the constructor.
	 */
	private void _initHiltInternal() {
		this.addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				Hilt_NfcUnlockActivity.this.inject();
			}
		});
	}

	private void initSavedStateHandleHolder() {
		// Set up only when the application implements GeneratedComponentManager. Otherwise savedStateHandleHolder
		// stays null, and onDestroy skips clearing it.
		if (this.getApplication() instanceof GeneratedComponentManager) {
			this.savedStateHandleHolder = this.getOrCreateComponentManager().getSavedStateHandleHolder();
			if (this.savedStateHandleHolder.isInvalid()) {
				// Only an invalid holder receives the activity's default view-model creation
				// extras. A valid holder is left as it is.
				this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
			}
		}
	}

	public GeneratedComponentManager componentManager() {
		return this.getOrCreateComponentManager();
	}

	/**
	 * Public and non-final, so a subclass can return another manager. getOrCreateComponentManager
	 * calls it at most once per activity.
	 */
	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return this.getOrCreateComponentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Passes the superclass factory to DefaultViewModelFactories.getActivityFactory rather
		// than discarding it.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		if (!this.injected) {
			// The flag is set before the injector runs, so if injectNfcUnlockActivity throws,
			// later calls do not retry it. The cast to NfcUnlockActivity requires this object to
			// be that subclass.
			this.injected = true;
			((NfcUnlockActivity_GeneratedInjector)this.generatedComponent()).injectNfcUnlockActivity((NfcUnlockActivity)this);
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.initSavedStateHandleHolder();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (this.savedStateHandleHolder != null) {
			this.savedStateHandleHolder.clear();
		}
	}

	public final ActivityComponentManager getOrCreateComponentManager() {
		// Double-checked locking. The volatile field lets the unlocked check see a fully built
		// manager, and the second check inside the lock stops two threads from each creating one.
		if (this.componentManager == null) {
			synchronized (this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}
		return this.componentManager;
	}
}
