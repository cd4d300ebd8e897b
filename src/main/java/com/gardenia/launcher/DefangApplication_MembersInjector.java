/*
 * Fills a DefangApplication's session repository, preferences store and batch window scheduler
 * fields from three raw Providers given at construction. injectMembers takes one value from each
 * provider per call, casts it to the field type and passes it to a static setter that writes the
 * field directly. The setters are public and static, so a field can also be set without a
 * provider.
 */
package com.gardenia.launcher;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.data.repository.SessionRepository;
import com.gardenia.launcher.service.notification.BatchWindowScheduler;

/**
 * These suppressions cover the casts of values taken from raw Provider providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefangApplication_MembersInjector implements MembersInjector {
  private final Provider sessionRepoProvider;

  private final Provider prefsProvider;

  private final Provider batchWindowSchedulerProvider;

  public DefangApplication_MembersInjector(Provider sessionRepoProvider,
      Provider prefsProvider,
      Provider batchWindowSchedulerProvider) {
    this.sessionRepoProvider = sessionRepoProvider;
    this.prefsProvider = prefsProvider;
    this.batchWindowSchedulerProvider = batchWindowSchedulerProvider;
  }

  // Static factory that only forwards its three providers to the constructor.
  public static MembersInjector create(
      Provider sessionRepoProvider,
      Provider prefsProvider,
      Provider batchWindowSchedulerProvider) {
    return new DefangApplication_MembersInjector(sessionRepoProvider, prefsProvider, batchWindowSchedulerProvider);
  }

  // Raw bridge for the MembersInjector interface; an instance that is not a DefangApplication
  // fails the cast with ClassCastException.
  public void injectMembers(Object instance) {
    injectMembers((DefangApplication) instance);
  }

  public void injectMembers(DefangApplication instance) {
    // Fields are set in a fixed order: session repository, then preferences, then scheduler. Each
    // provider's get() runs on every injection, not once per injector.
    injectSessionRepo(instance, (SessionRepository) sessionRepoProvider.get());
    injectPrefs(instance, (PreferencesDataStore) prefsProvider.get());
    injectBatchWindowScheduler(instance, (BatchWindowScheduler) batchWindowSchedulerProvider.get());
  }

  public static void injectSessionRepo(DefangApplication instance, SessionRepository sessionRepo) {
    // Direct field assignment, so the field must not be private in DefangApplication.
    instance.sessionRepo = sessionRepo;
  }

  public static void injectPrefs(DefangApplication instance, PreferencesDataStore prefs) {
    instance.prefs = prefs;
  }

  public static void injectBatchWindowScheduler(DefangApplication instance,
      BatchWindowScheduler batchWindowScheduler) {
    instance.batchWindowScheduler = batchWindowScheduler;
  }
}
