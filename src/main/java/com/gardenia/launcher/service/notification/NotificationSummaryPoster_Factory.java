/*
 * Supplies NotificationSummaryPoster instances to Dagger. get reads the Context and
 * AppConfigRepository providers and passes both to newInstance, which calls the constructor, so
 * each get returns a new poster.
 */
package com.gardenia.launcher.service.notification;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.gardenia.launcher.data.repository.AppConfigRepository;


public final class NotificationSummaryPoster_Factory implements Factory {
	/**
	 * Declared in a different order from the constructor parameters. Callers of create must pass
	 * the context provider first.
	 */
	private final Provider appConfigRepoProvider;
	private final Provider contextProvider;

	public NotificationSummaryPoster_Factory(final Provider contextProvider, final Provider appConfigRepoProvider) {
		super();
		this.contextProvider = contextProvider;
		this.appConfigRepoProvider = appConfigRepoProvider;
	}

	public static NotificationSummaryPoster_Factory create(final Provider contextProvider, final Provider appConfigRepoProvider) {
		return new NotificationSummaryPoster_Factory(contextProvider, appConfigRepoProvider);
	}

	public static NotificationSummaryPoster newInstance(final Context context, final AppConfigRepository appConfigRepository) {
		return new NotificationSummaryPoster(context, appConfigRepository);
	}

	@Override
	public NotificationSummaryPoster get() {
		// Both providers are read on every call. If contextProvider throws, appConfigRepoProvider
		// is never read.
		return newInstance((Context) this.contextProvider.get(), (AppConfigRepository) this.appConfigRepoProvider.get());
	}
}
