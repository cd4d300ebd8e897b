/*
 * Backs the settings screens. Each preference in PreferencesDataStore is exposed as a StateFlow
 * that stays hot for the ViewModel's life, and each setter launches a coroutine that writes the
 * store. Some setters have side effects: turning grayscale off calls the controller, batch window
 * changes reschedule delivery, and timing changes push all three stored timing values to the
 * watched apps under a lock. The reset methods clear a stored value and switch its feature off in
 * the same coroutine. Two helpers query PackageManager directly, one to name a package and one to
 * list launchable apps for the swipe picker.
 */
package com.gardenia.launcher.ui.settings

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.UserManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.repository.AdaptiveGateRepository
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.domain.model.HomeScreenMode
import com.gardenia.launcher.domain.model.QrScanMode
import com.gardenia.launcher.service.notification.BatchWindowScheduler
import com.gardenia.launcher.util.GrayscaleController
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The settings menu and its own pages: every value is read from and written to
 * PreferencesDataStore, and each flow starts at the store's default until the first read.
 */
class GlobalSettingsViewModel @Inject constructor(
    private val prefs: PreferencesDataStore,
    private val appConfigRepo: AppConfigRepository,
    private val adaptiveGateRepo: AdaptiveGateRepository,
    private val grayscale: GrayscaleController,
    private val batchWindowScheduler: BatchWindowScheduler,
    private val context: Context,
) : ViewModel() {

    /**
     * SharingStarted.Eagerly starts collecting at construction and keeps collecting until
     * viewModelScope is cancelled. The value therefore stays current even while no screen collects
     * it, and initial is only what readers see before the first emission.
     */
    private fun <T> Flow<T>.state(initial: T): StateFlow<T> = stateIn(viewModelScope, SharingStarted.Eagerly, initial)
    /**
     * Fire and forget: the setter returns at once and the write runs in viewModelScope. Separate
     * calls become independent coroutines, which is why the timing setters add their own Mutex to
     * keep their writes in order.
     */
    private fun write(block: suspend () -> Unit) { viewModelScope.launch { block() } }

    /**
     * These initial values are what the UI shows before the store emits. For example, the home
     * mode reads CLOCK_AND_TIDBIT and both batch windows read -1.
     */
    val homeScreenMode = prefs.homeScreenMode.state(HomeScreenMode.CLOCK_AND_TIDBIT)
    val homeUsageEnabled = prefs.homeUsageEnabled.state(false)
    val foldersEnabled = prefs.foldersEnabled.state(false)
    /** The swipe apps' labels; null while the gesture is off. */
    val swipeLeftLabel = SwipeLeftLabelFlow(prefs.swipeLeftPackage, this).state(null)
    val swipeRightLabel = SwipeRightLabelFlow(prefs.swipeRightPackage, this).state(null)
    val nfcUnlockEnabled = prefs.nfcUnlockEnabled.state(false)
    val nfcTagUid = prefs.nfcTagUid.state(null)
    val qrUnlockEnabled = prefs.qrUnlockEnabled.state(false)
    val qrValue = prefs.qrValue.state(null)
    val qrScanMode = prefs.qrScanMode.state(QrScanMode.AFTER_COUNTDOWN)
    val mathUnlockEnabled = prefs.mathUnlockEnabled.state(false)
    /**
     * 3 lies inside the 1 to 7 range of the menu's difficulty slider.
     */
    val mathDifficulty = prefs.mathDifficulty.state(3)
    val adaptiveGateEnabled = prefs.adaptiveGateEnabled.state(false)
    val personalTidbitsEnabled = prefs.personalTidbitsEnabled.state(false)
    /**
     * 5 lies inside the 1 to 10 range of the strength slider.
     */
    val adaptiveGateStrength = prefs.adaptiveGateStrength.state(5)
    val grayscaleEnabled = prefs.grayscaleEnabled.state(false)
    val notificationSanitizeEnabled = prefs.notificationSanitizeEnabled.state(true)
    val notificationContactBypass = prefs.notificationContactBypass.state(true)
    /**
     * While both windows are -1, BatchWindowRow shows them as off. A stored 540 would show as
     * 09:00.
     */
    val batchWindow1 = prefs.batchWindow1.state(-1)
    val batchWindow2 = prefs.batchWindow2.state(-1)
    val workProfileAppsEnabled = prefs.workProfileAppsEnabled.state(false)
    /** True when the device has no profile besides this one. */
    val workProfileNotDetected: StateFlow<Boolean> =
        MutableStateFlow((context.getSystemService(Context.USER_SERVICE) as UserManager).userProfiles.size < 2)
    val letterRailScale = prefs.letterRailScale.state(1.0f)
    val letterRailXOffsetDp = prefs.letterRailXOffsetDp.state(4)
    val gateDelay = prefs.gateDelaySeconds.state(PreferencesDataStore.DEFAULT_GATE_DELAY_SECONDS)
    val sessionLimit = prefs.sessionLimitMinutes.state(PreferencesDataStore.DEFAULT_SESSION_LIMIT_MINUTES)
    val cooldown = prefs.cooldownMinutes.state(PreferencesDataStore.DEFAULT_COOLDOWN_MINUTES)
    val customTasks = prefs.customTasks.state(emptyList())

    fun setHomeScreenMode(mode: HomeScreenMode) = write { prefs.setHomeScreenMode(mode) }
    fun setHomeUsageEnabled(enabled: Boolean) = write { prefs.setHomeUsageEnabled(enabled) }
    fun setFoldersEnabled(enabled: Boolean) = write { prefs.setFoldersEnabled(enabled) }
    /** Takes the package of the chosen app; the flow above turns it into its label. */
    fun setSwipeLeftPackage(pkg: String) = write { prefs.setSwipeLeftPackage(pkg) }
    fun setSwipeRightPackage(pkg: String) = write { prefs.setSwipeRightPackage(pkg) }
    /** Turns the left ([left] true) or right swipe off. */
    fun clearSwipeAction(left: Boolean) = write { if (left) prefs.setSwipeLeftPackage(null) else prefs.setSwipeRightPackage(null) }
    fun setNfcUnlockEnabled(enabled: Boolean) = write { prefs.setNfcUnlockEnabled(enabled) }
    /** Forgets the tag; NFC unlock cannot stay on without one. */
    fun resetNfcTag() = write { prefs.setNfcTagUid(null); prefs.setNfcUnlockEnabled(false) }
    fun setQrUnlockEnabled(enabled: Boolean) = write { prefs.setQrUnlockEnabled(enabled) }
    /**
     * Like resetNfcTag, this clears the code first and then turns QR unlock off, in one coroutine.
     */
    fun resetQr() = write { prefs.setQrValue(null); prefs.setQrUnlockEnabled(false) }
    fun setQrScanMode(mode: QrScanMode) = write { prefs.setQrScanMode(mode) }
    fun setMathUnlockEnabled(enabled: Boolean) = write { prefs.setMathUnlockEnabled(enabled) }
    fun setMathDifficulty(level: Int) = write { prefs.setMathDifficulty(level) }
    fun setAdaptiveGateEnabled(enabled: Boolean) = write { prefs.setAdaptiveGateEnabled(enabled) }
    fun setPersonalTidbitsEnabled(enabled: Boolean) = write { prefs.setPersonalTidbitsEnabled(enabled) }
    fun setAdaptiveGateStrength(strength: Int) = write { prefs.setAdaptiveGateStrength(strength) }
    /** Forgets every app's learned adaptive level. */
    fun resetAdaptiveGate() = write { adaptiveGateRepo.reset() }

    /** Turning grayscale off also lifts it now and gives back the saved colour correction. */
    fun setGrayscaleEnabled(enabled: Boolean) = write {
        prefs.setGrayscaleEnabled(enabled)
        // Turning grayscale on only saves the flag here; nothing in this method applies it.
        if (!enabled) grayscale.disable()
    }

    fun setNotificationSanitizeEnabled(enabled: Boolean) = write { prefs.setNotificationSanitizeEnabled(enabled) }
    fun setNotificationContactBypass(bypass: Boolean) = write { prefs.setNotificationContactBypass(bypass) }
    /** Minute of the day, -1 for off; the delivery alarms follow at once. */
    fun setBatchWindow1(minuteOfDay: Int) = write { prefs.setBatchWindow1(minuteOfDay); batchWindowScheduler.rescheduleFromPrefs() }
    /**
     * The save finishes before rescheduling starts, because both steps run in order in the same
     * coroutine.
     */
    fun setBatchWindow2(minuteOfDay: Int) = write { prefs.setBatchWindow2(minuteOfDay); batchWindowScheduler.rescheduleFromPrefs() }
    fun setWorkProfileAppsEnabled(enabled: Boolean) = write { prefs.setWorkProfileAppsEnabled(enabled) }
    fun setLetterRailScale(scale: Float) = write { prefs.setLetterRailScale(scale) }
    fun setLetterRailXOffsetDp(dp: Int) = write { prefs.setLetterRailXOffsetDp(dp) }

    // The timing values are defaults: each change is saved, then all three go to every watched app.
    fun setGateDelay(seconds: Int) = write { timing.withLock { prefs.setGateDelaySeconds(seconds); applyTimingDefaults() } }
    fun setSessionLimit(minutes: Int) = write { timing.withLock { prefs.setSessionLimitMinutes(minutes); applyTimingDefaults() } }
    fun setCooldown(minutes: Int) = write { timing.withLock { prefs.setCooldownMinutes(minutes); applyTimingDefaults() } }

    /** One timing change at a time, so an earlier change never writes its older values over a later one. */
    private val timing = Mutex()

    /**
     * The method reads all three values back from the store's flows instead of taking an argument,
     * so every timing setter pushes the full current set. For example, setCooldown(10) saves 10
     * and then passes the stored gate delay and session limit together with the cooldown it reads
     * back. Running inside the lock means a second change cannot save its value between this read
     * and the previous save.
     */
    private suspend fun applyTimingDefaults() = appConfigRepo.applyDefaultsToAllWatched(
        prefs.gateDelaySeconds.first(), prefs.sessionLimitMinutes.first(), prefs.cooldownMinutes.first(),
    )

    fun addCustomTask(task: String) = write { prefs.addCustomTask(task) }
    /**
     * The task is identified by its text, which matches CustomTaskRow: its remove button passes
     * the entry string, not the entry's position.
     */
    fun removeCustomTask(task: String) = write { prefs.removeCustomTask(task) }

    /** The app's label, or the package name when it is not installed. */
    fun appLabel(pkg: String): String = try {
        // getApplicationInfo with flags 0 throws NameNotFoundException for a package that is not
        // installed, and the catch below handles that case.
        context.packageManager.run { getApplicationLabel(getApplicationInfo(pkg, 0)).toString() }
    } catch (e: PackageManager.NameNotFoundException) {
        pkg
    }

    /** (package, label) of every app with a launcher entry, sorted by label. */
    suspend fun launchableApps(): List<Pair<String, String>> = withContext(Dispatchers.IO) {
        val pm = context.packageManager
        // This matches every activity that handles MAIN with CATEGORY_LAUNCHER, so an app with
        // several launcher activities appears once per activity. distinctBy then keeps the first
        // entry for each package. withContext(Dispatchers.IO) keeps the query and the label
        // loading off the caller's thread.
        pm.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .map { it.activityInfo.packageName to it.loadLabel(pm).toString() }
            .distinctBy { it.first }
            .sortedWith(LaunchableAppsComparator())
    }
}
