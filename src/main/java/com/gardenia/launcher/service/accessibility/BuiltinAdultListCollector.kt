/*
 * Collects a Boolean flow and writes each emitted value into the service's
 * builtinAdultListEnabled, so the latest value wins.
 */
package com.gardenia.launcher.service.accessibility

import kotlinx.coroutines.flow.FlowCollector

internal class BuiltinAdultListCollector(
    private val service: DefangAccessibilityService
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        service.builtinAdultListEnabled = value
    }
}
