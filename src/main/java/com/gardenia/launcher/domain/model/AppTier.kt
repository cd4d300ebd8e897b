package com.gardenia.launcher.domain.model

/**
 * dbValue is the number stored per row, so changing one changes how saved rows load.
 */
enum class AppTier(val dbValue: Int) {
    UTILITY(0),
    WATCHED(1);

    companion object {
        /** Unknown stored values fall back to [UTILITY]. */
        fun fromDbValue(value: Int): AppTier = entries.firstOrNull { it.dbValue == value } ?: UTILITY
    }
}
