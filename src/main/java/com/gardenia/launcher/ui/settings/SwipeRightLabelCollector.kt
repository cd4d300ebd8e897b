/*
 * Sits between an untyped key flow and a label collector: each emitted key is cast to a nullable
 * string and replaced by its label from GlobalSettingsViewModel.
 */
package com.gardenia.launcher.ui.settings

import kotlinx.coroutines.flow.FlowCollector

// Replaces each key with its app label; a null key stays null.
class SwipeRightLabelCollector(
    private val downstream: FlowCollector<String?>,
    private val model: GlobalSettingsViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Throws ClassCastException if a non-null upstream value isn't a String; null passes the
        // cast.
        val key = value as String?
        downstream.emit(if (key == null) null else model.appLabel(key))
    }
}
