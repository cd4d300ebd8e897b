/*
 * Builds the application's object graph for Dagger and Hilt. A root singleton component creates
 * and caches the shared services, repositories and database. Child components for retained
 * activities, activities, fragments, views, view models and services reach back to the root
 * through a singletonCImpl reference. Each component comes from its own builder, which refuses to
 * build until its required inputs are set. Objects are made by SwitchingProvider classes that map
 * an integer id to one constructor call; in the root and retained components these are wrapped in
 * DoubleCheck so each object is built once. View models, use cases and SessionCapResolver are
 * built afresh on every request.
 */
package com.gardenia.launcher;

import dagger.internal.MapBuilder;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.data.local.db.DefangDatabase;
import com.gardenia.launcher.data.local.db.dao.AdaptiveGateStateDao;
import com.gardenia.launcher.data.local.db.dao.AppConfigDao;
import com.gardenia.launcher.data.local.db.dao.AppFolderDao;
import com.gardenia.launcher.data.local.db.dao.SessionDao;
import com.gardenia.launcher.data.local.db.dao.SessionExtensionDao;
import com.gardenia.launcher.data.local.db.dao.WatchedUrlDao;
import com.gardenia.launcher.data.repository.AdaptiveGateRepository;
import com.gardenia.launcher.data.repository.AppConfigRepository;
import com.gardenia.launcher.data.repository.AppFolderRepository;
import com.gardenia.launcher.data.repository.SessionRepository;
import com.gardenia.launcher.data.repository.WatchedUrlRepository;
import com.gardenia.launcher.di.AppModule_ProvideAdaptiveGateStateDaoFactory;
import com.gardenia.launcher.di.AppModule_ProvideAppConfigDaoFactory;
import com.gardenia.launcher.di.AppModule_ProvideAppFolderDaoFactory;
import com.gardenia.launcher.di.AppModule_ProvideDatabaseFactory;
import com.gardenia.launcher.di.AppModule_ProvideSessionDaoFactory;
import com.gardenia.launcher.di.AppModule_ProvideSessionExtensionDaoFactory;
import com.gardenia.launcher.di.AppModule_ProvideWatchedUrlDaoFactory;
import com.gardenia.launcher.domain.usecase.GetDailyExtensionStatusUseCase;
import com.gardenia.launcher.domain.usecase.GetPersonalUsageUseCase;
import com.gardenia.launcher.domain.usecase.GetTodayOpenCountUseCase;
import com.gardenia.launcher.domain.usecase.RecordSessionUseCase;
import com.gardenia.launcher.domain.usecase.SelectContentTrackUseCase;
import com.gardenia.launcher.domain.usecase.SessionCapResolver;
import com.gardenia.launcher.service.BootReceiver;
import com.gardenia.launcher.service.BootReceiver_MembersInjector;
import com.gardenia.launcher.service.accessibility.DefangAccessibilityService;
import com.gardenia.launcher.service.accessibility.DefangAccessibilityService_MembersInjector;
import com.gardenia.launcher.service.nfc.NfcUnlockActivity;
import com.gardenia.launcher.service.nfc.NfcUnlockActivity_MembersInjector;
import com.gardenia.launcher.service.notification.BatchDeliveryReceiver;
import com.gardenia.launcher.service.notification.BatchDeliveryReceiver_MembersInjector;
import com.gardenia.launcher.service.notification.BatchWindowScheduler;
import com.gardenia.launcher.service.notification.DefangNotificationListenerService;
import com.gardenia.launcher.service.notification.DefangNotificationListenerService_MembersInjector;
import com.gardenia.launcher.service.notification.NotificationSummaryPoster;
import com.gardenia.launcher.service.overlay.OverlayManager;
import com.gardenia.launcher.service.qr.QrUnlockActivity;
import com.gardenia.launcher.service.qr.QrUnlockActivity_MembersInjector;
import com.gardenia.launcher.ui.launcher.LauncherActivity;
import com.gardenia.launcher.ui.launcher.LauncherActivity_MembersInjector;
import com.gardenia.launcher.ui.launcher.LauncherViewModel;
import com.gardenia.launcher.ui.launcher.LauncherViewModel_HiltModules;
import com.gardenia.launcher.ui.onboarding.OnboardingActivity;
import com.gardenia.launcher.ui.onboarding.OnboardingViewModel;
import com.gardenia.launcher.ui.onboarding.OnboardingViewModel_HiltModules;
import com.gardenia.launcher.ui.settings.GlobalSettingsViewModel;
import com.gardenia.launcher.ui.settings.GlobalSettingsViewModel_HiltModules;
import com.gardenia.launcher.ui.settings.SettingsActivity;
import com.gardenia.launcher.ui.settings.apptier.AppTierViewModel;
import com.gardenia.launcher.ui.settings.apptier.AppTierViewModel_HiltModules;
import com.gardenia.launcher.ui.settings.sites.WatchedSitesViewModel;
import com.gardenia.launcher.ui.settings.sites.WatchedSitesViewModel_HiltModules;
import com.gardenia.launcher.ui.settings.usage.UsageReportViewModel;
import com.gardenia.launcher.ui.settings.usage.UsageReportViewModel_HiltModules;
import com.gardenia.launcher.ui.widget.UsageWidgetProvider;
import com.gardenia.launcher.ui.widget.UsageWidgetProvider_MembersInjector;
import com.gardenia.launcher.util.BrowserUrlExtractor;
import com.gardenia.launcher.util.ContactNameCache;
import com.gardenia.launcher.util.GatePermissionPolicy;
import com.gardenia.launcher.util.GrayscaleController;
import com.gardenia.launcher.util.OfflinePromptSelector;
import com.gardenia.launcher.util.TidbitSelector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Holds only the static entry point. The private constructor keeps the outer class from being
 * instantiated, so every component is reached through builder() and the nested classes.
 */
