/* Placeholder (issue 4): the entry point with the fields the DI component injects; issue 9 gives it its behaviour. */
package com.gardenia.launcher.service.accessibility

import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.repository.AdaptiveGateRepository
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.data.repository.WatchedUrlRepository
import com.gardenia.launcher.domain.usecase.GetDailyExtensionStatusUseCase
import com.gardenia.launcher.domain.usecase.GetPersonalUsageUseCase
import com.gardenia.launcher.domain.usecase.GetTodayOpenCountUseCase
import com.gardenia.launcher.domain.usecase.RecordSessionUseCase
import com.gardenia.launcher.domain.usecase.SelectContentTrackUseCase
import com.gardenia.launcher.service.overlay.OverlayManager
import com.gardenia.launcher.util.BrowserUrlExtractor
import com.gardenia.launcher.util.GrayscaleController
import com.gardenia.launcher.util.OfflinePromptSelector
import com.gardenia.launcher.util.TidbitSelector
import android.view.accessibility.AccessibilityEvent
import javax.inject.Inject

class DefangAccessibilityService : Hilt_DefangAccessibilityService() {
    @Inject lateinit var overlayManager: OverlayManager
    @Inject lateinit var appConfigRepo: AppConfigRepository
    @Inject lateinit var recordSession: RecordSessionUseCase
    @Inject lateinit var getTodayOpenCount: GetTodayOpenCountUseCase
    @Inject lateinit var getPersonalUsage: GetPersonalUsageUseCase
    @Inject lateinit var getDailyExtensionStatus: GetDailyExtensionStatusUseCase
    @Inject lateinit var selectContentTrack: SelectContentTrackUseCase
    @Inject lateinit var tidbitSelector: TidbitSelector
    @Inject lateinit var offlinePromptSelector: OfflinePromptSelector
    @Inject lateinit var browserUrlExtractor: BrowserUrlExtractor
    @Inject lateinit var watchedUrlRepo: WatchedUrlRepository
    @Inject lateinit var adaptiveGateRepo: AdaptiveGateRepository
    @Inject lateinit var grayscale: GrayscaleController
    @Inject lateinit var prefs: PreferencesDataStore

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}
    override fun onInterrupt() {}
}
