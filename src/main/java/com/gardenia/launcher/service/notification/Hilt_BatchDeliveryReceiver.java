/*
 * Base receiver that injects BatchDeliveryReceiver's fields on the first broadcast. onReceive
 * calls inject, which takes the component for the given context from
 * BroadcastReceiverComponentManager and runs the injector once. A volatile flag and a lock guard
 * that single run.
 */
package com.gardenia.launcher.service.notification;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


public abstract class Hilt_BatchDeliveryReceiver extends BroadcastReceiver {
	private final Object injectedLock;
	private volatile boolean injected;

	public Hilt_BatchDeliveryReceiver() {
		super();
		this.injected = false;
		this.injectedLock = new Object();
	}

	public void inject(final Context context) {
		if (!this.injected) {
			synchronized (this.injectedLock) {
				if (!this.injected) {
					((BatchDeliveryReceiver_GeneratedInjector)BroadcastReceiverComponentManager.generatedComponent(context)).injectBatchDeliveryReceiver((BatchDeliveryReceiver)this);
					// The flag is set only after injection returns. If injection throws, the flag
					// stays false and the next onReceive tries again.
					this.injected = true;
				}
			}
		}
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		this.inject(context);
	}
}
