/* Placeholder (issue 4): the constructor the DI component calls; issue 7 gives it its behaviour. */
package com.gardenia.launcher.ui.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.repository.AdaptiveGateRepository
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.service.notification.BatchWindowScheduler
import com.gardenia.launcher.util.GrayscaleController
import javax.inject.Inject

class GlobalSettingsViewModel @Inject constructor(private val prefs: PreferencesDataStore, private val appConfigRepo: AppConfigRepository, private val adaptiveGateRepo: AdaptiveGateRepository, private val grayscale: GrayscaleController, private val batchWindowScheduler: BatchWindowScheduler, private val context: Context) : ViewModel()
