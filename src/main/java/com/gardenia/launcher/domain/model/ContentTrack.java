/*
 * The three content tracks, exposed as a Kotlin EnumEntries list that is built once from values()
 * when the enum class loads.
 */
package com.gardenia.launcher.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentTrack {
    GENERAL, SOCIAL, ADULT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
