package com.gardenia.launcher.service.notification;

import android.content.Context;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;

import t5.c_2;

import u5.a_2;

public final class BatchWindowScheduler_Factory implements c_2 {
	private final a_2 contextProvider;
	private final a_2 prefsProvider;

	/**
	 * The first provider must yield a Context and the second a PreferencesDataStore, or get()
	 * throws ClassCastException.
	 */
	public BatchWindowScheduler_Factory(final a_2 provider, final a_2 provider2) {
		super();
		this.contextProvider = provider;
		this.prefsProvider = provider2;
	}

	public static BatchWindowScheduler_Factory create(final a_2 provider, final a_2 provider2) {
		return new BatchWindowScheduler_Factory(provider, provider2);
	}

	public static BatchWindowScheduler newInstance(final Context context, final PreferencesDataStore preferencesDataStore) {
		return new BatchWindowScheduler(context, preferencesDataStore);
	}

	@Override
	public BatchWindowScheduler get() {
		return newInstance((Context) this.contextProvider.get(), (PreferencesDataStore) this.prefsProvider.get());
	}
}
