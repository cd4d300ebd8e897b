package com.gardenia.launcher.domain.model;

import k6.a_2;

public enum ContentTrack {
    GENERAL, SOCIAL, ADULT;

    /**
     * Built once when the enum loads, so getEntries() returns the same shared object on every
     * call.
     */
    private static final c6.a_2 $ENTRIES = a_2.m(values());

    public static c6.a_2 getEntries() {
        return $ENTRIES;
    }
}
