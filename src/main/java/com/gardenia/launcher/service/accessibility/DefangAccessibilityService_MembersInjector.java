/*
 * Fills the fourteen dependency fields of a DefangAccessibilityService: the overlay manager,
 * repositories, use cases, selectors, URL extractor, grayscale controller and preferences store.
 * The constructor and create() store one raw provider per field. injectMembers reads each provider
 * once, casts its value to the field type and passes it to the matching static setter. Each setter
 * is public and static, so code that already holds a dependency can set that single field without
 * building an injector.
 */
package com.gardenia.launcher.service.accessibility;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.data.repository.AdaptiveGateRepository;
import com.gardenia.launcher.data.repository.AppConfigRepository;
import com.gardenia.launcher.data.repository.WatchedUrlRepository;
import com.gardenia.launcher.domain.usecase.GetDailyExtensionStatusUseCase;
import com.gardenia.launcher.domain.usecase.GetPersonalUsageUseCase;
import com.gardenia.launcher.domain.usecase.GetTodayOpenCountUseCase;
import com.gardenia.launcher.domain.usecase.RecordSessionUseCase;
import com.gardenia.launcher.domain.usecase.SelectContentTrackUseCase;
import com.gardenia.launcher.service.overlay.OverlayManager;
import com.gardenia.launcher.util.BrowserUrlExtractor;
import com.gardenia.launcher.util.GrayscaleController;
import com.gardenia.launcher.util.OfflinePromptSelector;
import com.gardenia.launcher.util.TidbitSelector;

public final class DefangAccessibilityService_MembersInjector implements MembersInjector {
  private final Provider overlayManagerProvider;

  private final Provider appConfigRepoProvider;

  private final Provider recordSessionProvider;

  private final Provider getTodayOpenCountProvider;

  private final Provider getPersonalUsageProvider;

  private final Provider getDailyExtensionStatusProvider;

  private final Provider selectContentTrackProvider;

  private final Provider tidbitSelectorProvider;

  private final Provider offlinePromptSelectorProvider;

  private final Provider browserUrlExtractorProvider;

  private final Provider watchedUrlRepoProvider;

  private final Provider adaptiveGateRepoProvider;

  private final Provider grayscaleProvider;

  private final Provider prefsProvider;

