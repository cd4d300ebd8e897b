package com.gardenia.launcher.ui.settings

import java.util.Comparator
import java.util.Locale

// Orders entries by their label, ignoring case.
class LaunchableAppsComparator : Comparator<Pair<String, String>> {
    override fun compare(left: Pair<String, String>, right: Pair<String, String>): Int {
        // Each is a (package, label) pair; Locale.ROOT keeps
        // lowercasing independent of device locale.
        val leftLabel = left.second.lowercase(Locale.ROOT)
        val rightLabel = right.second.lowercase(Locale.ROOT)
        return compareValues(leftLabel, rightLabel)
    }
}
