package com.gardenia.launcher.ui.settings.usage;

public enum ChartType {
    LINE,
    BAR;

    /**
     * Built once from values(), so getEntries returns one shared list in declaration order.
     */
    private static final c6.EnumEntries $ENTRIES = k6.a_2.m(values());

    public static c6.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
