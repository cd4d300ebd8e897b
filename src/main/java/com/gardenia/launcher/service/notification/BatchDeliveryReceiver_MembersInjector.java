/*
 * Sets three fields of a BatchDeliveryReceiver: preferences, summary poster and batch window
 * scheduler, each taken from its own provider. create and the constructor take the providers in
 * that order, and injectMembers injects in the same order. Each static inject method writes one
 * field directly, so it can also be used on its own.
 */
package com.gardenia.launcher.service.notification;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;


public final class BatchDeliveryReceiver_MembersInjector implements MembersInjector {
	/**
	 * Fields are declared in a different order from the constructor parameters. Assignment is by
	 * name, so only the argument order of create and the constructor matters to callers. The
	 * providers are raw Provider types, so swapping two arguments still compiles but fails with
	 * ClassCastException at injection.
	 */
	private final Provider batchWindowSchedulerProvider;
	private final Provider prefsProvider;
	private final Provider summaryPosterProvider;

	public BatchDeliveryReceiver_MembersInjector(final Provider prefsProvider, final Provider summaryPosterProvider, final Provider batchWindowSchedulerProvider) {
		super();
		this.prefsProvider = prefsProvider;
		this.summaryPosterProvider = summaryPosterProvider;
		this.batchWindowSchedulerProvider = batchWindowSchedulerProvider;
	}

	public static MembersInjector create(final Provider prefsProvider, final Provider summaryPosterProvider, final Provider batchWindowSchedulerProvider) {
		return new BatchDeliveryReceiver_MembersInjector(prefsProvider, summaryPosterProvider, batchWindowSchedulerProvider);
	}

	public static void injectBatchWindowScheduler(final BatchDeliveryReceiver batchDeliveryReceiver, final BatchWindowScheduler batchWindowScheduler) {
		batchDeliveryReceiver.batchWindowScheduler = batchWindowScheduler;
	}

	public static void injectPrefs(final BatchDeliveryReceiver batchDeliveryReceiver, final PreferencesDataStore prefs) {
		batchDeliveryReceiver.prefs = prefs;
	}

	public static void injectSummaryPoster(final BatchDeliveryReceiver batchDeliveryReceiver, final NotificationSummaryPoster summaryPoster) {
		batchDeliveryReceiver.summaryPoster = summaryPoster;
	}

	/**
	 * Casts and delegates, so passing anything other than a BatchDeliveryReceiver throws
	 * ClassCastException before any provider is read.
	 */
	public void injectMembers(final Object instance) {
		injectMembers((BatchDeliveryReceiver) instance);
	}

	public void injectMembers(final BatchDeliveryReceiver batchDeliveryReceiver) {
		// Each provider's get runs at injection time, one after another. If summaryPosterProvider
		// throws, prefs is already written, while summaryPoster and batchWindowScheduler keep
		// their previous values.
		injectPrefs(batchDeliveryReceiver, (PreferencesDataStore) this.prefsProvider.get());
		injectSummaryPoster(batchDeliveryReceiver, (NotificationSummaryPoster) this.summaryPosterProvider.get());
		injectBatchWindowScheduler(batchDeliveryReceiver, (BatchWindowScheduler) this.batchWindowSchedulerProvider.get());
	}
}
