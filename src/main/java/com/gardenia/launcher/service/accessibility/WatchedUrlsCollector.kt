/*
 * Collects the watched-URL flow and replaces the service's watchedUrls with each emitted list, so
 * only the newest list is kept.
 */
package com.gardenia.launcher.service.accessibility

import com.gardenia.launcher.domain.model.WatchedUrl
import kotlinx.coroutines.flow.FlowCollector

internal class WatchedUrlsCollector(
    private val service: DefangAccessibilityService
) : FlowCollector<List<WatchedUrl>> {
    override suspend fun emit(value: List<WatchedUrl>) {
        service.watchedUrls = value
    }
}
