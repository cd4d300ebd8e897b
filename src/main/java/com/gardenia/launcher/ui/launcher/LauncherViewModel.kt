/* Placeholder (issue 4): the constructor the DI component calls; issue 5 gives it its behaviour. */
package com.gardenia.launcher.ui.launcher

import android.content.Context
import androidx.lifecycle.ViewModel
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.data.repository.AppFolderRepository
import com.gardenia.launcher.data.repository.SessionRepository
import com.gardenia.launcher.domain.usecase.SessionCapResolver
import com.gardenia.launcher.util.TidbitSelector
import javax.inject.Inject

class LauncherViewModel @Inject constructor(private val context: Context, private val prefs: PreferencesDataStore, private val appConfigRepo: AppConfigRepository, private val folderRepo: AppFolderRepository, private val sessionRepo: SessionRepository, private val tidbitSelector: TidbitSelector, private val capResolver: SessionCapResolver) : ViewModel()
