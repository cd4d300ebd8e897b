/*
 * Forwards one value to a setting handler. Ids 0 and 1 cast target to SettingsActivity and the
 * value to Boolean, left boxed. Any other id casts target to b1_2 and the value to String.
 */
package com.gardenia.launcher.ui.settings;

import k0.b1_2;

// Shared one-argument callback; target is the activity or a state holder depending on lambdaId.
public final class SettingsValueHandler implements i6.c_2 {
    public final int lambdaId;
    public final Object target;

    public SettingsValueHandler(int i, Object obj) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values are cast, not unboxed, so a null value passes through here without an exception.
        switch (this.lambdaId) {
            case 0:
                return SettingsActivity$onCreate$1$1.setNotificationSanitize((SettingsActivity) this.target, (Boolean) obj);
            case 1:
                return SettingsActivity$onCreate$1$1.setContactBypass((SettingsActivity) this.target, (Boolean) obj);
            default:
                return SettingsActivityKt$CustomTasksScreen$2.onInputChange((b1_2) this.target, (String) obj);
        }
    }
}
