package com.gardenia.launcher.ui.settings

import java.util.Comparator
import java.util.Locale

import v5.g_2

import n3.StringResources

// Orders entries by their label, ignoring case.
class LaunchableAppsComparator<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        // Throws ClassCastException unless both are g_2 with a String e; Locale.ROOT keeps
        // lowercasing independent of device locale.
        val leftLabel = ((left as g_2<*, *>).e as String).lowercase(Locale.ROOT)
        val rightLabel = ((right as g_2<*, *>).e as String).lowercase(Locale.ROOT)
        return StringResources.compare(leftLabel, rightLabel)
    }
}
