package com.gardenia.launcher;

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

import m5.c_2;
import m5.d_2;
import m5.e_2;
import m5.f_2;
import m5.g_2;

import p5.b_2;
import p5.h_2;

import q5.i_2;
import q5.j_2;

import s5.a_2;

/**
 * A class containing Hilt's components.
 */
public final class DefangApplication_HiltComponents {
  /**
   * Never instantiated; it serves only as a namespace for the nested component types.
   */
  private DefangApplication_HiltComponents() {
  }

  public abstract static class ViewWithFragmentC implements g_2, a_2 {
    public interface Builder extends o5.g_2 {
      g_2 build();

      o5.g_2 view(View view);
    }
  }

  /**
   * FragmentC supplies the builder for the view-with-fragment component, one level below it.
   */
  public abstract static class FragmentC implements c_2, a_2 {
    public abstract b_2 getHiltInternalFactoryFactory();

    public abstract o5.g_2 viewWithFragmentComponentBuilder();

    public interface Builder extends o5.c_2 {
      c_2 build();

      o5.c_2 fragment(p3.a_2 fragment);
    }
  }

  public abstract static class ViewC implements e_2, a_2 {
    public interface Builder extends o5.e_2 {
      e_2 build();

      o5.e_2 view(View view);
    }
  }

  /**
   * Both view-model maps are raw Map types. The builder takes the SavedStateHandle and the
   * view-model lifecycle.
   */
  public abstract static class ViewModelC implements f_2, p5.f_2, a_2 {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    public interface Builder extends o5.f_2 {
      @Override
      f_2 build();

      @Override
      o5.f_2 savedStateHandle(SavedStateHandle handle);

      @Override
      o5.f_2 viewModelLifecycle(l5.b_2 viewModelLifecycle);
    }
  }

  /**
   * This one activity component injects all five activity types named in its interfaces.
   */
  public abstract static class ActivityC implements NfcUnlockActivity_GeneratedInjector,
      QrUnlockActivity_GeneratedInjector, LauncherActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector, SettingsActivity_GeneratedInjector,
      m5.a_2,
      p5.a_2,
      h_2,
      a_2 {
    /**
     * Fragment and view component builders come from here, one level beneath the activity.
     */
    public abstract o5.c_2 fragmentComponentBuilder();

    @Override
    public abstract b_2 getHiltInternalFactoryFactory();

    public abstract o5.e_2 viewComponentBuilder();

    public interface Builder extends o5.a_2 {
      @Override
      o5.a_2 activity(Activity activity);

      @Override
      m5.a_2 build();
    }
  }

  /**
   * Sits between the singleton and activity components and supplies the activity component
   * builder.
   */
  public abstract static class ActivityRetainedC implements m5.b_2,
      q5.a_2, q5.e_2, a_2 {
    @Override
    public abstract o5.a_2 activityComponentBuilder();

    @Override
    public abstract l5.a_2 getActivityRetainedLifecycle();

    public interface Builder extends o5.b_2 {
      @Override
      m5.b_2 build();

      @Override
      o5.b_2 savedStateHandleHolder(i_2 holder);
    }
  }

  /**
   * The accessibility and notification listener services share this one component.
   */
  public abstract static class ServiceC implements DefangAccessibilityService_GeneratedInjector,
      DefangNotificationListenerService_GeneratedInjector,
      d_2, a_2 {
    public interface Builder extends o5.d_2 {
      @Override
      d_2 build();

      @Override
      o5.d_2 service(Service service);
    }
  }

  /**
   * The application, boot receiver, batch delivery receiver and widget provider are all injected
   * from the singleton component.
   */
  public abstract static class SingletonC implements DefangApplication_GeneratedInjector,
      BootReceiver_GeneratedInjector,
      BatchDeliveryReceiver_GeneratedInjector, UsageWidgetProvider_GeneratedInjector,
      q5.c_2,
      j_2,
      a_2 {
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * The retained and service component hierarchies both start from these two builders.
     */
    @Override
    public abstract o5.b_2 retainedComponentBuilder();

    @Override
    public abstract o5.d_2 serviceComponentBuilder();
  }

  /**
   * Each BuilderModule binds a component's concrete Builder to the matching o5 builder interface.
   */
  public interface ViewWithFragmentCBuilderModule {
    o5.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    o5.c_2 bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    o5.e_2 bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    o5.f_2 bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    o5.a_2 bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    o5.b_2 bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    o5.d_2 bind(ServiceC.Builder builder);
  }
}
