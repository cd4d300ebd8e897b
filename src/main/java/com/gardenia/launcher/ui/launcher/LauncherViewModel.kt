/*
 * Builds the launcher's state from three sources: the launchable activities that refresh loads
 * into installed, the app_config rows, and preferences. allApps joins the first two. uiState adds
 * the query filter, onboarding, the tidbit and the lockdown flag. All of these are eagerly started
 * StateFlows, so the activity can read current values at any time. Write methods launch in
 * viewModelScope and change only repositories or preferences, and their effects return through the
 * observed flows. Nothing shows until refresh has run, since installed starts empty.
 */
package com.gardenia.launcher.ui.launcher

import android.content.Context
import android.content.pm.LauncherApps
import android.os.Build
import android.os.Process
import android.os.UserManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardenia.launcher.R
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.local.db.entity.AppConfigEntity
import com.gardenia.launcher.data.local.db.entity.AppFolderEntity
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.data.repository.AppFolderRepository
import com.gardenia.launcher.data.repository.SessionRepository
import com.gardenia.launcher.domain.model.AppTier
import com.gardenia.launcher.domain.model.ContentTrack
import com.gardenia.launcher.domain.model.HomeScreenMode
import com.gardenia.launcher.domain.usecase.SessionCapResolver
import com.gardenia.launcher.util.TidbitSelector
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The launcher's apps (every profile's launchable activities merged with their app_config rows),
 * search, folders, the home screen's settings, tidbit and usage lines, and the launcher dialogs.
 */
