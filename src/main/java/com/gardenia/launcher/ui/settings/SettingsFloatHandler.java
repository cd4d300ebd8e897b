/*
 * Routes a single value to one of eight setting callbacks, passing the wrapped onValueChange along
 * with the unboxed value.
 */
package com.gardenia.launcher.ui.settings;

// Shared value-change callback; lambdaId selects which setting receives the value.
public final class SettingsFloatHandler implements i6.c_2 {
    public final int lambdaId;
    /**
     * Handed unchanged to whichever handler lambdaId selects.
     */
    public final i6.c_2 onValueChange;

    public SettingsFloatHandler(int i, i6.c_2 onValueChange) {
        this.lambdaId = i;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 2 and 4 to 6 expect a Float, and id 3 alone expects a Boolean; any id outside 0
        // to 6 is treated as the cooldown change. A wrong type throws ClassCastException, and a
        // null throws NullPointerException while unboxing. Example: id 1 with 4.0f calls
        // onColumnCountChange(onValueChange, 4.0f).
        switch (this.lambdaId) {
            case 0:
                return SettingsActivityKt$AppDrawerSettingsScreen$2.onIconSizeChange(this.onValueChange, ((Float) obj).floatValue());
            case 1:
                return SettingsActivityKt$AppDrawerSettingsScreen$2.onColumnCountChange(this.onValueChange, ((Float) obj).floatValue());
            case 2:
                return SettingsActivityKt$SettingsMenuScreen$9.onSliderChange(this.onValueChange, ((Float) obj).floatValue());
            case 3:
                return SettingsActivityKt$SettingsMenuScreen$9$1$16.onCheckedChange(this.onValueChange, ((Boolean) obj).booleanValue());
            case 4:
                return SettingsActivityKt$SettingsMenuScreen$9$1$19.onSliderChange(this.onValueChange, ((Float) obj).floatValue());
            case 5:
                return SettingsActivityKt$TimingSettingsScreen$2.onDelayChange(this.onValueChange, ((Float) obj).floatValue());
            case 6:
                return SettingsActivityKt$TimingSettingsScreen$2.onDurationChange(this.onValueChange, ((Float) obj).floatValue());
            default:
                return SettingsActivityKt$TimingSettingsScreen$2.onCooldownChange(this.onValueChange, ((Float) obj).floatValue());
        }
    }
}
