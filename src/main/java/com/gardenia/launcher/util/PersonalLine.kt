package com.gardenia.launcher.util

/**
 * A single computed statement about the user's own usage, paired with the
 * raw number it refers to. The line of text itself is resolved from [kind].
 *
 * [value] is always an integer count: minutes, hours or opens.
 */
data class PersonalLine(val kind: Kind, val value: Int) {
    /**
     * Declaration order is not display order. PersonalTidbits adds lines in its own sequence.
     */
    enum class Kind { DAILY_AVERAGE, TODAY, OPENS_TODAY, WEEK, YEAR }
}
