/* Placeholder (issue 4): the constructor the DI component calls; issue 8 gives it its behaviour. */
package com.gardenia.launcher.ui.settings.usage

import androidx.lifecycle.ViewModel
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.data.repository.SessionRepository
import com.gardenia.launcher.domain.usecase.SessionCapResolver
import javax.inject.Inject

class UsageReportViewModel @Inject constructor(private val sessionRepo: SessionRepository, private val appConfigRepo: AppConfigRepository, private val prefs: PreferencesDataStore, private val capResolver: SessionCapResolver) : ViewModel()
