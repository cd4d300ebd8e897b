/*
 * Builds BatchWindowScheduler instances for Dagger from a Context provider and a
 * PreferencesDataStore provider. get reads both providers on every call and passes the results to
 * newInstance, so each call returns a new scheduler.
 */
package com.gardenia.launcher.service.notification;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;


public final class BatchWindowScheduler_Factory implements Factory {
	private final Provider contextProvider;
	private final Provider prefsProvider;

	public BatchWindowScheduler_Factory(final Provider contextProvider, final Provider prefsProvider) {
		super();
		this.contextProvider = contextProvider;
		this.prefsProvider = prefsProvider;
	}

	public static BatchWindowScheduler_Factory create(final Provider contextProvider, final Provider prefsProvider) {
		return new BatchWindowScheduler_Factory(contextProvider, prefsProvider);
	}

	/**
	 * Static, so code that already holds a Context and a PreferencesDataStore can build a
	 * scheduler without any providers.
	 */
	public static BatchWindowScheduler newInstance(final Context context, final PreferencesDataStore preferencesDataStore) {
		return new BatchWindowScheduler(context, preferencesDataStore);
	}

	@Override
	public BatchWindowScheduler get() {
		// The context is read before prefs. If contextProvider throws, prefsProvider is never read
		// and no scheduler is created.
		return newInstance((Context) this.contextProvider.get(), (PreferencesDataStore) this.prefsProvider.get());
	}
}
