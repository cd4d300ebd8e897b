package com.gardenia.launcher.ui.settings;

import k6.a_2;

enum SettingsPage {
    Menu,
    Timing,
    Apps,
    Sites,
    WorkProfile,
    AppDrawer,
    Library,
    Tasks,
    Usage;

    /**
     * Built once from values() when the enum loads; declaration order fixes each constant's
     * ordinal and position.
     */
    private static final c6.a_2 $ENTRIES = a_2.m(values());

    public static c6.a_2 getEntries() {
        return $ENTRIES;
    }

}
