/* Placeholder (issue 4): the entry point with the fields the DI component injects; issue 11 gives it its behaviour. */
package com.gardenia.launcher.ui.widget

import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.data.repository.SessionRepository
import com.gardenia.launcher.domain.usecase.SessionCapResolver
import javax.inject.Inject

class UsageWidgetProvider : Hilt_UsageWidgetProvider() {
    @Inject lateinit var sessionRepo: SessionRepository
    @Inject lateinit var appConfigRepo: AppConfigRepository
    @Inject lateinit var capResolver: SessionCapResolver
}