public final class DaggerDefangApplication_HiltComponents_SingletonC  {
  private DaggerDefangApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder. Each SingletonCImpl it builds has its own cached providers,
   * so two roots built this way would not share a database, preferences store or repositories.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the root needs. ApplicationContextModule is the only source of the
   * Context that every context-taking constructor in the singleton SwitchingProvider receives, so
   * the whole graph depends on it.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Preconditions.checkNotNull throws NullPointerException at once on null. A missing module
      // therefore fails at this call, not later inside some provider's get().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public DefangApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule(...) was never called. The module
      // has no default, and SingletonCImpl reads it while constructing most shared objects.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Starts a retained-activity component under an existing singleton. It inherits the singleton
   * from the component that created it, so only the SavedStateHandleHolder has to be supplied by
   * the caller.
   */
  public static final class ActivityRetainedCBuilder implements DefangApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public DefangApplication_HiltComponents.ActivityRetainedC build() {
      // Without the holder this throws IllegalStateException, and no ActivityRetainedCImpl is
      // created.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Carries both ancestors, singleton and retained, so the activity component can pass them on to
   * the fragment, view and view-model builders it creates.
   */
  public static final class ActivityCBuilder implements DefangApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DefangApplication_HiltComponents.ActivityC build() {
      // Setter order does not matter. The only requirement is that activity(...) was called at
      // least once before build(), otherwise IllegalStateException is thrown here.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Extends the chain one level down the hierarchy. The fragment component it builds keeps the
   * singleton, retained and activity components so it can delegate view-model creation to its
   * activity.
   */
  public static final class FragmentCBuilder implements DefangApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DefangApplication_HiltComponents.FragmentC build() {
      // The fragment must be set before build(). A missing fragment throws IllegalStateException
      // rather than creating a component without one.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Holds the full chain singleton, retained, activity, fragment. The resulting view component
   * keeps all four references, so a view inside a fragment sits under that fragment's component.
   */
  public static final class ViewWithFragmentCBuilder implements DefangApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DefangApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * For views attached directly to an activity rather than a fragment. The chain stops at the
   * activity component, so there is no fragment reference to pass.
   */
  public static final class ViewCBuilder implements DefangApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DefangApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Hangs off the retained component, not the activity component. View models built through it are
   * therefore wired under the retained scope and can reach singleton objects through that chain.
   */
  public static final class ViewModelCBuilder implements DefangApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public DefangApplication_HiltComponents.ViewModelC build() {
      // The two checks run in this order. If neither setter was called, the IllegalStateException
      // names SavedStateHandle first; once that is set, a second build() reports the missing
      // ViewModelLifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Services sit directly under the singleton with no activity or retained parent. A service
   * component can only draw on singleton-scoped objects and whatever it constructs itself.
   */
  public static final class ServiceCBuilder implements DefangApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails here with NullPointerException, before build() checks that the value
      // was set.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DefangApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Exposes no bindings of its own. It only keeps references to its ancestors so they remain
   * reachable from this scope.
   */
  public static final class ViewWithFragmentCImpl extends DefangApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference that lets nested code pass this component under the same field name the
     * builders and SwitchingProviders use.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. It creates no objects itself: view-model creation is delegated to
   * the owning activity, and child view components get a builder bound to this fragment.
   */
  public static final class FragmentCImpl extends DefangApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the owning activity. A fragment therefore sees the same six view-model keys
      // as its activity, and a ViewModelCBuilder tied to the same retained component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder bound to this fragment and its three ancestors. The caller
      // still has to supply the View before build().
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Component for views attached directly to an activity. Like the fragment-hosted view component,
   * it defines no bindings and only holds its ancestor references.
   */
  public static final class ViewCImpl extends DefangApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Injects the activities that declare fields and produces the factory used to create their view
   * models. Every injected value is read from the singleton's cached providers, so all activities
   * receive the same PreferencesDataStore instance.
   */
  public static final class ActivityCImpl extends DefangApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectLauncherActivity(LauncherActivity launcherActivity) {
      // Forwards to the private helper, which fills the launcher's preferences store and
      // GatePermissionPolicy fields.
      injectLauncherActivity2(launcherActivity);
    }

    /**
     * Nothing is injected into onboarding or settings activities. This override, and the settings
     * one below, return without touching the instance.
     */
    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    @Override
    public void injectNfcUnlockActivity(NfcUnlockActivity nfcUnlockActivity) {
      // Forwards to the private helper, which fills only the preferences store field of the NFC
      // unlock activity.
      injectNfcUnlockActivity2(nfcUnlockActivity);
    }

