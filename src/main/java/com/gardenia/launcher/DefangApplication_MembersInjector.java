package com.gardenia.launcher;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.data.repository.SessionRepository;
import com.gardenia.launcher.service.notification.BatchWindowScheduler;

import j5.a_2;

/**
 * These suppressions cover the casts of values taken from raw u5.a_2 providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefangApplication_MembersInjector implements a_2 {
  private final u5.a_2 sessionRepoProvider;

  private final u5.a_2 prefsProvider;

  private final u5.a_2 batchWindowSchedulerProvider;

  public DefangApplication_MembersInjector(u5.a_2 sessionRepoProvider,
      u5.a_2 prefsProvider,
      u5.a_2 batchWindowSchedulerProvider) {
    this.sessionRepoProvider = sessionRepoProvider;
    this.prefsProvider = prefsProvider;
    this.batchWindowSchedulerProvider = batchWindowSchedulerProvider;
  }

  public static a_2 create(
      u5.a_2 sessionRepoProvider,
      u5.a_2 prefsProvider,
      u5.a_2 batchWindowSchedulerProvider) {
    return new DefangApplication_MembersInjector(sessionRepoProvider, prefsProvider, batchWindowSchedulerProvider);
  }

  // Casts the argument, so anything that is not a DefangApplication throws ClassCastException.
  public void injectMembers(Object instance) {
    injectMembers((DefangApplication) instance);
  }

  // Asks every provider again on each call, in order: session repository, preferences, then
  // scheduler.
  public void injectMembers(DefangApplication instance) {
    injectSessionRepo(instance, (SessionRepository) sessionRepoProvider.get());
    injectPrefs(instance, (PreferencesDataStore) prefsProvider.get());
    injectBatchWindowScheduler(instance, (BatchWindowScheduler) batchWindowSchedulerProvider.get());
  }

  // Writes the field directly, so the field must stay accessible from this package.
  public static void injectSessionRepo(DefangApplication instance, SessionRepository sessionRepo) {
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
