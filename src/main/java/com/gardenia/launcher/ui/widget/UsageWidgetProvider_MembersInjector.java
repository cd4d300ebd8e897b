/*
 * Sets the session repository, app config repository and cap resolver fields on a
 * UsageWidgetProvider. On each injectMembers call it calls get() once on each of its three
 * providers. The static inject methods can also set one field directly without any Provider.
 */
package com.gardenia.launcher.ui.widget;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.gardenia.launcher.data.repository.AppConfigRepository;
import com.gardenia.launcher.data.repository.SessionRepository;
import com.gardenia.launcher.domain.usecase.SessionCapResolver;


public final class UsageWidgetProvider_MembersInjector implements MembersInjector {
    /**
     * The fields are declared alphabetically, not in constructor order. Only the constructor ties
     * each Provider to its role.
     */
    private final Provider appConfigRepoProvider;
    private final Provider capResolverProvider;
    private final Provider sessionRepoProvider;

    /**
     * The argument order is session, app config, cap resolver. All three are Provider, so a swap
     * compiles and fails only at the casts in injectMembers.
     */
    public UsageWidgetProvider_MembersInjector(Provider sessionRepoProvider, Provider appConfigRepoProvider, Provider capResolverProvider) {
        this.sessionRepoProvider = sessionRepoProvider;
        this.appConfigRepoProvider = appConfigRepoProvider;
        this.capResolverProvider = capResolverProvider;
    }

    /**
     * create passes its arguments straight through in the constructor's order: session, app
     * config, cap resolver.
     */
    public static MembersInjector create(Provider sessionRepo, Provider appConfigRepo, Provider capResolver) {
        return new UsageWidgetProvider_MembersInjector(sessionRepo, appConfigRepo, capResolver);
    }

    /**
     * These static setters write the fields directly, so those fields must be visible from this
     * package in UsageWidgetProvider.
     */
    public static void injectAppConfigRepo(UsageWidgetProvider usageWidgetProvider, AppConfigRepository appConfigRepo) {
        usageWidgetProvider.appConfigRepo = appConfigRepo;
    }

    public static void injectCapResolver(UsageWidgetProvider usageWidgetProvider, SessionCapResolver capResolver) {
        usageWidgetProvider.capResolver = capResolver;
    }

    public static void injectSessionRepo(UsageWidgetProvider usageWidgetProvider, SessionRepository sessionRepo) {
        usageWidgetProvider.sessionRepo = sessionRepo;
    }

    /**
     * The Object overload casts first, so a non-UsageWidgetProvider throws ClassCastException
     * before any field is set.
     */
    public void injectMembers(Object instance) {
        injectMembers((UsageWidgetProvider) instance);
    }

    /**
     * Fields are set in the order session, app config, cap resolver. If a later provider's get()
     * throws, the earlier fields stay set and the rest keep their previous values.
     */
    public void injectMembers(UsageWidgetProvider instance) {
        injectSessionRepo(instance, (SessionRepository) this.sessionRepoProvider.get());
        injectAppConfigRepo(instance, (AppConfigRepository) this.appConfigRepoProvider.get());
        injectCapResolver(instance, (SessionCapResolver) this.capResolverProvider.get());
    }
}
