/*
 * Holds every app setting in one Preferences DataStore file and exposes each one as a Flow plus a
 * suspend setter. All flows come from the same store.data stream, so any write makes every
 * collected flow run again. Most setters go through put, which writes a value or removes the key
 * on null. List, map and paired settings change their values inside a single store.edit call. The
 * companion hands out one DataStore per file path, so several instances of this class in a process
 * read and write the same store.
 */
package com.gardenia.launcher.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.gardenia.launcher.domain.model.HomeScreenMode
import com.gardenia.launcher.domain.model.QrScanMode
import com.gardenia.launcher.domain.model.RetentionLevel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The app's settings, kept in one Preferences DataStore file. Each flow re-emits on every write
 * and maps an unset key to its default.
 */
@Singleton
class PreferencesDataStore @Inject constructor(@ApplicationContext context: Context) {
    /**
     * The string given to each key builder is the name stored on disk. Changing it leaves the old
     * value unreachable, and the setting then reads as unset.
     */
    val KEY_ADAPTIVE_ENABLED = booleanPreferencesKey("adaptive_enabled")
    val KEY_ADAPTIVE_STRENGTH = intPreferencesKey("adaptive_strength")
    val KEY_BATCH_WINDOW_1 = intPreferencesKey("batch_window_1")
    val KEY_BATCH_WINDOW_2 = intPreferencesKey("batch_window_2")
    val KEY_BUILTIN_ADULT = booleanPreferencesKey("builtin_adult")
    val KEY_CUSTOM_TASKS = stringPreferencesKey("custom_tasks")
    /**
     * Daltonizer enabled and mode are kept as Ints and are written together by setSavedDaltonizer.
     */
    val KEY_SAVED_DALTONIZER_ENABLED = intPreferencesKey("saved_daltonizer_enabled")
    val KEY_SAVED_DALTONIZER_MODE = intPreferencesKey("saved_daltonizer_mode")
    val KEY_EXTENSION_DATE = stringPreferencesKey("extension_date")
    val KEY_FOLDERS_ENABLED = booleanPreferencesKey("folders_enabled")
    /**
     * home_mode, qr_scan_mode and retention_level hold enum ordinals written by their setters.
     * Reordering or inserting constants in HomeScreenMode, QrScanMode or RetentionLevel changes
     * what numbers already on disk mean.
     */
    val KEY_HOME_MODE = intPreferencesKey("home_mode")
    val KEY_HOME_USAGE = booleanPreferencesKey("home_usage")
    val KEY_LAST_FG_PKG = stringPreferencesKey("last_fg_pkg")
    val KEY_LETTER_RAIL_SCALE = floatPreferencesKey("letter_rail_scale")
    val KEY_LETTER_RAIL_X_OFFSET = intPreferencesKey("letter_rail_x_offset")
    val KEY_LOCKDOWN_WARNED_VERSION = intPreferencesKey("lockdown_warned_version")
    val KEY_MATH_DIFFICULTY = intPreferencesKey("math_difficulty")
    val KEY_MATH_ENABLED = booleanPreferencesKey("math_enabled")
    val KEY_NFC_ENABLED = booleanPreferencesKey("nfc_enabled")
    val KEY_NFC_TAG_UID = stringPreferencesKey("nfc_tag_uid")
    val KEY_NOTIF_CONTACT_BYPASS = booleanPreferencesKey("notif_contact_bypass")
    val KEY_NOTIF_SANITIZE = booleanPreferencesKey("notif_sanitize")
    val KEY_ONBOARDING_DONE = booleanPreferencesKey("onboarding_done")
    val KEY_PERSONAL_TIDBITS = booleanPreferencesKey("personal_tidbits")
    val KEY_QR_ENABLED = booleanPreferencesKey("qr_enabled")
    val KEY_QR_SCAN_MODE = intPreferencesKey("qr_scan_mode")
    val KEY_QR_VALUE = stringPreferencesKey("qr_value")
    val KEY_RETENTION_LEVEL = intPreferencesKey("retention_level")
    val KEY_SUPPRESSED_COUNTS = stringPreferencesKey("suppressed_counts")
    val KEY_SWIPE_LEFT_PKG = stringPreferencesKey("swipe_left_pkg")
    val KEY_SWIPE_RIGHT_PKG = stringPreferencesKey("swipe_right_pkg")
    val KEY_WORK_PROFILE_APPS = booleanPreferencesKey("work_profile_apps")
    val KEY_GRAYSCALE = booleanPreferencesKey("grayscale")
    val KEY_GATE_DELAY = intPreferencesKey("gate_delay_seconds")
    val KEY_SESSION_LIMIT = intPreferencesKey("session_limit_minutes")
    val KEY_COOLDOWN = intPreferencesKey("cooldown_minutes")