  /**
   * The providers are stored in the order their parameters arrive. All of them share the raw
   * Provider type, so swapping two arguments still compiles, but injectMembers then fails its cast
   * with ClassCastException.
   */
  public DefangAccessibilityService_MembersInjector(
      Provider overlayManagerProvider,
      Provider appConfigRepoProvider,
      Provider recordSessionProvider,
      Provider getTodayOpenCountProvider,
      Provider getPersonalUsageProvider,
      Provider getDailyExtensionStatusProvider,
      Provider selectContentTrackProvider,
      Provider tidbitSelectorProvider,
      Provider offlinePromptSelectorProvider,
      Provider browserUrlExtractorProvider,
      Provider watchedUrlRepoProvider,
      Provider adaptiveGateRepoProvider,
      Provider grayscaleProvider,
      Provider prefsProvider) {
    this.overlayManagerProvider = overlayManagerProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.recordSessionProvider = recordSessionProvider;
    this.getTodayOpenCountProvider = getTodayOpenCountProvider;
    this.getPersonalUsageProvider = getPersonalUsageProvider;
    this.getDailyExtensionStatusProvider = getDailyExtensionStatusProvider;
    this.selectContentTrackProvider = selectContentTrackProvider;
    this.tidbitSelectorProvider = tidbitSelectorProvider;
    this.offlinePromptSelectorProvider = offlinePromptSelectorProvider;
    this.browserUrlExtractorProvider = browserUrlExtractorProvider;
    this.watchedUrlRepoProvider = watchedUrlRepoProvider;
    this.adaptiveGateRepoProvider = adaptiveGateRepoProvider;
    this.grayscaleProvider = grayscaleProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Uses the same argument order as the constructor and returns the result as the plain
   * MembersInjector interface.
   */
  public static MembersInjector create(
      Provider overlayManagerProvider,
      Provider appConfigRepoProvider,
      Provider recordSessionProvider,
      Provider getTodayOpenCountProvider,
      Provider getPersonalUsageProvider,
      Provider getDailyExtensionStatusProvider,
      Provider selectContentTrackProvider,
      Provider tidbitSelectorProvider,
      Provider offlinePromptSelectorProvider,
      Provider browserUrlExtractorProvider,
      Provider watchedUrlRepoProvider,
      Provider adaptiveGateRepoProvider,
      Provider grayscaleProvider,
      Provider prefsProvider) {
    return new DefangAccessibilityService_MembersInjector(overlayManagerProvider, appConfigRepoProvider, recordSessionProvider, getTodayOpenCountProvider, getPersonalUsageProvider, getDailyExtensionStatusProvider, selectContentTrackProvider, tidbitSelectorProvider, offlinePromptSelectorProvider, browserUrlExtractorProvider, watchedUrlRepoProvider, adaptiveGateRepoProvider, grayscaleProvider, prefsProvider);
  }

  /**
   * Bridges the untyped interface method to the typed overload; an argument that is not a
   * DefangAccessibilityService throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DefangAccessibilityService) instance);
  }

  /**
   * Fields are set one by one in this fixed order. If a provider throws partway through, the
   * fields above it are already assigned and those below keep their old values.
   */
  public void injectMembers(DefangAccessibilityService instance) {
    injectOverlayManager(instance, (OverlayManager) overlayManagerProvider.get());
    injectAppConfigRepo(instance, (AppConfigRepository) appConfigRepoProvider.get());
    injectRecordSession(instance, (RecordSessionUseCase) recordSessionProvider.get());
    injectGetTodayOpenCount(instance, (GetTodayOpenCountUseCase) getTodayOpenCountProvider.get());
    injectGetPersonalUsage(instance, (GetPersonalUsageUseCase) getPersonalUsageProvider.get());
    injectGetDailyExtensionStatus(instance, (GetDailyExtensionStatusUseCase) getDailyExtensionStatusProvider.get());
    injectSelectContentTrack(instance, (SelectContentTrackUseCase) selectContentTrackProvider.get());
    injectTidbitSelector(instance, (TidbitSelector) tidbitSelectorProvider.get());
    injectOfflinePromptSelector(instance, (OfflinePromptSelector) offlinePromptSelectorProvider.get());
    injectBrowserUrlExtractor(instance, (BrowserUrlExtractor) browserUrlExtractorProvider.get());
    injectWatchedUrlRepo(instance, (WatchedUrlRepository) watchedUrlRepoProvider.get());
    injectAdaptiveGateRepo(instance, (AdaptiveGateRepository) adaptiveGateRepoProvider.get());
    injectGrayscale(instance, (GrayscaleController) grayscaleProvider.get());
    injectPrefs(instance, (PreferencesDataStore) prefsProvider.get());
  }

  /**
   * Assigns the overlay manager directly with no null check, so passing null leaves the service
   * without one.
   */
  public static void injectOverlayManager(DefangAccessibilityService instance,
      OverlayManager overlayManager) {
    instance.overlayManager = overlayManager;
  }

  /**
   * Replaces the service's config repository with the given instance, whatever it held before.
   */
  public static void injectAppConfigRepo(DefangAccessibilityService instance,
      AppConfigRepository appConfigRepo) {
    instance.appConfigRepo = appConfigRepo;
  }

  /**
   * Stores the session-recording use case on the service as passed.
   */
  public static void injectRecordSession(DefangAccessibilityService instance,
      RecordSessionUseCase recordSession) {
    instance.recordSession = recordSession;
  }

  /**
   * Stores the open-count use case on the service, overwriting any earlier value.
   */
  public static void injectGetTodayOpenCount(DefangAccessibilityService instance,
      GetTodayOpenCountUseCase getTodayOpenCount) {
    instance.getTodayOpenCount = getTodayOpenCount;
  }

  /**
   * Stores the personal-usage use case; the provider decides whether it is shared with other
   * services.
   */
  public static void injectGetPersonalUsage(DefangAccessibilityService instance,
      GetPersonalUsageUseCase getPersonalUsage) {
    instance.getPersonalUsage = getPersonalUsage;
  }

  /**
   * Stores the daily-extension-status use case on the service as passed.
   */
  public static void injectGetDailyExtensionStatus(DefangAccessibilityService instance,
      GetDailyExtensionStatusUseCase getDailyExtensionStatus) {
    instance.getDailyExtensionStatus = getDailyExtensionStatus;
  }

  /**
   * Stores the content-track selection use case on the service as passed.
   */
  public static void injectSelectContentTrack(DefangAccessibilityService instance,
      SelectContentTrackUseCase selectContentTrack) {
    instance.selectContentTrack = selectContentTrack;
  }

  /**
   * Stores the tidbit selector on the service, replacing any prior one.
   */
  public static void injectTidbitSelector(DefangAccessibilityService instance,
      TidbitSelector tidbitSelector) {
    instance.tidbitSelector = tidbitSelector;
  }

  /**
   * Stores the offline prompt selector on the service as passed.
   */
  public static void injectOfflinePromptSelector(DefangAccessibilityService instance,
      OfflinePromptSelector offlinePromptSelector) {
    instance.offlinePromptSelector = offlinePromptSelector;
  }

  /**
   * Stores the browser URL extractor on the service as passed.
   */
  public static void injectBrowserUrlExtractor(DefangAccessibilityService instance,
      BrowserUrlExtractor browserUrlExtractor) {
    instance.browserUrlExtractor = browserUrlExtractor;
  }

  /**
   * Stores the watched-URL repository on the service, overwriting any earlier value.
   */
  public static void injectWatchedUrlRepo(DefangAccessibilityService instance,
      WatchedUrlRepository watchedUrlRepo) {
    instance.watchedUrlRepo = watchedUrlRepo;
  }

  /**
   * Stores the adaptive gate repository on the service as passed.
   */
  public static void injectAdaptiveGateRepo(DefangAccessibilityService instance,
      AdaptiveGateRepository adaptiveGateRepo) {
    instance.adaptiveGateRepo = adaptiveGateRepo;
  }

  /**
   * The GrayscaleController goes into the field named grayscale, as the provider name suggests.
   */
  public static void injectGrayscale(DefangAccessibilityService instance,
      GrayscaleController grayscale) {
    instance.grayscale = grayscale;
  }

  /**
   * The PreferencesDataStore goes into the field named prefs; this is the last field set by
   * injectMembers.
   */
  public static void injectPrefs(DefangAccessibilityService instance,
      PreferencesDataStore prefs) {
    instance.prefs = prefs;
  }
}
