package com.gardenia.launcher.service.nfc;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.x0_2;

import c.o_2;

import n3.w_2;

import q5.i_2;

public abstract class Hilt_NfcUnlockActivity extends o_2 implements s5.b_2 {
	private final Object componentManagerLock = new Object();
	private volatile q5.b_2 componentManager;
	private i_2 savedStateHandleHolder;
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

	private void _initHiltInternal() {
		// Injection waits for this listener rather than running in the constructor, where the
		// application and its component are not yet reachable.
		this.addOnContextAvailableListener(new e.b_2() {
			@Override
			public void onContextAvailable(Context context) {
				Hilt_NfcUnlockActivity.this.inject();
			}
		});
	}

	private void initSavedStateHandleHolder() {
		// Set up only when the application implements s5.b_2. Otherwise savedStateHandleHolder
		// stays null, and onDestroy skips clearing it.
		if (this.getApplication() instanceof s5.b_2) {
			this.savedStateHandleHolder = this.getOrCreateComponentManager().b();
			// Creation extras are filled only when absent, so a value already held is kept.
			if (this.savedStateHandleHolder.a == null) {
				this.savedStateHandleHolder.a = this.getDefaultViewModelCreationExtras();
			}
		}
	}

	public s5.b_2 componentManager() {
		return this.getOrCreateComponentManager();
	}

	public q5.b_2 createComponentManager() {
		return new q5.b_2(this);
	}

	@Override
	public final Object generatedComponent() {
		return this.getOrCreateComponentManager().generatedComponent();
	}

	@Override
	public x0_2 getDefaultViewModelProviderFactory() {
		return w_2.G(this, super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		// The flag is set before injecting, so a repeat call does nothing and a failed injection
		// is not retried. There is no lock, so calls are expected on one thread.
		if (!this.injected) {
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
		// Drops the held extras so they do not outlive the activity. The null check covers the
		// case where onCreate skipped setup.
		if (this.savedStateHandleHolder != null) {
			this.savedStateHandleHolder.a = null;
		}
	}

	public final q5.b_2 getOrCreateComponentManager() {
		// Double-checked locking. componentManager is volatile, so a reader outside the lock sees
		// a fully built instance, and at most one is created.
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