    /**
     * Declared before the flow properties because their initializers read data, which reads store.
     * Kotlin runs property initializers in order, so if store were placed after them it would
     * still be null when they run.
     */
    private val store: DataStore<Preferences> = open(context.applicationContext)
    /**
     * A getter, so each read returns store.data again; each flow below reads it once, at
     * construction.
     */
    private val data: Flow<Preferences> get() = store.data

    /**
     * Each flow object is created once with data and this instance, so it can reach the key
     * fields. Every collector of the property gets that same object.
     */
    val adaptiveGateEnabled: Flow<Boolean> = AdaptiveEnabledFlow(data, this)
    val adaptiveGateStrength: Flow<Int> = AdaptiveStrengthFlow(data, this)
    val batchWindow1: Flow<Int> = BatchWindow1Flow(data, this)
    val batchWindow2: Flow<Int> = BatchWindow2Flow(data, this)
    val builtinAdultListEnabled: Flow<Boolean> = BuiltinAdultFlow(data, this)
    val customTasks: Flow<List<String>> = CustomTasksFlow(data, this)
    val savedDaltonizerEnabled: Flow<Int> = DaltonizerEnabledFlow(data, this)
    val savedDaltonizerMode: Flow<Int> = DaltonizerModeFlow(data, this)
    val extensionDate: Flow<String?> = ExtensionDateFlow(data, this)
    val foldersEnabled: Flow<Boolean> = FoldersEnabledFlow(data, this)
    val homeScreenMode: Flow<HomeScreenMode> = HomeModeFlow(data, this)
    val homeUsageEnabled: Flow<Boolean> = HomeUsageFlow(data, this)
    /**
     * A cold flow: each collector starts its own collection of data. It passes its downstream
     * collector and this instance to LastFgPkgCollector, which receives each Preferences snapshot.
     */
    val lastForegroundPackage: Flow<String?> = flow { data.collect(LastFgPkgCollector(this, this@PreferencesDataStore)) }
    val letterRailScale: Flow<Float> = LetterRailScaleFlow(data, this)
    val letterRailXOffsetDp: Flow<Int> = LetterRailXOffsetFlow(data, this)
    val lockdownWarnedVersion: Flow<Int> = LockdownWarnedVersionFlow(data, this)
    val mathDifficulty: Flow<Int> = MathDifficultyFlow(data, this)
    val mathUnlockEnabled: Flow<Boolean> = MathEnabledFlow(data, this)
    val nfcUnlockEnabled: Flow<Boolean> = NfcEnabledFlow(data, this)
    val nfcTagUid: Flow<String?> = NfcTagUidFlow(data, this)
    val notificationContactBypass: Flow<Boolean> = NotifContactBypassFlow(data, this)
    val notificationSanitizeEnabled: Flow<Boolean> = NotifSanitizeFlow(data, this)
    val onboardingDone: Flow<Boolean> = OnboardingDoneFlow(data, this)
    val personalTidbitsEnabled: Flow<Boolean> = PersonalTidbitsFlow(data, this)
    val qrUnlockEnabled: Flow<Boolean> = QrEnabledFlow(data, this)
    val qrScanMode: Flow<QrScanMode> = QrScanModeFlow(data, this)
    val qrValue: Flow<String?> = QrValueFlow(data, this)
    val retentionLevel: Flow<RetentionLevel> = RetentionLevelFlow(data, this)
    val suppressedCounts: Flow<Map<String, Int>> = SuppressedCountsFlow(data, this)
    val swipeLeftPackage: Flow<String?> = SwipeLeftPkgFlow(data, this)
    val swipeRightPackage: Flow<String?> = SwipeRightPkgFlow(data, this)
    val workProfileAppsEnabled: Flow<Boolean> = WorkProfileAppsFlow(data, this)
    /**
     * An unset grayscale key reads as false. The three limits below fall back to the companion
     * defaults, so a fresh install sees 10 seconds, 15 minutes and 15 minutes.
     */
    val grayscaleEnabled: Flow<Boolean> = data.map { it[KEY_GRAYSCALE] ?: false }
    val gateDelaySeconds: Flow<Int> = data.map { it[KEY_GATE_DELAY] ?: DEFAULT_GATE_DELAY_SECONDS }
    val sessionLimitMinutes: Flow<Int> = data.map { it[KEY_SESSION_LIMIT] ?: DEFAULT_SESSION_LIMIT_MINUTES }
    val cooldownMinutes: Flow<Int> = data.map { it[KEY_COOLDOWN] ?: DEFAULT_COOLDOWN_MINUTES }