    @Override
    public void injectQrUnlockActivity(QrUnlockActivity qrUnlockActivity) {
      // Same as the NFC path: the QR unlock activity receives only the shared preferences store.
      injectQrUnlockActivity2(qrUnlockActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory object on every call, pairing the current key map with a fresh
      // ViewModelCBuilder. That builder is bound to this activity's retained component, not to the
      // activity component itself.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The capacity 6 matches the six put calls that follow. Adding a view model means adding a
      // key here and a provider in ViewModelCImpl.getHiltViewModelMap, under the same class-name
      // string.
      MapBuilder keys = MapBuilder.newMapBuilder(6);
      // Each value comes from that view model's KeyModule.provide(), which supplies a Boolean.
      // This map records which class names are handled here; the constructors live in
      // ViewModelCImpl.
      keys.put(LazyClassKeyProvider.com_gardenia_launcher_ui_settings_apptier_AppTierViewModel, AppTierViewModel_HiltModules.KeyModule.provide());
      keys.put(LazyClassKeyProvider.com_gardenia_launcher_ui_settings_GlobalSettingsViewModel, GlobalSettingsViewModel_HiltModules.KeyModule.provide());
      keys.put(LazyClassKeyProvider.com_gardenia_launcher_ui_launcher_LauncherViewModel, LauncherViewModel_HiltModules.KeyModule.provide());
      keys.put(LazyClassKeyProvider.com_gardenia_launcher_ui_onboarding_OnboardingViewModel, OnboardingViewModel_HiltModules.KeyModule.provide());
      keys.put(LazyClassKeyProvider.com_gardenia_launcher_ui_settings_usage_UsageReportViewModel, UsageReportViewModel_HiltModules.KeyModule.provide());
      keys.put(LazyClassKeyProvider.com_gardenia_launcher_ui_settings_sites_WatchedSitesViewModel, WatchedSitesViewModel_HiltModules.KeyModule.provide());
      Map map = keys.build();
      // String keys are resolved to classes lazily
      return LazyClassKeyMap.of(map);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call. The caller must set both SavedStateHandle and
      // ViewModelLifecycle before build(), or build() throws IllegalStateException.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets its own builder, bound to this activity and its two ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Both values come from DoubleCheck-wrapped providers. The first injection may therefore build
     * GatePermissionPolicy and, through it, AppConfigRepository, WatchedUrlRepository and the
     * database (ids 6, 5, 7 and 1). Later activities receive those same objects.
     */
    private LauncherActivity injectLauncherActivity2(LauncherActivity instance) {
      LauncherActivity_MembersInjector.injectPrefs(instance, singletonCImpl.preferencesDataStoreProvider.get());
      LauncherActivity_MembersInjector.injectGatePermissionPolicy(instance, singletonCImpl.gatePermissionPolicyProvider.get());
      return instance;
    }

    private NfcUnlockActivity injectNfcUnlockActivity2(NfcUnlockActivity instance) {
      // Only the shared preferences store is injected. If this is the first user of that provider,
      // the PreferencesDataStore is constructed here from the application context.
      NfcUnlockActivity_MembersInjector.injectPrefs(instance, singletonCImpl.preferencesDataStoreProvider.get());
      return instance;
    }

    private QrUnlockActivity injectQrUnlockActivity2(QrUnlockActivity instance) {
      QrUnlockActivity_MembersInjector.injectPrefs(instance, singletonCImpl.preferencesDataStoreProvider.get());
      return instance;
    }

    /**
     * Holds the fully qualified class names used as string keys in getViewModelKeys. The
     * constructor is private and nothing here creates an instance, so only the static fields are
     * read.
     */
    @SuppressWarnings("HiltInjectorForWrongBase")
    public static final class LazyClassKeyProvider {
      /**
       * Each string must equal the view model's class name exactly, character for character. A
       * typo would produce a key that matches no class.
       */
      static String com_gardenia_launcher_ui_settings_GlobalSettingsViewModel = "com.gardenia.launcher.ui.settings.GlobalSettingsViewModel";

      static String com_gardenia_launcher_ui_launcher_LauncherViewModel = "com.gardenia.launcher.ui.launcher.LauncherViewModel";

      static String com_gardenia_launcher_ui_settings_sites_WatchedSitesViewModel = "com.gardenia.launcher.ui.settings.sites.WatchedSitesViewModel";

      static String com_gardenia_launcher_ui_onboarding_OnboardingViewModel = "com.gardenia.launcher.ui.onboarding.OnboardingViewModel";

      static String com_gardenia_launcher_ui_settings_usage_UsageReportViewModel = "com.gardenia.launcher.ui.settings.usage.UsageReportViewModel";

      static String com_gardenia_launcher_ui_settings_apptier_AppTierViewModel = "com.gardenia.launcher.ui.settings.apptier.AppTierViewModel";

      GlobalSettingsViewModel com_gardenia_launcher_ui_settings_GlobalSettingsViewModel2;

      LauncherViewModel com_gardenia_launcher_ui_launcher_LauncherViewModel2;

      WatchedSitesViewModel com_gardenia_launcher_ui_settings_sites_WatchedSitesViewModel2;

      OnboardingViewModel com_gardenia_launcher_ui_onboarding_OnboardingViewModel2;

      UsageReportViewModel com_gardenia_launcher_ui_settings_usage_UsageReportViewModel2;

      AppTierViewModel com_gardenia_launcher_ui_settings_apptier_AppTierViewModel2;

      private LazyClassKeyProvider() {
      }
    }
  }

  /**
   * A new instance is built on each ViewModelCBuilder.build(). It holds six providers and hands
   * them out in a map keyed by class name. None of these providers is wrapped in DoubleCheck, so
   * every get() constructs a new view model; any reuse of a view model happens outside this class.
   */
  public static final class ViewModelCImpl extends DefangApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<LauncherViewModel> launcherViewModelProvider;

    private Provider<WatchedSitesViewModel> watchedSitesViewModelProvider;

    private Provider<AppTierViewModel> appTierViewModelProvider;

    private Provider<GlobalSettingsViewModel> globalSettingsViewModelProvider;

    private Provider<UsageReportViewModel> usageReportViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The constructor calls initialize before returning, so all six provider fields are non-null
      // by the time getHiltViewModelMap can be called.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each provider gets the id that its class matches in SwitchingProvider.get(). For example,
      // launcherViewModelProvider carries id 2, and case 2 constructs LauncherViewModel. Two
      // fields sharing an id would hand back the wrong type at the cast site, and an id with no
      // case throws AssertionError on the first get().
      this.launcherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.watchedSitesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.appTierViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.globalSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.usageReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here uses assisted construction, so this map is empty. All six view models
      // are reached through getHiltViewModelMap instead.
      return Collections.emptyMap();
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys mirror ActivityCImpl.getViewModelKeys one for one. The values are the raw
      // SwitchingProviders, so fetching one and calling get() twice yields two separate view
      // models.
      MapBuilder providers = MapBuilder.newMapBuilder(6);
      providers.put(LazyClassKeyProvider.com_gardenia_launcher_ui_settings_apptier_AppTierViewModel, appTierViewModelProvider);
      providers.put(LazyClassKeyProvider.com_gardenia_launcher_ui_settings_GlobalSettingsViewModel, globalSettingsViewModelProvider);
      providers.put(LazyClassKeyProvider.com_gardenia_launcher_ui_launcher_LauncherViewModel, launcherViewModelProvider);
      providers.put(LazyClassKeyProvider.com_gardenia_launcher_ui_onboarding_OnboardingViewModel, onboardingViewModelProvider);
      providers.put(LazyClassKeyProvider.com_gardenia_launcher_ui_settings_usage_UsageReportViewModel, usageReportViewModelProvider);
      providers.put(LazyClassKeyProvider.com_gardenia_launcher_ui_settings_sites_WatchedSitesViewModel, watchedSitesViewModelProvider);
      Map map = providers.build();
      // String keys are resolved to classes lazily
      return LazyClassKeyMap.of(map);
    }

    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("KotlinInternal")
      @Override
      public T get() {
        // Cases are listed in a different order from their ids. Only the pairing between id and
        // case matters, not their sequence in the switch.
        switch (id) {
          case 2: // com.gardenia.launcher.ui.launcher.LauncherViewModel 
          // Example: a LauncherViewModel request runs this line. It reads five cached singletons
          // plus the application context, and builds a new SessionCapResolver, which in turn reads
          // the cached AppConfigRepository and PreferencesDataStore.
          return (T) new LauncherViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesDataStoreProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.appFolderRepositoryProvider.get(), singletonCImpl.sessionRepositoryProvider.get(), singletonCImpl.tidbitSelectorProvider.get(), singletonCImpl.sessionCapResolver());

          case 5: // com.gardenia.launcher.ui.settings.sites.WatchedSitesViewModel 
          // Needs only two shared objects. Asking for this view model first may construct
          // WatchedUrlRepository (id 7), which opens the shared database through watchedUrlDao().
          return (T) new WatchedSitesViewModel(singletonCImpl.watchedUrlRepositoryProvider.get(), singletonCImpl.preferencesDataStoreProvider.get());

          case 0: // com.gardenia.launcher.ui.settings.apptier.AppTierViewModel 
          // The application context, not an activity context, is what this view model receives, so
          // it holds no reference to any particular activity.
          return (T) new AppTierViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appConfigRepositoryProvider.get());