@HiltViewModel
class LauncherViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val prefs: PreferencesDataStore,
    private val appConfigRepo: AppConfigRepository,
    private val folderRepo: AppFolderRepository,
    private val sessionRepo: SessionRepository,
    private val tidbitSelector: TidbitSelector,
    private val capResolver: SessionCapResolver,
) : ViewModel() {
    /**
     * One entry per launchable activity per profile, so a package with two launcher activities, or
     * present in two profiles, appears more than once.
     */
    private val installed = MutableStateFlow<List<AppInfo>>(emptyList())
    private val query = MutableStateFlow("")
    private val tidbit = MutableStateFlow("")

    /**
     * Eagerly starts collection when the view model is built and keeps it running for the view
     * model's lifetime.
     */
    private fun <T> Flow<T>.state(initial: T): StateFlow<T> = stateIn(viewModelScope, SharingStarted.Eagerly, initial)

    val folders: StateFlow<List<AppFolderEntity>> = folderRepo.observeAll().state(emptyList())
    val homeMode: StateFlow<HomeScreenMode> = prefs.homeScreenMode.state(HomeScreenMode.CLOCK_AND_TIDBIT)
    val foldersEnabled: StateFlow<Boolean> = prefs.foldersEnabled.state(false)
    val letterRailScale: StateFlow<Float> = prefs.letterRailScale.state(1f)
    val letterRailXOffsetDp: StateFlow<Int> = prefs.letterRailXOffsetDp.state(4)
    val swipeLeftPackage: StateFlow<String?> = prefs.swipeLeftPackage.state(null)
    val swipeRightPackage: StateFlow<String?> = prefs.swipeRightPackage.state(null)

    /** Today's counted time per app, most first; empty unless the usage line is switched on. */
    val usageLines = MutableStateFlow<List<String>>(emptyList())

    /**
     * Installed apps with their custom labels and folders, hidden ones left out, sorted by label,
     * and the rename prompt's app, both from one reading of the app_config rows.
     */
    private val allApps: Flow<Pair<List<AppInfo>, AppInfo?>> = combine(installed, appConfigRepo.observeAll()) { found, rows ->
        val configs = rows.associateBy { it.packageName }
        // A missing config row keeps the app as found. Only hidden == true drops it. A present row
        // supplies the custom label, when set, and the folder id.
        val apps = found.filter { configs[it.packageName]?.hidden != true }
            .map { app -> configs[app.packageName]?.let { app.copy(label = it.customLabel ?: app.label, folderId = it.folderId) } ?: app }
            .sortedBy { it.label.lowercase() }
        val dismissed = rows.filter { it.renamePromptDismissed }.map { it.packageName }.toSet()
        // Groups apps by lowercase label and takes the first group (in sorted order) where at
        // least two distinct packages share the label and none of them is dismissed. For example,
        // two packages both labelled Mail prompt on the first. Two activities of one package do
        // not count, and dismissing either package suppresses the whole group.
        apps to apps.groupBy { it.label.lowercase() }.values
            .firstOrNull { same -> same.distinctBy { it.packageName }.size > 1 && same.none { it.packageName in dismissed } }
            ?.first()
    }

    val uiState: StateFlow<LauncherUiState> = combine(
        combine(allApps, query) { (apps, renamePrompt), q ->
            Triple(apps.filter { q.isBlank() || it.label.contains(q.trim(), ignoreCase = true) }, q, renamePrompt)
        },
        prefs.onboardingDone,
        tidbit,
        prefs.lockdownWarnedVersion,
    ) { (apps, q, renamePrompt), onboardingDone, homeTidbit, warned ->
        LauncherUiState(
            apps = apps,
            query = q,
            needsOnboarding = !onboardingDone,
            homeTidbit = homeTidbit,
            showLockdownWarning = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && warned < LOCKDOWN_WARNING_VERSION,
            renamePrompt = renamePrompt,
        )
    }.state(LauncherUiState())

    fun onQueryChange(q: String) {
        query.value = q
    }

    /** Reloads the launchable apps of this profile (and the work profiles when enabled), the tidbit and the usage line. */
    fun refresh() {
        // Reads the preferences once per call, so changes made while the refresh runs apply on the
        // next refresh.
        viewModelScope.launch {
            val me = Process.myUserHandle()
            val withWork = prefs.workProfileAppsEnabled.first()
            val launcherApps = context.getSystemService(LauncherApps::class.java)!!
            // Without the work-profile setting, only the running user's profile is kept.
            val users = context.getSystemService(UserManager::class.java)!!.userProfiles.filter { it == me || withWork }
            val found = users.flatMap { user ->
                launcherApps.getActivityList(null, user).map {
                    // The last field marks apps from any profile other than the running user's.
                    AppInfo(it.componentName.packageName, it.label.toString(), it.componentName.className, user, user != me)
                }
            }
            val limit = prefs.sessionLimitMinutes.first()
            val cooldown = prefs.cooldownMinutes.first()
            val delay = prefs.gateDelaySeconds.first()
            // Sync gets one row per package, with the tier set to UTILITY and the limit, cooldown
            // and delay taken from the current preferences.
            appConfigRepo.sync(found.distinctBy { it.packageName }.map {
                AppConfigEntity(it.packageName, it.label, AppTier.UTILITY.dbValue, limit, cooldown, delay, 0L)
            })
            // Published only after sync returns, so allApps recomputes with the new list then.
            installed.value = found
            tidbit.value = tidbitSelector.next(ContentTrack.GENERAL)
            usageLines.value = if (prefs.homeUsageEnabled.first()) todayUsage() else emptyList()
        }
    }

    private suspend fun todayUsage(): List<String> {
        val now = System.currentTimeMillis()
        // The counter gives each session row's counted time in milliseconds as of now.
        val counted = capResolver.counter(now)
        val labels = appConfigRepo.labels()
        return sessionRepo.getSince(SessionRepository.startOfDay(now))
            .groupBy { it.packageName }
            .mapValues { (_, rows) -> rows.sumOf(counted) / 60_000 }
            .filterValues { it > 0 }
            .entries.sortedByDescending { it.value }.take(USAGE_LINES)
            .map { (pkg, minutes) -> "${labels[pkg] ?: pkg} · ${context.getString(R.string.usage_minutes, minutes.toInt())}" }
    }

    /** A blank label clears the custom one, so the app's own label shows again. */
    fun renameApp(app: AppInfo, label: String) {
        // Surrounding spaces are trimmed before the label is saved.
        viewModelScope.launch { appConfigRepo.setCustomLabel(app.packageName, label.trim().ifBlank { null }) }
    }

    fun dismissRenamePrompt(app: AppInfo) {
        // Stored per package. The prompt query in allApps skips any label group that contains a
        // dismissed package.
        viewModelScope.launch { appConfigRepo.setRenamePromptDismissed(app.packageName, true) }
    }

    fun dismissLockdownWarning() {
        // Storing the current constant makes showLockdownWarning false until the constant is
        // raised.
        viewModelScope.launch { prefs.setLockdownWarnedVersion(LOCKDOWN_WARNING_VERSION) }
    }

    /** The label of the app store that installed [packageName], or null when unknown. */
    suspend fun getInstallSource(packageName: String): String? {
        val pm = context.packageManager
        // Returns null when the installer is unknown or the lookup throws.
        val installer = runCatching { pm.getInstallSourceInfo(packageName).installingPackageName }.getOrNull() ?: return null
        // When the installer's own label cannot be read, the installer's package name is returned
        // instead.
        return runCatching { pm.getApplicationLabel(pm.getApplicationInfo(installer, 0)).toString() }.getOrDefault(installer)
    }

    /** Creates the folder and, when [packageName] is given, moves that app into it. */
    fun createFolder(name: String, packageName: String? = null) {
        viewModelScope.launch {
            // The folder is created first so its id exists before the app is moved into it.
            val id = folderRepo.create(name)
            if (packageName != null) appConfigRepo.setFolder(packageName, id)
        }
    }

    fun moveToFolder(packageName: String, folderId: Long?) {
        // A null id moves the app back to no folder.
        viewModelScope.launch { appConfigRepo.setFolder(packageName, folderId) }
    }

    fun renameFolder(id: Long, name: String) {
        viewModelScope.launch { folderRepo.rename(id, name) }
    }

    fun setFolderIndicator(id: Long, show: Boolean) {
        viewModelScope.launch { folderRepo.setShowIndicator(id, show) }
    }

    fun deleteFolder(id: Long) {
        // Apps still carrying a deleted folder's id reappear at the drawer's top level, because
        // LauncherScreen lists apps whose folder no longer exists there.
        viewModelScope.launch { folderRepo.delete(id) }
    }

    companion object {
        /** Raised when the restricted-settings notice changes, so it shows once more. */
        const val LOCKDOWN_WARNING_VERSION = 1
        /**
         * The number of usage lines shown on the home screen.
         */
        private const val USAGE_LINES = 3
    }
}
