/*
 * Routes one no-argument callback to one of 26 actions, each given the same captured state holder.
 * The id is fixed at construction and picks the action, whose result is returned unchanged.
 */
package com.gardenia.launcher.ui.settings;

import k0.b1_2;

// Shared no-argument callback over a state holder; lambdaId selects the action.
public final class SettingsStateSupplier implements i6.a_2 {
    /**
     * Fixed per instance, so each distinct action needs its own SettingsStateSupplier.
     */
    public final int lambdaId;
    public final b1_2 state;

    public SettingsStateSupplier(b1_2 state, int i) {
        this.lambdaId = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 15 call helpers on SettingsActivity$onCreate$1$1, 16 to 21 call helpers on the
        // settings menu screen classes, and 22 to 24 call functions on SettingsActivityKt.
        switch (this.lambdaId) {
            case 0:
                return SettingsActivity$onCreate$1$1.backToMenuFromNfc(this.state);
            case 1:
                return SettingsActivity$onCreate$1$1.backToMenuFromApps(this.state);
            case 2:
                return SettingsActivity$onCreate$1$1.backToMenuFromTiming(this.state);
            case 3:
                return SettingsActivity$onCreate$1$1.showMenuPage(this.state);
            case 4:
                return SettingsActivity$onCreate$1$1.showMenuPageFromNfc(this.state);
            case 5:
                return SettingsActivity$onCreate$1$1.backToMenuFromOnboarding(this.state);
            case 6:
                return SettingsActivity$onCreate$1$1.backToMenuFromLibrary(this.state);
            case 7:
                return SettingsActivity$onCreate$1$1.openAppDrawer(this.state);
            case 8:
                return SettingsActivity$onCreate$1$1.openTiming(this.state);
            case 9:
                return SettingsActivity$onCreate$1$1.openApps(this.state);
            case 10:
                return SettingsActivity$onCreate$1$1.openSites(this.state);
            case 11:
                return SettingsActivity$onCreate$1$1.openWorkProfile(this.state);
            case 12:
                return SettingsActivity$onCreate$1$1.openLibrary(this.state);
            case 13:
                return SettingsActivity$onCreate$1$1.openTasks(this.state);
            case 14:
                return SettingsActivity$onCreate$1$1.openUsage(this.state);
            case 15:
                return SettingsActivity$onCreate$1$1.backToMenuFromUsage(this.state);
            case 16:
                return SettingsActivityKt$SettingsMenuScreen$4.onClick(this.state);
            case 17:
                return SettingsActivityKt$SettingsMenuScreen$6.onClick(this.state);
            case 18:
                return SettingsActivityKt$SettingsMenuScreen$8$2.onClick(this.state);
            case 19:
                return SettingsActivityKt$SettingsMenuScreen$9.onOpenClick(this.state);
            case 20:
                return SettingsActivityKt$SettingsMenuScreen$9.onToggleClick(this.state);
            case 21:
                return SettingsActivityKt$SettingsMenuScreen$9.onDismiss(this.state);
            case 22:
                return SettingsActivityKt.onShowDialog(this.state);
            case 23:
                return SettingsActivityKt.onHideDialog(this.state);
            case 24:
                return SettingsActivityKt.onOpenPicker(this.state);
            // Id 25 and every unlisted id, including negatives, reach onClosePicker. Example: id
            // 10 calls openSites, and id 26 closes the picker.
            default:
                return SettingsActivityKt.onClosePicker(this.state);
        }
    }
}
