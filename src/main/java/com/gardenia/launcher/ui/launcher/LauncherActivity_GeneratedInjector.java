/*
 * Injection entry point that the Hilt activity component implements for LauncherActivity.
 */
package com.gardenia.launcher.ui.launcher;

public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
