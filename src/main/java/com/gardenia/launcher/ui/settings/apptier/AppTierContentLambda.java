/*
 * Two-argument composable body shared by two rows. One constructor captures an AppTierItem and
 * sets kind 0, and the other captures a ChartType and sets kind 1. invoke casts the composer
 * argument to m_2 and unboxes the changed argument from Integer, then passes both with the
 * captured fields to the matching row recompose function.
 */
package com.gardenia.launcher.ui.settings.apptier;

import com.gardenia.launcher.ui.settings.usage.ChartType;
import com.gardenia.launcher.ui.settings.usage.UsageReportScreenKt;

import i6.c_2;
import i6.e_2;

import k0.m_2;

public final class AppTierContentLambda implements e_2 {
    public final int kind;
    public final Object item;
    public final boolean flag;
    public final c_2 first;
    public final c_2 second;
    /**
     * Forwarded unchanged as the int argument just before the composer.
     */
    public final int bits;

    public AppTierContentLambda(AppTierItem item, boolean flag, c_2 first, c_2 second, int bits) {
        this.kind = 0;
        this.item = item;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.bits = bits;
    }

    /**
     * Here first comes before flag, the same order chartTypeRowRecompose takes. Both constructors
     * still fill the same fields.
     */
    public AppTierContentLambda(ChartType item, c_2 first, boolean flag, c_2 second, int bits) {
        this.kind = 1;
        this.item = item;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                return AppTierScreenKt.appTierRowRecompose((AppTierItem)this.item, this.flag, this.first, this.second, this.bits, (m_2)composer, ((Integer)changed).intValue());
            }
        }
        return UsageReportScreenKt.chartTypeRowRecompose((ChartType)this.item, this.first, this.flag, this.second, this.bits, (m_2)composer, ((Integer)changed).intValue());
    }
}
