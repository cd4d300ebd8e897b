/*
 * Base notification listener service that injects DefangNotificationListenerService in onCreate,
 * before super.onCreate runs. It uses a ServiceComponentManager that is created lazily under a
 * lock. A plain boolean makes inject run its body at most once per service instance.
 */
package com.gardenia.launcher.service.notification;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.service.notification.NotificationListenerService;


public abstract class Hilt_DefangNotificationListenerService extends NotificationListenerService implements GeneratedComponentManager {
	private final Object componentManagerLock;
	private volatile ServiceComponentManager componentManager;
	/**
	 * Unlike componentManager, this flag is neither volatile nor read under a lock.
	 */
	private boolean injected;

	public Hilt_DefangNotificationListenerService() {
		super();
		this.injected = false;
		this.componentManagerLock = new Object();
	}

	public GeneratedComponentManager componentManager() {
		return this.getOrCreateComponentManager();
	}

	public ServiceComponentManager createComponentManager() {
		return new ServiceComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return this.getOrCreateComponentManager().generatedComponent();
	}

	public void inject() {
		if (!this.injected) {
			// Set before the injector runs, so if injectDefangNotificationListenerService throws,
			// later calls do not retry it.
			this.injected = true;
			((DefangNotificationListenerService_GeneratedInjector)this.generatedComponent()).injectDefangNotificationListenerService((DefangNotificationListenerService)this);
		}
	}

	@Override
	public void onCreate() {
		// Injecting first means code that runs after this call, including super.onCreate, finds
		// the fields already set.
		this.inject();
		super.onCreate();
	}

	public final ServiceComponentManager getOrCreateComponentManager() {
		// Double-checked locking on the volatile field: a second check inside the lock stops two
		// threads from each building a manager.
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
