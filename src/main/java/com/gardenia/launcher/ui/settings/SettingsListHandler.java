/*
 * Routes one argument to one of three list builders or result handlers, together with the wrapped
 * callback and a captured object whose type depends on lambdaId.
 */
package com.gardenia.launcher.ui.settings;

import java.util.List;

import k0.b1_2;
import k0.o2_2;

// Shared one-argument callback; captured holds a list or a state holder depending on lambdaId.
public final class SettingsListHandler implements i6.c_2 {
    public final int lambdaId;
    public final i6.c_2 callback;
    public final Object captured;

    /**
     * Stores state as captured under any id. Id 1 casts captured to b1_2 and ids other than 0 and
     * 1 cast it to o2_2, so the state must fit the id it is paired with.
     */
    public SettingsListHandler(i6.c_2 callback, o2_2 state, int i) {
        this.lambdaId = i;
        this.callback = callback;
        this.captured = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return SettingsActivityKt$CustomTasksScreen$2.buildTaskList((List) this.captured, this.callback, (t.p_2) obj);
            case 1:
                return SettingsActivityKt$SettingsMenuScreen$9$1$21$1.onAdaptiveConfirmResult(this.callback, (b1_2) this.captured, ((Boolean) obj).booleanValue());
            default:
                return SettingsActivityKt$SwipeAppPickerDialog$3.buildAppList(this.callback, (o2_2) this.captured, (t.p_2) obj);
        }
    }

    /**
     * Always sets lambdaId to 0, the only branch that reads captured as a List.
     */
    public SettingsListHandler(List list, i6.c_2 callback) {
        this.lambdaId = 0;
        this.captured = list;
        this.callback = callback;
    }
}
