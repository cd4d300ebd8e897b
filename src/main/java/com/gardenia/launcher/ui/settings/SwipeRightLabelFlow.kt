/*
 * Wraps an untyped key flow so that its collectors see app labels. The mapping happens inside
 * SwipeRightLabelCollector, and errors from upstream or from the cast surface from collect.
 */
package com.gardenia.launcher.ui.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps upstream keys to app labels; nothing runs until collect is called.
 */
class SwipeRightLabelFlow(
    private val upstream: Flow<Any?>,
    private val model: GlobalSettingsViewModel,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect restarts upstream with a fresh mapping collector.
        upstream.collect(SwipeRightLabelCollector(collector, model))
    }
}
