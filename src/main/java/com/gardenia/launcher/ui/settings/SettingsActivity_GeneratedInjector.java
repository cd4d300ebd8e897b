/*
 * Contract that the settings activity's component is cast to when injecting the activity's fields.
 */
package com.gardenia.launcher.ui.settings;

public interface SettingsActivity_GeneratedInjector {
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
