package com.gardenia.launcher.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.gardenia.launcher.domain.model.QrScanMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Map flow that handles null values from preferences, emitting a default value used when the field has no stored value. */
internal class QrScanModeFlow(
    private val upstream: Flow<Preferences>,
    private val store: PreferencesDataStore,
) : Flow<QrScanMode> {
    override suspend fun collect(collector: FlowCollector<QrScanMode>) {
        // Stored as an enum ordinal, with AFTER_COUNTDOWN's ordinal as the default, so reordering
        // QrScanMode entries changes what saved values mean.
        upstream.collect { prefs ->
            val raw = prefs[store.KEY_QR_SCAN_MODE] ?: QrScanMode.AFTER_COUNTDOWN.ordinal
            collector.emit(QrScanMode.fromOrdinal(raw))
        }
    }
}
