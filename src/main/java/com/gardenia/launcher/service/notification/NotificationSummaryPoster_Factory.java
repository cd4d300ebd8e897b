package com.gardenia.launcher.service.notification;

import android.content.Context;

import com.gardenia.launcher.data.repository.AppConfigRepository;

import t5.c_2;

import u5.a_2;

public final class NotificationSummaryPoster_Factory implements c_2 {
	private final a_2 appConfigRepoProvider;
	private final a_2 contextProvider;

	/**
	 * The first provider must yield a Context and the second an AppConfigRepository. Field
	 * declaration order differs from this argument order.
	 */
	public NotificationSummaryPoster_Factory(final a_2 provider, final a_2 provider2) {
		super();
		this.contextProvider = provider;
		this.appConfigRepoProvider = provider2;
	}

	public static NotificationSummaryPoster_Factory create(final a_2 provider, final a_2 provider2) {
		return new NotificationSummaryPoster_Factory(provider, provider2);
	}

	public static NotificationSummaryPoster newInstance(final Context context, final AppConfigRepository appConfigRepository) {
		return new NotificationSummaryPoster(context, appConfigRepository);
	}

	@Override
	public NotificationSummaryPoster get() {
		return newInstance((Context) this.contextProvider.get(), (AppConfigRepository) this.appConfigRepoProvider.get());
	}
}
