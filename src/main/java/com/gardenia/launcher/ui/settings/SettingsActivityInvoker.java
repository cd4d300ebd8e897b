/*
 * Routes one no-argument callback to one of seven settings actions. Each action is given the
 * captured activity, and the handler's result is returned.
 */
package com.gardenia.launcher.ui.settings;

// Shared no-argument callback on the settings activity; lambdaId selects the action.
public final class SettingsActivityInvoker implements i6.a_2 {
    public final int lambdaId;
    public final SettingsActivity activity;

    public SettingsActivityInvoker(SettingsActivity settingsActivity, int i) {
        this.lambdaId = i;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 5 pick a listed action, and every other id, including negatives, calls
        // finishActivity. Example: id 3 opens onboarding, while id 6 or 99 finishes the activity.
        switch (this.lambdaId) {
            case 0:
                return SettingsActivity$onCreate$1$1.registerNfcUnlock(this.activity);
            case 1:
                return SettingsActivity$onCreate$1$1.openQrRegister(this.activity);
            case 2:
                return SettingsActivity$onCreate$1$1.requestContactsPermission(this.activity);
            case 3:
                return SettingsActivity$onCreate$1$1.openOnboarding(this.activity);
            case 4:
                return SettingsActivity$onCreate$1$1.toggleAccessibility(this.activity);
            case 5:
                return SettingsActivity$onCreate$1$1.openNotificationAccess(this.activity);
            default:
                return SettingsActivity$onCreate$1$1.finishActivity(this.activity);
        }
    }
}
