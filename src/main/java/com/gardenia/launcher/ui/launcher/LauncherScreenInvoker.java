/*
 * Function2 that Compose uses to re-run one of six screen or row composables with the captured
 * arguments, a composer and a changed-flags integer. The kind set at construction picks the
 * target, and the first and second objects are cast to that target's parameter types. A second
 * constructor fixes kind to 2 for the value row, whose parameter order puts the int before the
 * callback.
 */
package com.gardenia.launcher.ui.launcher;

import com.gardenia.launcher.ui.settings.SettingsActivityKt;
import com.gardenia.launcher.ui.settings.apptier.AppTierScreenKt;
import com.gardenia.launcher.ui.settings.apptier.AppTierViewModel;
import com.gardenia.launcher.ui.settings.sites.WatchedSitesScreenKt;
import com.gardenia.launcher.ui.settings.sites.WatchedSitesViewModel;
import com.gardenia.launcher.ui.settings.usage.UsageReportScreenKt;
import com.gardenia.launcher.ui.settings.usage.UsageReportViewModel;

import i6.Function0;
import i6.Function1;
import i6.Function2;

import k0.Composer;

import java.util.List;

public final class LauncherScreenInvoker implements Function2 {
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    /**
     * An int argument. For kind 2 it is passed before the Function1 held in second; for every
     * other kind it follows the second object.
     */
    public final /* synthetic */ int third;
    public final /* synthetic */ int fourth;
    public final /* synthetic */ int kind;

    public /* synthetic */ LauncherScreenInvoker(Object first, Object second, int third, int fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // i6.Function2
    public final Object invoke(Object composer, Object changed) {
        // Kinds 0 to 4 are matched explicitly. Any other value runs usageReportScreenRecompose, so
        // kind 7 behaves like kind 5.
        switch (this.kind) {
            case 0:
                return HomeScreenKt.homeListRecompose((List) this.first, (w0.q_2) this.second, this.third, this.fourth, (Composer) composer, (Integer) changed);
            case 1:
                return SettingsActivityKt.clickableRowRecompose((String) this.first, (Function0) this.second, this.third, this.fourth, (Composer) composer, (Integer) changed);
            case 2:
                // The argument order differs here: the int in third comes before the Function1
                // stored in second. This matches the order the second constructor takes.
                return SettingsActivityKt.valueRowRecompose((String) this.first, this.third, (Function1) this.second, this.fourth, (Composer) composer, (Integer) changed);
            case 3:
                return AppTierScreenKt.appTierScreenRecompose((String) this.first, (AppTierViewModel) this.second, this.third, this.fourth, (Composer) composer, (Integer) changed);
            case 4:
                return WatchedSitesScreenKt.watchedSitesScreenRecompose((Function0) this.first, (WatchedSitesViewModel) this.second, this.third, this.fourth, (Composer) composer, (Integer) changed);
            default:
                return UsageReportScreenKt.usageReportScreenRecompose((Function0) this.first, (UsageReportViewModel) this.second, this.third, this.fourth, (Composer) composer, (Integer) changed);
        }
    }

    /**
     * Convenience constructor for the value row. It takes arguments in the order valueRowRecompose
     * uses and sets kind to 2.
     */
    public /* synthetic */ LauncherScreenInvoker(String first, int third, Function1 second, int fourth) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }
}
