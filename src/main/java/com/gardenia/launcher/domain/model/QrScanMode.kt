package com.gardenia.launcher.domain.model

/**
 * When QR scanning becomes available. Unknown ordinals fall back to [AFTER_COUNTDOWN].
 */
enum class QrScanMode {
    /** Scanning is available once the countdown completes (the default). */
    AFTER_COUNTDOWN,

    /** Scanning is available right away. */
    IMMEDIATE;

    companion object {
        /**
         * Stored values are ordinals, so reordering or inserting entries changes what saved
         * settings load as.
         */
        fun fromOrdinal(ordinal: Int): QrScanMode =
            entries.getOrElse(ordinal) { AFTER_COUNTDOWN }
    }
}
