/*
 * Turns one shared a_2 delegate into fourteen separate no-argument item-click functions for the
 * settings menu screen, choosing the handler by the kind index fixed at construction. invoke only
 * passes the delegate to the chosen handler and returns that handler's result. The class keeps no
 * other state.
 */
package com.gardenia.launcher.ui.settings;

import i6.a_2;

public final class SettingsMenuDispatch implements a_2 {
    /**
     * Handler index: 0 through 12 map in order to the first through thirteenth item handlers, and
     * every other value, negatives included, selects the fourteenth.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever handler kind selects; this class never calls it directly.
     */
    public final a_2 delegate;

    public SettingsMenuDispatch(a_2 delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return SettingsActivityKt$SettingsMenuScreen$9.onFirstItemClick(this.delegate);
            }
            case 1: {
                return SettingsActivityKt$SettingsMenuScreen$9.onSecondItemClick(this.delegate);
            }
            case 2: {
                return SettingsActivityKt$SettingsMenuScreen$9.onThirdItemClick(this.delegate);
            }
            case 3: {
                return SettingsActivityKt$SettingsMenuScreen$9.onFourthItemClick(this.delegate);
            }
            case 4: {
                return SettingsActivityKt$SettingsMenuScreen$9.onFifthItemClick(this.delegate);
            }
            case 5: {
                return SettingsActivityKt$SettingsMenuScreen$9.onSixthItemClick(this.delegate);
            }
            case 6: {
                return SettingsActivityKt$SettingsMenuScreen$9.onSeventhItemClick(this.delegate);
            }
            case 7: {
                return SettingsActivityKt$SettingsMenuScreen$9.onEighthItemClick(this.delegate);
            }
            case 8: {
                return SettingsActivityKt$SettingsMenuScreen$9.onNinthItemClick(this.delegate);
            }
            case 9: {
                return SettingsActivityKt$SettingsMenuScreen$9.onTenthItemClick(this.delegate);
            }
            case 10: {
                return SettingsActivityKt$SettingsMenuScreen$9.onEleventhItemClick(this.delegate);
            }
            case 11: {
                return SettingsActivityKt$SettingsMenuScreen$9.onTwelfthItemClick(this.delegate);
            }
            case 12: {
                return SettingsActivityKt$SettingsMenuScreen$9.onThirteenthItemClick(this.delegate);
            }
        }
        // Reached for kind 13 and for any value outside 0..12, such as 20 or -1. An out-of-range
        // kind therefore runs the fourteenth handler instead of failing.
        return SettingsActivityKt$SettingsMenuScreen$9.onFourteenthItemClick(this.delegate);
    }
}
