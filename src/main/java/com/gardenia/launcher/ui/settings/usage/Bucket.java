/*
 * Lists three bucket values in fixed order: DAY, WEEK, MONTH. getEntries returns the one list
 * built from values() when the class loads.
 */
package com.gardenia.launcher.ui.settings.usage;

public enum Bucket {
    DAY,
    WEEK,
    MONTH;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