          case 1: // com.gardenia.launcher.ui.settings.GlobalSettingsViewModel 
          // A request for this view model may be what first constructs AdaptiveGateRepository,
          // GrayscaleController and BatchWindowScheduler, since each is created lazily by its
          // DoubleCheck provider.
          return (T) new GlobalSettingsViewModel(singletonCImpl.preferencesDataStoreProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.adaptiveGateRepositoryProvider.get(), singletonCImpl.grayscaleControllerProvider.get(), singletonCImpl.batchWindowSchedulerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.gardenia.launcher.ui.settings.usage.UsageReportViewModel 
          // Gets its own fresh SessionCapResolver, separate from the one LauncherViewModel
          // receives. The resolver's two inputs are the same cached objects, though.
          return (T) new UsageReportViewModel(singletonCImpl.sessionRepositoryProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.preferencesDataStoreProvider.get(), singletonCImpl.sessionCapResolver());

          case 3: // com.gardenia.launcher.ui.onboarding.OnboardingViewModel 
          // The simplest case: only the shared preferences store is needed.
          return (T) new OnboardingViewModel(singletonCImpl.preferencesDataStoreProvider.get());

          // Reached only if a provider was built with an id outside 0 to 5. The error message
          // carries the id that has no matching case.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Holds the same six class names as ActivityCImpl.LazyClassKeyProvider. The two sets are kept
     * identical, so a class name found in the key map is also found in the provider map.
     */
    public static final class LazyClassKeyProvider {
      static String com_gardenia_launcher_ui_launcher_LauncherViewModel = "com.gardenia.launcher.ui.launcher.LauncherViewModel";

      static String com_gardenia_launcher_ui_onboarding_OnboardingViewModel = "com.gardenia.launcher.ui.onboarding.OnboardingViewModel";

      static String com_gardenia_launcher_ui_settings_GlobalSettingsViewModel = "com.gardenia.launcher.ui.settings.GlobalSettingsViewModel";

      static String com_gardenia_launcher_ui_settings_apptier_AppTierViewModel = "com.gardenia.launcher.ui.settings.apptier.AppTierViewModel";

      static String com_gardenia_launcher_ui_settings_sites_WatchedSitesViewModel = "com.gardenia.launcher.ui.settings.sites.WatchedSitesViewModel";

      static String com_gardenia_launcher_ui_settings_usage_UsageReportViewModel = "com.gardenia.launcher.ui.settings.usage.UsageReportViewModel";

      LauncherViewModel com_gardenia_launcher_ui_launcher_LauncherViewModel2;

      OnboardingViewModel com_gardenia_launcher_ui_onboarding_OnboardingViewModel2;

      GlobalSettingsViewModel com_gardenia_launcher_ui_settings_GlobalSettingsViewModel2;

      AppTierViewModel com_gardenia_launcher_ui_settings_apptier_AppTierViewModel2;

      WatchedSitesViewModel com_gardenia_launcher_ui_settings_sites_WatchedSitesViewModel2;

      UsageReportViewModel com_gardenia_launcher_ui_settings_usage_UsageReportViewModel2;

      private LazyClassKeyProvider() {
      }
    }
  }

