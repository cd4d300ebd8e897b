/*
 * Bundles chart inputs so that one Function2 can draw a usage chart later. It stores the item
 * list, chart type, animate flag, modifier and two ints. invoke passes them with the composer and
 * an int flag to UsageChartKt.c for kind 0, or to UsageChartKt.b for any other kind.
 */
package com.gardenia.launcher.ui.settings.usage;

import java.util.List;

import k0.Composer;

import w0.q_2;

public final class UsageChartContent implements i6.Function2 {
    // Selects which chart composable this instance forwards to.
    public final int kind;
    public final ChartType chartType;
    public final boolean animate;
    public final q_2 modifier;
    public final int primary;
    public final int secondary;
    public final List items;

    /**
     * kind is the last argument, after list, chart type, animate flag, modifier, primary and
     * secondary.
     */
    public UsageChartContent(List list, ChartType chartType, boolean z, q_2 modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.items = list;
        this.chartType = chartType;
        this.animate = z;
        this.modifier = modifier;
        this.primary = i;
        this.secondary = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i != 0) {
            Composer composer = (Composer) obj;
            // The second argument must be an Integer, not just any Number, or the cast throws.
            int intValue = ((Integer) obj2).intValue();
            return UsageChartKt.b(this.items, this.chartType, this.animate, this.modifier, this.primary, this.secondary, composer, intValue);
        }
        Composer composer2 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        return UsageChartKt.c(this.items, this.chartType, this.animate, this.modifier, this.primary, this.secondary, composer2, intValue2);
    }
}
