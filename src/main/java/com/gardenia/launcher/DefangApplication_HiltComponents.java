/*
 * Declares the abstract Hilt component tree for the application as nested types. SingletonC is the
 * root and hands out builders for the activity-retained and service components. ActivityRetainedC
 * hands out activity builders, ActivityC hands out fragment and view builders, and FragmentC hands
 * out view-with-fragment builders. Each component also extends the generated injector interfaces
 * of the types it serves, so casting a component to one of those interfaces lets it inject that
 * type. The BuilderModule interfaces pair each nested Builder with the Hilt builder type through
 * which it is exposed.
 */
package com.gardenia.launcher;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.gardenia.launcher.service.BootReceiver_GeneratedInjector;
import com.gardenia.launcher.service.accessibility.DefangAccessibilityService_GeneratedInjector;
import com.gardenia.launcher.service.nfc.NfcUnlockActivity_GeneratedInjector;
import com.gardenia.launcher.service.notification.BatchDeliveryReceiver_GeneratedInjector;
import com.gardenia.launcher.service.notification.DefangNotificationListenerService_GeneratedInjector;
import com.gardenia.launcher.service.qr.QrUnlockActivity_GeneratedInjector;
import com.gardenia.launcher.ui.launcher.LauncherActivity_GeneratedInjector;
import com.gardenia.launcher.ui.onboarding.OnboardingActivity_GeneratedInjector;
import com.gardenia.launcher.ui.settings.SettingsActivity_GeneratedInjector;
import com.gardenia.launcher.ui.widget.UsageWidgetProvider_GeneratedInjector;

import java.util.Map;
import java.util.Set;

/**
 * A class containing Hilt's components.
 */
public final class DefangApplication_HiltComponents {
  /**
   * The private constructor blocks instantiation, so the outer class only groups the nested types.
   */
  private DefangApplication_HiltComponents() {
  }

  /**
   * Leaf of the fragment branch; it is reached only through
   * FragmentC.viewWithFragmentComponentBuilder and hands out no further builders.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      /**
       * Takes the View the component is built for and returns the builder so the call can chain
       * into build().
       */
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  public abstract static class FragmentC implements FragmentComponent, GeneratedComponent {
    /**
     * Gives fragments the factory used for Hilt view models, the same method ActivityC exposes for
     * activities.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends FragmentComponentBuilder {
      FragmentComponent build();

      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * View component reached through ActivityC.viewComponentBuilder; unlike ViewWithFragmentC, its
   * builder gets no fragment on the path to it.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Through ViewModelFactoriesEntryPoint it exposes the two raw maps that HiltViewModelFactory
   * reads to find view model bindings, one for plain and one for assisted creation.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * The builder receives the view model's SavedStateHandle and ViewModelLifecycle before
     * build(), so both can be injected into view models.
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * Activity-level component; by extending these five injector interfaces it can inject the NFC
   * unlock, QR unlock, launcher, onboarding and settings activities.
   */
  public abstract static class ActivityC implements NfcUnlockActivity_GeneratedInjector,
      QrUnlockActivity_GeneratedInjector, LauncherActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector, SettingsActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent {
    /**
     * Fragment components are created only from here, so every FragmentC sits beneath an
     * ActivityC.
     */
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * build() follows activity(Activity), which supplies the Activity instance bound in this
     * component.
     */
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Sits between the singleton and activity components. Through its entry points
   * ActivityComponentManager obtains activity builders and the retained lifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      /**
       * The SavedStateHandleHolder passed here is bound into the retained component before
       * build().
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Service-level component; it injects the accessibility service and the notification listener
   * service through their injector interfaces.
   */
  public abstract static class ServiceC implements DefangAccessibilityService_GeneratedInjector,
      DefangNotificationListenerService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      @Override
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Root component of the tree. Besides the application itself, it injects the boot receiver, the
   * batch delivery receiver and the usage widget provider directly, so those types get
   * singleton-level bindings only. It also exposes the retained-component and service-component
   * builders through the two manager entry points.
   */
  public abstract static class SingletonC implements DefangApplication_GeneratedInjector,
      BootReceiver_GeneratedInjector,
      BatchDeliveryReceiver_GeneratedInjector, UsageWidgetProvider_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Raw Set returned as is; the element type is not stated here.
     */
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Each BuilderModule binds a component's concrete Builder to the matching Hilt builder interface.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * FragmentC.Builder is exposed as FragmentComponentBuilder, the type FragmentC's parent,
   * ActivityC, returns from fragmentComponentBuilder().
   */
  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityRetainedC.Builder is exposed as ActivityRetainedComponentBuilder, the type SingletonC
   * returns from retainedComponentBuilder().
   */
  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
