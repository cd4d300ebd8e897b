package com.gardenia.launcher.ui.widget;

import com.gardenia.launcher.data.repository.AppConfigRepository;
import com.gardenia.launcher.data.repository.SessionRepository;
import com.gardenia.launcher.domain.usecase.SessionCapResolver;

import j5.a_2;

public final class UsageWidgetProvider_MembersInjector implements a_2 {
    private final u5.a_2 appConfigRepoProvider;
    private final u5.a_2 capResolverProvider;
    private final u5.a_2 sessionRepoProvider;

    /**
     * The argument order is session, app config, cap resolver. All three are u5.a_2, so a swap
     * compiles and fails only at the casts in injectMembers.
     */
    public UsageWidgetProvider_MembersInjector(u5.a_2 sessionRepoProvider, u5.a_2 appConfigRepoProvider, u5.a_2 capResolverProvider) {
        this.sessionRepoProvider = sessionRepoProvider;
        this.appConfigRepoProvider = appConfigRepoProvider;
        this.capResolverProvider = capResolverProvider;
    }

    public static a_2 create(u5.a_2 sessionRepo, u5.a_2 appConfigRepo, u5.a_2 capResolver) {
        return new UsageWidgetProvider_MembersInjector(sessionRepo, appConfigRepo, capResolver);
    }

    /**
     * This writes the field directly, with no null check. The field must stay visible to this
     * package.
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
     * An argument that is not a UsageWidgetProvider throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((UsageWidgetProvider) obj);
    }

    /**
     * Each call asks every provider for one value, in session, config, resolver order.
     */
    public void injectMembers(UsageWidgetProvider instance) {
        injectSessionRepo(instance, (SessionRepository) this.sessionRepoProvider.get());
        injectAppConfigRepo(instance, (AppConfigRepository) this.appConfigRepoProvider.get());
        injectCapResolver(instance, (SessionCapResolver) this.capResolverProvider.get());
    }
}
