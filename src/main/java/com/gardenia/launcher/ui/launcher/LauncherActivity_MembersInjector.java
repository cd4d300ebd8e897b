/*
 * Dagger members injector that sets the prefs and gatePermissionPolicy fields of LauncherActivity
 * from two providers. injectMembers pulls one value from each provider and assigns it through the
 * static helpers. Callers can also use those helpers directly with values they already hold.
 */
package com.gardenia.launcher.ui.launcher;

import javax.inject.Provider;

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore;
import com.gardenia.launcher.util.GatePermissionPolicy;


public final class LauncherActivity_MembersInjector implements dagger.MembersInjector<LauncherActivity> {
  private final Provider<PreferencesDataStore> prefsProvider;

  private final Provider<GatePermissionPolicy> gatePermissionPolicyProvider;

  public LauncherActivity_MembersInjector(Provider<PreferencesDataStore> prefsProvider,
      Provider<GatePermissionPolicy> gatePermissionPolicyProvider) {
    this.prefsProvider = prefsProvider;
    this.gatePermissionPolicyProvider = gatePermissionPolicyProvider;
  }

  public static dagger.MembersInjector<LauncherActivity> create(
      Provider<PreferencesDataStore> prefsProvider,
      Provider<GatePermissionPolicy> gatePermissionPolicyProvider) {
    return new LauncherActivity_MembersInjector(prefsProvider, gatePermissionPolicyProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // Prefs is assigned before the policy, and each provider is asked exactly once per injection.
    injectPrefs(instance, prefsProvider.get());
    injectGatePermissionPolicy(instance, gatePermissionPolicyProvider.get());
  }

  /**
   * Writes the field directly, so the field in LauncherActivity must be accessible from this
   * package. Any earlier value is replaced without a check.
   */
  public static void injectPrefs(LauncherActivity instance, PreferencesDataStore prefs) {
    instance.prefs = prefs;
  }

  /**
   * Works like injectPrefs for the policy field and overwrites any value already there.
   */
  public static void injectGatePermissionPolicy(LauncherActivity instance,
      GatePermissionPolicy gatePermissionPolicy) {
    instance.gatePermissionPolicy = gatePermissionPolicy;
  }
}
