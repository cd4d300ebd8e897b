package com.gardenia.launcher.ui.settings

import java.util.Comparator
import java.util.Locale

// Orders entries by their label, ignoring case.
class LaunchableAppsComparator<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        // Throws ClassCastException unless both are Pairs with a String second; Locale.ROOT keeps
        // lowercasing independent of device locale.
        val leftLabel = ((left as Pair<*, *>).second as String).lowercase(Locale.ROOT)
        val rightLabel = ((right as Pair<*, *>).second as String).lowercase(Locale.ROOT)
        return compareValues(leftLabel, rightLabel)
    }
}
