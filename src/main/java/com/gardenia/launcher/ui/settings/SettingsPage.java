/*
 * Lists the nine settings pages in declaration order, with Menu first. $ENTRIES is built once from
 * values(), and getEntries() returns that same list.
 */
package com.gardenia.launcher.ui.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingsPage {
    Menu,
    Timing,
    Apps,
    Sites,
    WorkProfile,
    AppDrawer,
    Library,
    Tasks,
    Usage;

    private static final EnumEntries<SettingsPage> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SettingsPage> getEntries() {
        return $ENTRIES;
    }

}