    /**
     * Writes value under key in one atomic edit, or removes the key when value is null, so the
     * matching flow then sees the key as unset. The suspended caller resumes only after the edit
     * has been persisted.
     */
    private suspend fun <T> put(key: Preferences.Key<T>, value: T?) {
        store.edit {
            if (value == null) it.remove(key) else it[key] = value
        }
    }

    suspend fun setAdaptiveGateEnabled(enabled: Boolean) = put(KEY_ADAPTIVE_ENABLED, enabled)
    suspend fun setAdaptiveGateStrength(strength: Int) = put(KEY_ADAPTIVE_STRENGTH, strength)
    suspend fun setBatchWindow1(minuteOfDay: Int) = put(KEY_BATCH_WINDOW_1, minuteOfDay)
    suspend fun setBatchWindow2(minuteOfDay: Int) = put(KEY_BATCH_WINDOW_2, minuteOfDay)
    suspend fun setBuiltinAdultListEnabled(enabled: Boolean) = put(KEY_BUILTIN_ADULT, enabled)
    /**
     * The action runs on the MutablePreferences inside the edit. DataStore serializes edits, so
     * this read-modify-write of the task list cannot interleave with another edit.
     */
    suspend fun addCustomTask(task: String) { store.edit { AddCustomTaskAction(this, task).invoke(it) } }
    suspend fun removeCustomTask(task: String) {
        store.edit { prefs ->
            val tasks = (prefs[KEY_CUSTOM_TASKS] ?: "").lineSequence().filter(NotBlankTaskFilter).toList()
            // Drops every line equal to task, duplicates included, and rejoins the rest with
            // newlines; for stored "a\nb\na", removing "a" stores "b". The key is always
            // rewritten, even when nothing matched.
            prefs[KEY_CUSTOM_TASKS] = tasks.filter { it != task }.joinToString("\n")
        }
    }
    /**
     * Both values are written in one edit, so no collector sees the new enabled value paired with
     * the old mode.
     */
    suspend fun setSavedDaltonizer(enabled: Int, mode: Int) {
        store.edit { it[KEY_SAVED_DALTONIZER_ENABLED] = enabled; it[KEY_SAVED_DALTONIZER_MODE] = mode }
    }
    suspend fun setExtensionDate(date: String?) = put(KEY_EXTENSION_DATE, date)
    suspend fun setFoldersEnabled(enabled: Boolean) = put(KEY_FOLDERS_ENABLED, enabled)
    /**
     * Stores mode.ordinal; for example, the third constant is stored as 2.
     */
    suspend fun setHomeScreenMode(mode: HomeScreenMode) = put(KEY_HOME_MODE, mode.ordinal)
    suspend fun setHomeUsageEnabled(enabled: Boolean) = put(KEY_HOME_USAGE, enabled)
    suspend fun setLastForegroundPackage(pkg: String?) = put(KEY_LAST_FG_PKG, pkg)
    suspend fun setLetterRailScale(scale: Float) = put(KEY_LETTER_RAIL_SCALE, scale)
    suspend fun setLetterRailXOffsetDp(dp: Int) = put(KEY_LETTER_RAIL_X_OFFSET, dp)
    suspend fun setLockdownWarnedVersion(version: Int) = put(KEY_LOCKDOWN_WARNED_VERSION, version)
    suspend fun setMathDifficulty(difficulty: Int) = put(KEY_MATH_DIFFICULTY, difficulty)
    suspend fun setMathUnlockEnabled(enabled: Boolean) = put(KEY_MATH_ENABLED, enabled)
    suspend fun setNfcUnlockEnabled(enabled: Boolean) = put(KEY_NFC_ENABLED, enabled)
    suspend fun setNfcTagUid(uid: String?) = put(KEY_NFC_TAG_UID, uid)
    suspend fun setNotificationContactBypass(enabled: Boolean) = put(KEY_NOTIF_CONTACT_BYPASS, enabled)
    suspend fun setNotificationSanitizeEnabled(enabled: Boolean) = put(KEY_NOTIF_SANITIZE, enabled)
    /**
     * Only sets the flag to true; no setter in this class clears it.
     */
    suspend fun setOnboardingDone() = put(KEY_ONBOARDING_DONE, true)
    suspend fun setPersonalTidbitsEnabled(enabled: Boolean) = put(KEY_PERSONAL_TIDBITS, enabled)
    suspend fun setQrUnlockEnabled(enabled: Boolean) = put(KEY_QR_ENABLED, enabled)
    suspend fun setQrScanMode(mode: QrScanMode) = put(KEY_QR_SCAN_MODE, mode.ordinal)
    suspend fun setQrValue(value: String?) = put(KEY_QR_VALUE, value)
    suspend fun setRetentionLevel(level: RetentionLevel) = put(KEY_RETENTION_LEVEL, level.ordinal)
    /**
     * SetSuppressedCountsAction runs on the MutablePreferences inside one edit, whose changes
     * commit together.
     */
    suspend fun setSuppressedCounts(counts: Map<String, Int>) { store.edit { SetSuppressedCountsAction(this, counts).invoke(it) } }
    /**
     * Unlike the other nullable setters, these go through an action object instead of put. The
     * package, possibly null, is handed to that action inside one edit.
     */
    suspend fun setSwipeLeftPackage(pkg: String?) { store.edit { SetSwipeLeftPackageAction(pkg, this).invoke(it) } }
    suspend fun setSwipeRightPackage(pkg: String?) { store.edit { SetSwipeRightPackageAction(pkg, this).invoke(it) } }
    suspend fun setWorkProfileAppsEnabled(enabled: Boolean) = put(KEY_WORK_PROFILE_APPS, enabled)
    suspend fun setGrayscaleEnabled(enabled: Boolean) = put(KEY_GRAYSCALE, enabled)
    suspend fun setGateDelaySeconds(seconds: Int) = put(KEY_GATE_DELAY, seconds)
    suspend fun setSessionLimitMinutes(minutes: Int) = put(KEY_SESSION_LIMIT, minutes)
    suspend fun setCooldownMinutes(minutes: Int) = put(KEY_COOLDOWN, minutes)

    companion object {
        // Fallbacks used by the matching flows when their keys are unset: a 10-second gate delay,
        // a 15-minute session limit and a 15-minute cooldown.
        const val DEFAULT_GATE_DELAY_SECONDS = 10
        const val DEFAULT_SESSION_LIMIT_MINUTES = 15
        const val DEFAULT_COOLDOWN_MINUTES = 15

        // DataStore allows one active instance per file, so every PreferencesDataStore of the
        // process shares the one opened for that file.
        private val open = HashMap<String, DataStore<Preferences>>()

        // Locking on the map makes the check-and-create step atomic. Two instances built at the
        // same time on different threads therefore get the same DataStore rather than two for one
        // file.
        private fun open(context: Context): DataStore<Preferences> = synchronized(open) {
            val file = context.preferencesDataStoreFile("defang_settings")
            // Keyed by the file's absolute path: the first caller creates the DataStore, and every
            // later caller whose context resolves to the same file receives it.
            open.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create { file } }
        }
    }
}