  /**
   * Sits between the singleton and each activity and view model. Its only binding of its own is
   * the ActivityRetainedLifecycle; everything else it passes down comes from the singleton.
   */
  public static final class ActivityRetainedCImpl extends DefangApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Runs before the constructor returns, so getActivityRetainedLifecycle never sees a null
      // provider.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle a single object per retained component. The first
      // getActivityRetainedLifecycle() builds a RetainedLifecycleImpl, and later calls return that
      // same instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity started under this retained component gets a new builder that shares this
      // retained instance.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("KotlinInternal")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Builds a fresh lifecycle object. Only the DoubleCheck wrapper makes it unique per
          // component.
          return (T) new RetainedLifecycleImpl();

          // Any id other than 0 is a wiring error and throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Injects the accessibility and notification-listener services. Repositories and helpers come
   * from the singleton's cached providers, while the use cases are constructed new on every
   * injection.
   */
  public static final class ServiceCImpl extends DefangApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectDefangAccessibilityService(
        DefangAccessibilityService defangAccessibilityService) {
      // Forwards to the private helper, which sets fourteen fields on the accessibility service.
      injectDefangAccessibilityService2(defangAccessibilityService);
    }

    @Override
    public void injectDefangNotificationListenerService(
        DefangNotificationListenerService defangNotificationListenerService) {
      injectDefangNotificationListenerService2(defangNotificationListenerService);
    }

    /**
     * On the first injection this may construct several singletons at once: OverlayManager,
     * OfflinePromptSelector, BrowserUrlExtractor, AdaptiveGateRepository, GrayscaleController and
     * more. A second injection, for example after the service restarts, reuses all of them.
     */
    private DefangAccessibilityService injectDefangAccessibilityService2(
        DefangAccessibilityService instance) {
      DefangAccessibilityService_MembersInjector.injectOverlayManager(instance, singletonCImpl.overlayManagerProvider.get());
      DefangAccessibilityService_MembersInjector.injectAppConfigRepo(instance, singletonCImpl.appConfigRepositoryProvider.get());
      // recordSessionUseCase() and the three helpers after it each return a new use case per call.
      // All four wrap the same cached SessionRepository.
      DefangAccessibilityService_MembersInjector.injectRecordSession(instance, recordSessionUseCase());
      DefangAccessibilityService_MembersInjector.injectGetTodayOpenCount(instance, getTodayOpenCountUseCase());
      DefangAccessibilityService_MembersInjector.injectGetPersonalUsage(instance, getPersonalUsageUseCase());
      DefangAccessibilityService_MembersInjector.injectGetDailyExtensionStatus(instance, getDailyExtensionStatusUseCase());
      // SelectContentTrackUseCase takes no constructor arguments, so it is created inline rather
      // than through a helper.
      DefangAccessibilityService_MembersInjector.injectSelectContentTrack(instance, new SelectContentTrackUseCase());
      DefangAccessibilityService_MembersInjector.injectTidbitSelector(instance, singletonCImpl.tidbitSelectorProvider.get());
      DefangAccessibilityService_MembersInjector.injectOfflinePromptSelector(instance, singletonCImpl.offlinePromptSelectorProvider.get());
      DefangAccessibilityService_MembersInjector.injectBrowserUrlExtractor(instance, singletonCImpl.browserUrlExtractorProvider.get());
      DefangAccessibilityService_MembersInjector.injectWatchedUrlRepo(instance, singletonCImpl.watchedUrlRepositoryProvider.get());
      DefangAccessibilityService_MembersInjector.injectAdaptiveGateRepo(instance, singletonCImpl.adaptiveGateRepositoryProvider.get());
      DefangAccessibilityService_MembersInjector.injectGrayscale(instance, singletonCImpl.grayscaleControllerProvider.get());
      DefangAccessibilityService_MembersInjector.injectPrefs(instance, singletonCImpl.preferencesDataStoreProvider.get());
      return instance;
    }

