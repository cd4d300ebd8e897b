/* Placeholder (issue 4): the constructor the DI component calls; issue 8 gives it its behaviour. */
package com.gardenia.launcher.ui.settings.apptier

import android.content.Context
import androidx.lifecycle.ViewModel
import com.gardenia.launcher.data.repository.AppConfigRepository
import javax.inject.Inject

class AppTierViewModel @Inject constructor(private val context: Context, private val appConfigRepo: AppConfigRepository) : ViewModel()
