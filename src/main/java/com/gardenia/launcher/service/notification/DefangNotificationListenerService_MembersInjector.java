/*
 * Fills four fields of a DefangNotificationListenerService: app config repository, preferences,
 * summary poster and contact name cache, each from its own provider. injectMembers calls get on
 * each provider in constructor order and hands each result to the matching static setter, which
 * writes the service field directly. The setters can also be called alone to set a single field.
 */
package com.gardenia.launcher.service.notification;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.data.repository.AppConfigRepository;
import com.gardenia.launcher.util.ContactNameCache;


public final class DefangNotificationListenerService_MembersInjector implements MembersInjector {
	/**
	 * Fields are declared in a different order from the constructor parameters. create and the
	 * constructor expect appConfigRepo, prefs, summaryPoster, contactNames. Because all four are
	 * raw Provider types, swapping two of them compiles but throws ClassCastException in
	 * injectMembers.
	 */
	private final Provider appConfigRepoProvider;
	private final Provider contactNamesProvider;
	private final Provider prefsProvider;
	private final Provider summaryPosterProvider;

	public DefangNotificationListenerService_MembersInjector(final Provider appConfigRepoProvider, final Provider prefsProvider, final Provider summaryPosterProvider, final Provider contactNamesProvider) {
		super();
		this.appConfigRepoProvider = appConfigRepoProvider;
		this.prefsProvider = prefsProvider;
		this.summaryPosterProvider = summaryPosterProvider;
		this.contactNamesProvider = contactNamesProvider;
	}

	public static MembersInjector create(final Provider appConfigRepoProvider, final Provider prefsProvider, final Provider summaryPosterProvider, final Provider contactNamesProvider) {
		return new DefangNotificationListenerService_MembersInjector(appConfigRepoProvider, prefsProvider, summaryPosterProvider, contactNamesProvider);
	}

	public static void injectAppConfigRepo(final DefangNotificationListenerService defangNotificationListenerService, final AppConfigRepository appConfigRepo) {
		defangNotificationListenerService.appConfigRepo = appConfigRepo;
	}

	public static void injectContactNames(final DefangNotificationListenerService defangNotificationListenerService, final ContactNameCache contactNames) {
		defangNotificationListenerService.contactNames = contactNames;
	}

	public static void injectPrefs(final DefangNotificationListenerService defangNotificationListenerService, final PreferencesDataStore prefs) {
		defangNotificationListenerService.prefs = prefs;
	}

	public static void injectSummaryPoster(final DefangNotificationListenerService defangNotificationListenerService, final NotificationSummaryPoster summaryPoster) {
		defangNotificationListenerService.summaryPoster = summaryPoster;
	}

	/**
	 * Casts and delegates, so passing anything other than a DefangNotificationListenerService
	 * throws ClassCastException before any provider is read.
	 */
	public void injectMembers(final Object instance) {
		injectMembers((DefangNotificationListenerService) instance);
	}

	public void injectMembers(final DefangNotificationListenerService defangNotificationListenerService) {
		// The setters run in sequence with no rollback. If summaryPosterProvider throws,
		// appConfigRepo and prefs are already written, while summaryPoster and contactNames are
		// left untouched.
		injectAppConfigRepo(defangNotificationListenerService, (AppConfigRepository) this.appConfigRepoProvider.get());
		injectPrefs(defangNotificationListenerService, (PreferencesDataStore) this.prefsProvider.get());
		injectSummaryPoster(defangNotificationListenerService, (NotificationSummaryPoster) this.summaryPosterProvider.get());
		injectContactNames(defangNotificationListenerService, (ContactNameCache) this.contactNamesProvider.get());
	}
}