    /**
     * NotificationSummaryPoster and ContactNameCache are cached singletons. The receiver that
     * delivers batches shares this summary poster with the listener service.
     */
    private DefangNotificationListenerService injectDefangNotificationListenerService2(
        DefangNotificationListenerService instance) {
      DefangNotificationListenerService_MembersInjector.injectAppConfigRepo(instance, singletonCImpl.appConfigRepositoryProvider.get());
      DefangNotificationListenerService_MembersInjector.injectPrefs(instance, singletonCImpl.preferencesDataStoreProvider.get());
      DefangNotificationListenerService_MembersInjector.injectSummaryPoster(instance, singletonCImpl.notificationSummaryPosterProvider.get());
      DefangNotificationListenerService_MembersInjector.injectContactNames(instance, singletonCImpl.contactNameCacheProvider.get());
      return instance;
    }

    private RecordSessionUseCase recordSessionUseCase() {
      // Not cached: a second service injection gets a different RecordSessionUseCase around the
      // same repository.
      return new RecordSessionUseCase(singletonCImpl.sessionRepositoryProvider.get());
    }

    private GetTodayOpenCountUseCase getTodayOpenCountUseCase() {
      return new GetTodayOpenCountUseCase(singletonCImpl.sessionRepositoryProvider.get());
    }

    private GetPersonalUsageUseCase getPersonalUsageUseCase() {
      // Also builds a fresh SessionCapResolver, so this use case never shares a resolver instance
      // with the view models or the widget.
      return new GetPersonalUsageUseCase(singletonCImpl.sessionRepositoryProvider.get(), singletonCImpl.sessionCapResolver());
    }

    private GetDailyExtensionStatusUseCase getDailyExtensionStatusUseCase() {
      return new GetDailyExtensionStatusUseCase(singletonCImpl.sessionRepositoryProvider.get());
    }
  }

  /**
   * Root of the graph. It owns the ApplicationContextModule and sixteen DoubleCheck-wrapped
   * providers, one per shared object, which every child component reads through its singletonCImpl
   * reference.
   */
  public static final class SingletonCImpl extends DefangApplication_HiltComponents.SingletonC {
    /**
     * Kept so that context-taking SwitchingProvider cases can call provideContext at the moment an
     * object is first built, rather than capturing a Context up front.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * The six DAO methods below each call get() on this provider, so the database object is built
     * once even though a DAO is fetched on each method call.
     */
    private Provider<DefangDatabase> provideDatabaseProvider;

    private Provider<PreferencesDataStore> preferencesDataStoreProvider;

    private Provider<SessionRepository> sessionRepositoryProvider;

    private Provider<BatchWindowScheduler> batchWindowSchedulerProvider;

    private Provider<AppConfigRepository> appConfigRepositoryProvider;

    private Provider<NotificationSummaryPoster> notificationSummaryPosterProvider;

    private Provider<WatchedUrlRepository> watchedUrlRepositoryProvider;

    private Provider<GatePermissionPolicy> gatePermissionPolicyProvider;

    private Provider<AdaptiveGateRepository> adaptiveGateRepositoryProvider;

    private Provider<GrayscaleController> grayscaleControllerProvider;

    private Provider<AppFolderRepository> appFolderRepositoryProvider;

    private Provider<TidbitSelector> tidbitSelectorProvider;

    private Provider<OverlayManager> overlayManagerProvider;

    private Provider<OfflinePromptSelector> offlinePromptSelectorProvider;

    private Provider<BrowserUrlExtractor> browserUrlExtractorProvider;

    private Provider<ContactNameCache> contactNameCacheProvider;

    /**
     * initialize runs before the constructor returns, so every provider field is set before any
     * child component or injector can call get(). SwitchingProvider cases read these fields
     * through singletonCImpl at call time and would hit null if called earlier.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * DAO lookups are not cached here; each call asks the module factory again, passing the single
     * cached database. Each DAO method is used only by one DoubleCheck-cached repository case, so
     * each runs at most once per root component.
     */
    private AppConfigDao appConfigDao() {
      return AppModule_ProvideAppConfigDaoFactory.provideAppConfigDao(provideDatabaseProvider.get());
    }

