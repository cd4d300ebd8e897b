/*
 * Merges the stored app config rows with the search query into the list the Apps page shows. On
 * creation, it adds a row for every launchable app not yet stored. Tier and hidden changes are
 * written to the repository only, and the list updates when the repository flow emits again.
 */
package com.gardenia.launcher.ui.settings.apptier

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.local.db.entity.AppConfigEntity
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.domain.model.AppTier
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** One launchable app on the Apps page. */
data class AppTierItem(val packageName: String, val label: String, val tier: AppTier, val hidden: Boolean)

/** The launchable apps with their tiers, filtered by the search query. */
class AppTierViewModel @Inject constructor(
    private val context: Context,
    private val appConfigRepo: AppConfigRepository,
) : ViewModel() {

    private val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query

    /**
     * The label is the custom one when set, otherwise the app label. The query is trimmed and
     * matched case-insensitively anywhere in the label, and a blank query keeps every row: " ma "
     * keeps Maps and Gmail. Rows are sorted by lowercased label, and the flow starts eagerly with
     * an empty list.
     */
    val items: StateFlow<List<AppTierItem>> = combine(appConfigRepo.observeAll(), _query) { rows, query ->
        rows.map { AppTierItem(it.packageName, it.customLabel ?: it.appLabel, AppTier.fromDbValue(it.tier), it.hidden) }
            .filter { query.isBlank() || it.label.contains(query.trim(), ignoreCase = true) }
            .sortedBy { it.label.lowercase() }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        // Every launchable app gets a row (new ones as utility apps); the launcher removes the rows of removed apps.
        viewModelScope.launch { appConfigRepo.addMissing(launchableApps()) }
    }

    private fun launchableApps(): List<AppConfigEntity> {
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Our own package is excluded. distinctBy keeps the first activity of each package, so an
        // app with several launcher icons gets one row, labelled by that activity.
        return pm.queryIntentActivities(launcher, 0)
            .map { it.activityInfo }
            .filter { it.packageName != context.packageName }
            .distinctBy { it.packageName }
            .map {
                // New rows start as utility apps with the default limits from
                // PreferencesDataStore.
                AppConfigEntity(
                    packageName = it.packageName,
                    appLabel = it.loadLabel(pm).toString(),
                    tier = AppTier.UTILITY.dbValue,
                    sessionLimitMinutes = PreferencesDataStore.DEFAULT_SESSION_LIMIT_MINUTES,
                    cooldownMinutes = PreferencesDataStore.DEFAULT_COOLDOWN_MINUTES,
                    gateDelaySeconds = PreferencesDataStore.DEFAULT_GATE_DELAY_SECONDS,
                    cooldownEndsAt = 0L,
                )
            }
    }

    fun setQuery(query: String) { _query.value = query }

    fun clearQuery() { _query.value = "" }

    /**
     * Fire-and-forget: the call returns before the write, and the UI changes only when observeAll
     * emits.
     */
    fun setTier(packageName: String, tier: AppTier) {
        viewModelScope.launch { appConfigRepo.setTier(packageName, tier) }
    }

    fun setHidden(packageName: String, hidden: Boolean) {
        viewModelScope.launch { appConfigRepo.setHidden(packageName, hidden) }
    }
}