    /**
     * Used only by case 0, together with sessionExtensionDao, when SessionRepository is first
     * built.
     */
    private SessionDao sessionDao() {
      return AppModule_ProvideSessionDaoFactory.provideSessionDao(provideDatabaseProvider.get());
    }

    private SessionExtensionDao sessionExtensionDao() {
      return AppModule_ProvideSessionExtensionDaoFactory.provideSessionExtensionDao(provideDatabaseProvider.get());
    }

    private WatchedUrlDao watchedUrlDao() {
      return AppModule_ProvideWatchedUrlDaoFactory.provideWatchedUrlDao(provideDatabaseProvider.get());
    }

    private AdaptiveGateStateDao adaptiveGateStateDao() {
      return AppModule_ProvideAdaptiveGateStateDaoFactory.provideAdaptiveGateStateDao(provideDatabaseProvider.get());
    }

    private AppFolderDao appFolderDao() {
      return AppModule_ProvideAppFolderDaoFactory.provideAppFolderDao(provideDatabaseProvider.get());
    }

    /**
     * Unscoped: every call returns a new resolver. Its callers in this class are
     * LauncherViewModel, UsageReportViewModel, GetPersonalUsageUseCase and the widget injector,
     * and each of them gets its own instance.
     */
    private SessionCapResolver sessionCapResolver() {
      return new SessionCapResolver(appConfigRepositoryProvider.get(), preferencesDataStoreProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Ids are assigned out of order: the database is 1 and sessions are 0. Each id must match
      // the case labels in SwitchingProvider.get(). The order of these assignments is free,
      // because no get() runs inside initialize.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<DefangDatabase>(singletonCImpl, 1));
      this.preferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesDataStore>(singletonCImpl, 2));
      this.sessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SessionRepository>(singletonCImpl, 0));
      this.batchWindowSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<BatchWindowScheduler>(singletonCImpl, 3));
      this.appConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigRepository>(singletonCImpl, 5));
      this.notificationSummaryPosterProvider = DoubleCheck.provider(new SwitchingProvider<NotificationSummaryPoster>(singletonCImpl, 4));
      this.watchedUrlRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WatchedUrlRepository>(singletonCImpl, 7));
      this.gatePermissionPolicyProvider = DoubleCheck.provider(new SwitchingProvider<GatePermissionPolicy>(singletonCImpl, 6));
      this.adaptiveGateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AdaptiveGateRepository>(singletonCImpl, 8));
      this.grayscaleControllerProvider = DoubleCheck.provider(new SwitchingProvider<GrayscaleController>(singletonCImpl, 9));
      this.appFolderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppFolderRepository>(singletonCImpl, 10));
      this.tidbitSelectorProvider = DoubleCheck.provider(new SwitchingProvider<TidbitSelector>(singletonCImpl, 11));
      this.overlayManagerProvider = DoubleCheck.provider(new SwitchingProvider<OverlayManager>(singletonCImpl, 12));
      this.offlinePromptSelectorProvider = DoubleCheck.provider(new SwitchingProvider<OfflinePromptSelector>(singletonCImpl, 13));
      this.browserUrlExtractorProvider = DoubleCheck.provider(new SwitchingProvider<BrowserUrlExtractor>(singletonCImpl, 14));
      this.contactNameCacheProvider = DoubleCheck.provider(new SwitchingProvider<ContactNameCache>(singletonCImpl, 15));
    }

    @Override
    public void injectDefangApplication(DefangApplication defangApplication) {
      // Forwards to the helper that fills the application object's three fields.
      injectDefangApplication2(defangApplication);
    }

    @Override
    public void injectBootReceiver(BootReceiver bootReceiver) {
      // Forwards to the helper that injects only the shared BatchWindowScheduler into the boot
      // receiver.
      injectBootReceiver2(bootReceiver);
    }

    @Override
    public void injectBatchDeliveryReceiver(BatchDeliveryReceiver batchDeliveryReceiver) {
      injectBatchDeliveryReceiver2(batchDeliveryReceiver);
    }

    @Override
    public void injectUsageWidgetProvider(UsageWidgetProvider usageWidgetProvider) {
      injectUsageWidgetProvider2(usageWidgetProvider);
    }

    /**
     * Returns an empty set, so no value is contributed to this Boolean set binding.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a builder holding only the root, so no activity-level objects can reach them.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call starts a new retained component that shares this root's cached objects.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Calling this constructs SessionRepository if nothing has yet. That builds the database
     * through sessionDao() and sessionExtensionDao(), and the preferences store, before the next
     * two lines reuse it.
     */
    private DefangApplication injectDefangApplication2(DefangApplication instance) {
      DefangApplication_MembersInjector.injectSessionRepo(instance, sessionRepositoryProvider.get());
      DefangApplication_MembersInjector.injectPrefs(instance, preferencesDataStoreProvider.get());
      DefangApplication_MembersInjector.injectBatchWindowScheduler(instance, batchWindowSchedulerProvider.get());
      return instance;
    }

    private BootReceiver injectBootReceiver2(BootReceiver instance) {
      // The receiver gets the same scheduler instance the application object and
      // GlobalSettingsViewModel receive.
      BootReceiver_MembersInjector.injectBatchWindowScheduler(instance, batchWindowSchedulerProvider.get());
      return instance;
    }

    /**
     * Fetching NotificationSummaryPoster may also build AppConfigRepository (id 5), since case 4
     * needs it as a constructor argument.
     */
    private BatchDeliveryReceiver injectBatchDeliveryReceiver2(BatchDeliveryReceiver instance) {
      BatchDeliveryReceiver_MembersInjector.injectPrefs(instance, preferencesDataStoreProvider.get());
      BatchDeliveryReceiver_MembersInjector.injectSummaryPoster(instance, notificationSummaryPosterProvider.get());
      BatchDeliveryReceiver_MembersInjector.injectBatchWindowScheduler(instance, batchWindowSchedulerProvider.get());
      return instance;
    }

    /**
     * The widget gets a fresh SessionCapResolver on each injection, but the two repositories it
     * receives are the shared cached ones.
     */
    private UsageWidgetProvider injectUsageWidgetProvider2(UsageWidgetProvider instance) {
      UsageWidgetProvider_MembersInjector.injectSessionRepo(instance, sessionRepositoryProvider.get());
      UsageWidgetProvider_MembersInjector.injectAppConfigRepo(instance, appConfigRepositoryProvider.get());
      UsageWidgetProvider_MembersInjector.injectCapResolver(instance, sessionCapResolver());
      return instance;
    }

    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("KotlinInternal")
      @Override
      public T get() {
        // Example: the first appConfigRepositoryProvider.get() reaches DoubleCheck, which calls
        // this method with id 5. Case 5 calls appConfigDao(), whose provideDatabaseProvider.get()
        // runs case 1 once. The repository is then cached, and a second get() returns it without
        // entering this switch.
        switch (id) {
          case 0: // com.gardenia.launcher.data.repository.SessionRepository 
          // SessionRepository needs two DAOs and the preferences store, so requesting it can
          // trigger construction of both the database (id 1) and PreferencesDataStore (id 2).
          return (T) new SessionRepository(singletonCImpl.sessionDao(), singletonCImpl.sessionExtensionDao(), singletonCImpl.preferencesDataStoreProvider.get());

          case 1: // com.gardenia.launcher.data.local.db.DefangDatabase 
          // The database is built from the application context through the module's factory
          // method. The DoubleCheck wrapper is what keeps it single.
          return (T) AppModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.gardenia.launcher.data.local.datastore.PreferencesDataStore 
          return (T) new PreferencesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.gardenia.launcher.service.notification.BatchWindowScheduler 
          // The scheduler needs the preferences store, so the store is constructed first if
          // absent.
          return (T) new BatchWindowScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesDataStoreProvider.get());

          case 4: // com.gardenia.launcher.service.notification.NotificationSummaryPoster 
          // Requires AppConfigRepository. Asking for the poster before anything else builds the
          // config repository and the database along the way.
          return (T) new NotificationSummaryPoster(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appConfigRepositoryProvider.get());

          case 5: // com.gardenia.launcher.data.repository.AppConfigRepository 
          return (T) new AppConfigRepository(singletonCImpl.appConfigDao());

          case 6: // com.gardenia.launcher.util.GatePermissionPolicy 
          // Pulls three shared objects. Two of them are repositories that each fetch their DAO
          // from the same database.
          return (T) new GatePermissionPolicy(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.watchedUrlRepositoryProvider.get(), singletonCImpl.preferencesDataStoreProvider.get());

          case 7: // com.gardenia.launcher.data.repository.WatchedUrlRepository 
          return (T) new WatchedUrlRepository(singletonCImpl.watchedUrlDao());

          case 8: // com.gardenia.launcher.data.repository.AdaptiveGateRepository 
          return (T) new AdaptiveGateRepository(singletonCImpl.adaptiveGateStateDao());

          case 9: // com.gardenia.launcher.util.GrayscaleController 
          return (T) new GrayscaleController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesDataStoreProvider.get());

          case 10: // com.gardenia.launcher.data.repository.AppFolderRepository 
          // The folder repository is built only when LauncherViewModel first asks for it; no
          // injector in this class requests it.
          return (T) new AppFolderRepository(singletonCImpl.appFolderDao());

          case 11: // com.gardenia.launcher.util.TidbitSelector 
          return (T) new TidbitSelector(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.gardenia.launcher.service.overlay.OverlayManager 
          return (T) new OverlayManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // com.gardenia.launcher.util.OfflinePromptSelector 
          return (T) new OfflinePromptSelector(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesDataStoreProvider.get());

          case 14: // com.gardenia.launcher.util.BrowserUrlExtractor 
          // Takes no constructor arguments. Because its provider is DoubleCheck-wrapped, one
          // instance is still shared across all callers.
          return (T) new BrowserUrlExtractor();

          case 15: // com.gardenia.launcher.util.ContactNameCache 
          return (T) new ContactNameCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Any id outside 0 to 15 means a provider was wired with an unknown id; the
          // AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
