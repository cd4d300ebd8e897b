/*
 * Turns accessibility window events into the gate flow. Each foreground change ends a session left
 * behind, refreshes grayscale and asks BrowserUrlExtractor for a URL, and watched apps and sites
 * are routed into handleForegroundChange. The gate's set and the running session's fields
 * (package, pattern, record id, start time and pause bookkeeping) live on this service, and
 * coroutines on serviceScope change them. A gate closes through completeGateUnlock,
 * completeGateGoBack or an NFC/QR hand-off whose callbacks call one of those two. An unlock
 * records a session and starts a SessionTimerOverlay whose expiry leads to the end card, at most
 * one extension, and startCooldown.
 */
package com.gardenia.launcher.service.accessibility

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.accessibility.AccessibilityEvent
import com.gardenia.launcher.R
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.repository.AdaptiveGateRepository
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.data.repository.WatchedUrlRepository
import com.gardenia.launcher.domain.model.AppConfig
import com.gardenia.launcher.domain.model.AppTier
import com.gardenia.launcher.domain.model.ContentTrack
import com.gardenia.launcher.domain.model.SessionDuration
import com.gardenia.launcher.domain.model.WatchedUrl
import com.gardenia.launcher.domain.usecase.GetDailyExtensionStatusUseCase
import com.gardenia.launcher.domain.usecase.GetPersonalUsageUseCase
import com.gardenia.launcher.domain.usecase.GetTodayOpenCountUseCase
import com.gardenia.launcher.domain.usecase.RecordSessionUseCase
import com.gardenia.launcher.domain.usecase.SelectContentTrackUseCase
import com.gardenia.launcher.service.UnlockHandOff
import com.gardenia.launcher.service.nfc.NfcUnlock
import com.gardenia.launcher.service.nfc.NfcUnlockActivity
import com.gardenia.launcher.service.overlay.CooldownOverlay
import com.gardenia.launcher.service.overlay.EndCardOverlay
import com.gardenia.launcher.service.overlay.IntentGateOverlay
import com.gardenia.launcher.service.overlay.OverlayManager
import com.gardenia.launcher.service.overlay.SessionTimerOverlay
import com.gardenia.launcher.service.qr.QrUnlock
import com.gardenia.launcher.service.qr.QrUnlockActivity
import com.gardenia.launcher.util.BrowserUrlExtractor
import com.gardenia.launcher.util.GrayscaleController
import com.gardenia.launcher.util.OfflinePromptSelector
import com.gardenia.launcher.util.PersonalLine
import com.gardenia.launcher.util.PersonalTidbits
import com.gardenia.launcher.util.TidbitSelector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The gate engine. A watched app, or a watched site in a browser, coming to the foreground gets the
 * intent gate (IntentGate.kt); access starts a recorded, timed session; its expiry shows the end
 * card with one extension a day; then the cooldown, during which reopening shows the cooldown
 * screen (CooldownScreen.kt). Screen off pauses the session and turns grayscale on; a neutral
 * foreground turns it off (ForegroundChangeUpdate.kt).
 */
@AndroidEntryPoint
class DefangAccessibilityService : Hilt_DefangAccessibilityService() {
    /**
     * Hilt injects these in super.onCreate, so nothing may read them before onCreate runs.
     */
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

    /**
     * Main.immediate runs a launched block at once when already on the main thread, and
     * SupervisorJob keeps one failing child from cancelling the preference and watched-site
     * collectors; onDestroy cancels the whole scope.
     */
    internal val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Cleared by dismissGateOverlay, which first cancels its countdown.
     */
    internal var currentGateOverlay: IntentGateOverlay? = null
    /**
     * Cancelled in onDestroy so its countdown does not outlive the service.
     */
    internal var currentCooldownOverlay: CooldownOverlay? = null
    /**
     * Reset to null by closeGate whenever a gate is closed.
     */
    internal var activeGateKey: String? = null
    /** Gates whose overlay shows or whose NFC/QR unlock runs. */
    internal val pendingGate = mutableSetOf<String>()
    /**
     * Kept in step with the preference by BuiltinAdultListCollector; while false, builtinAdultSite
     * matches nothing.
     */
    internal var builtinAdultListEnabled = false
    /**
     * Latest list from watchedUrlRepo.observeAll, so each URL check reads memory rather than the
     * database.
     */
    internal var watchedUrls: List<WatchedUrl> = emptyList()
    /** Cooldown ends of the built-in adult sites, which have no watched_url row to hold them. */
    private val builtinCooldowns = mutableMapOf<String, Long>()

    // The running session: its package (and site pattern), record id, declared intent and timer.
    internal var currentWatchedPackage: String? = null
    /**
     * Null for an app session; the matched site's pattern for a browser session.
     */
    internal var currentPattern: String? = null
    /**
     * Non-null exactly while a session record is open; pauseSession does nothing without it.
     */
    internal var currentSessionId: Long? = null
    /**
     * SystemClock.elapsedRealtime when the current pause began; null while the session runs.
     */
    internal var pausedAtMs: Long? = null
    /**
     * Sum of finished pauses since the session or its extension started; an ongoing pause is added
     * by pausedMs.
     */
    private var pausedTotalMs = 0L
    /**
     * Elapsed-realtime start of the session, moved forward by the pause already spent when an
     * extension starts.
     */
    private var sessionStartedAt = 0L
    /**
     * Declared reason for the end card; null when it was blank or for NFC/QR unlocks.
     */
    private var currentIntent: String? = null
    /**
     * Only one timer exists at a time: startSessionTimer cancels the old one before making a new
     * one.
     */
    private var sessionTimer: SessionTimerOverlay? = null
    /**
     * Last package that really came to the front; content events from other packages are ignored.
     */
    private var focusedPackage: String? = null

    /**
     * Screen off and unlock both run on serviceScope, so they are ordered with the accessibility
     * events.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_SCREEN_OFF -> serviceScope.launch { screenOffGrayscale() }
                Intent.ACTION_USER_PRESENT -> serviceScope.launch { foregroundChangeUpdate() }
            }
        }
    }

    /**
     * Registers for screen off and user present and starts the two collectors that feed
     * builtinAdultListEnabled and watchedUrls.
     */
    override fun onCreate() {
        super.onCreate()
        // SCREEN_OFF is delivered only to receivers registered at runtime; NOT_EXPORTED still lets
        // system broadcasts in.
        registerReceiver(receiver, IntentFilter(Intent.ACTION_SCREEN_OFF).apply { addAction(Intent.ACTION_USER_PRESENT) },
            RECEIVER_NOT_EXPORTED)
        // Both collectors run until serviceScope is cancelled in onDestroy.
        serviceScope.launch { prefs.builtinAdultListEnabled.collect(BuiltinAdultListCollector(this@DefangAccessibilityService)) }
        serviceScope.launch { watchedUrlRepo.observeAll().collect(WatchedUrlsCollector(this@DefangAccessibilityService)) }
    }

    /**
     * The receiver is unregistered and the scope cancelled first, so no new work starts while
     * timers, overlays and grayscale are torn down.
     */
    override fun onDestroy() {
        unregisterReceiver(receiver)
        serviceScope.cancel()
        sessionTimer?.cancel()
        currentCooldownOverlay?.cancel()
        overlayManager.dismissAll()
        // onDestroy cannot suspend, so it blocks until grayscale is off rather than leaving the
        // screen gray after the service stops.
        runBlocking { grayscale.disable() }
        super.onDestroy()
    }

    /**
     * Nothing to stop on interrupt; all work is event-driven.
     */
    override fun onInterrupt() {}

    /**
     * Window-state changes are foreground switches; content and text changes only re-read the
     * focused browser's URL.
     */
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // Events with no package are dropped.
        val pkg = event?.packageName?.toString() ?: return
        when (event.eventType) {
            AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED -> {
                // This app's own overlay windows are not a foreground change; its activities are.
                if (isTransientOverlay(pkg) || pkg == packageName && event.className?.endsWith("Activity") != true) return
                // Set before the coroutine starts, so content events that arrive while it runs are
                // already matched against the new package.
                focusedPackage = pkg
                serviceScope.launch {
                    // Leaving the watched app ends its session.
                    if (currentWatchedPackage != null && pkg != currentWatchedPackage) endCurrentSession()
                    // Runs after any ended session, so grayscale is decided with the session
                    // fields already cleared.
                    foregroundChangeUpdate()
                    checkBrowser(pkg)
                }
            }
            // Covers navigation inside the browser in front, which raises no window-state change.
            AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED ->
                if (pkg == focusedPackage) serviceScope.launch { checkBrowser(pkg) }
        }
    }

    /**
     * Null until the first window-state change passes the transient-overlay filter.
     */
    internal fun focusedAppPackage(): String? = focusedPackage

    /** System UI and the keyboard draw over apps without replacing the one in front. */
    internal fun isTransientOverlay(pkg: String): Boolean = pkg == "android" || pkg == "com.android.systemui" ||
        Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)?.substringBefore('/') == pkg

    /**
     * A null URL, as from a non-browser or a page whose address bar is not found, changes nothing.
     */
    private suspend fun checkBrowser(pkg: String) {
        browserUrlExtractor.extractUrl(this, pkg)?.let { handleBrowserUrl(pkg, it) }
    }

    /** Routes a browser's URL: a watched site (or one of the built-in adult list when on) is gated. */
    internal suspend fun handleBrowserUrl(pkg: String, url: String) {
        // Enabled user entries are checked first and the first match wins; the built-in list is
        // only a fallback.
        val site = watchedUrls.firstOrNull { it.enabled && it.matches(url) } ?: builtinAdultSite(url)
        // Same browser, same site: the session continues; a different or unwatched page ends it.
        if (currentWatchedPackage == pkg && currentPattern != null) {
            if (site?.pattern == currentPattern) return
            endCurrentSession()
        }
        // A match gates only when no session runs and no gate is pending; for example, a second
        // site opened while one gate shows is ignored.
        if (site == null || currentWatchedPackage != null || pendingGate.isNotEmpty()) return
        // Passes the pattern, not the URL, so handleForegroundChange looks the site up by exact
        // pattern.
        handleForegroundChange(pkg, site.pattern)
    }

    private fun builtinAdultSite(url: String): WatchedUrl? = if (!builtinAdultListEnabled) null else
        BUILTIN_ADULT_SITES.firstOrNull { it.matches(url) }?.let { it.copy(cooldownEndsAt = builtinCooldowns[it.pattern] ?: 0) }

    /**
     * Gates [pkg] when it is a watched app ([urlOrPattern] null) or shows the watched site
     * [urlOrPattern]; during its cooldown the cooldown screen shows instead.
     */
    internal suspend fun handleForegroundChange(pkg: String, urlOrPattern: String?) {
        val config: AppConfig
        val track: ContentTrack
        if (urlOrPattern == null) {
            // No config, or a tier other than WATCHED, means the app is not gated at all.
            config = appConfigRepo.getConfig(pkg)?.takeIf { it.tier == AppTier.WATCHED } ?: return
            track = selectContentTrack(null, false)
        } else {
            // The built-in fallback brings its cooldown from builtinCooldowns, as the watched_url
            // rows hold their own.
            val site = watchedUrls.firstOrNull { it.pattern == urlOrPattern }
                ?: builtinAdultSite(urlOrPattern) ?: return
            // Sites have no app_config row, so their limits come from the global preferences.
            config = AppConfig(pkg, site.label, AppTier.WATCHED, prefs.sessionLimitMinutes.first(),
                prefs.cooldownMinutes.first(), prefs.gateDelaySeconds.first(), site.cooldownEndsAt)
            track = selectContentTrack(site.pattern, site.isAdult)
        }
        // Cooldown ends are wall-clock millis, so this compares with System.currentTimeMillis.
        if (config.cooldownEndsAt > System.currentTimeMillis()) {
            showCooldownScreen(config.appLabel, config.cooldownEndsAt, pkg, urlOrPattern, track)
            return
        }
        // Keyed by pattern for sites and by package for apps, so two sites in one browser are
        // separate gates.
        val gateKey = urlOrPattern ?: pkg
        // A gate already showing or handed off for this key is not shown twice; closeGate removes
        // the key.
        if (gateKey in pendingGate) return
        pendingGate += gateKey
        showIntentGate(urlOrPattern, gateKey, pkg, config, track)
    }

    /**
     * Null when personal tidbits are off or the usage yields no candidate; otherwise one random
     * line, formatted with its value.
     */
    internal suspend fun personalTidbit(pkg: String, pattern: String?, label: String): String? {
        if (!prefs.personalTidbitsEnabled.first()) return null
        val line = PersonalTidbits.candidates(getPersonalUsage(pkg, pattern)).randomOrNull() ?: return null
        return getString(when (line.kind) {
            PersonalLine.Kind.DAILY_AVERAGE -> R.string.personal_daily_average
            PersonalLine.Kind.TODAY -> R.string.personal_today
            PersonalLine.Kind.OPENS_TODAY -> R.string.personal_opens_today
            PersonalLine.Kind.WEEK -> R.string.personal_week
            PersonalLine.Kind.YEAR -> R.string.personal_year
        }, line.value)
    }

    /** Stops the gate's countdown and takes its overlay down. */
    private fun dismissGateOverlay() {
        // Cancelled before the fullscreen overlay is dismissed so the countdown cannot fire
        // afterwards.
        currentGateOverlay?.cancel()
        currentGateOverlay = null
        overlayManager.dismissFullscreen()
    }

    /**
     * Frees the gate key so the same app or site can be gated again later.
     */
    private fun closeGate(gateKey: String) {
        dismissGateOverlay()
        pendingGate.remove(gateKey)
        activeGateKey = null
    }

    /**
     * The gate closes before Home is pressed, so the next foreground change is not blocked by a
     * pending key.
     */
    internal fun completeGateGoBack(gateKey: String, pkg: String) {
        closeGate(gateKey)
        Log.d("DefangSvc", "gate $gateKey: went back from $pkg")
        goHome()
    }

    /** Access granted: the session is recorded and its timer starts. */
    internal fun completeGateUnlock(
        pkg: String, pattern: String?, reason: String, config: AppConfig, track: ContentTrack, gateKey: String,
    ) {
        // The gate is closed at once; the session record and timer follow in a coroutine because
        // recording suspends.
        closeGate(gateKey)
        serviceScope.launch {
            val id = recordSession.start(pkg, pattern, reason)
            // A blank reason is stored as null, so the end card shows no declared intent.
            currentIntent = reason.trim().ifEmpty { null }
            // Elapsed realtime, so changes to the wall clock do not bend the minute count on the
            // end card.
            sessionStartedAt = SystemClock.elapsedRealtime()
            // Long arithmetic: a 15-minute limit gives 900_000 ms without any Int overflow for
            // large limits.
            startSessionTimer(pkg, pattern, id, config.sessionLimitMinutes * 60_000L, config.cooldownMinutes, track, false)
        }
    }

    /**
     * Makes the given record the running session and arms its timer; the extended flag picks the
     * expiry path.
     */
    private fun startSessionTimer(
        pkg: String, pattern: String?, id: Long, durationMs: Long, cooldownMinutes: Int, track: ContentTrack?, extended: Boolean,
    ) {
        currentWatchedPackage = pkg
        currentPattern = pattern
        currentSessionId = id
        // A new timer always starts running, even if the previous session ended while paused.
        pausedAtMs = null
        sessionTimer?.cancel()
        sessionTimer = SessionTimerOverlay(this, durationMs) {
            serviceScope.launch {
                if (extended) handleExtensionRequestExpiry(pkg, pattern, id, cooldownMinutes, track)
                else attachTimerOverlayExpiry(pkg, pattern, id, cooldownMinutes, track!!)
            }
        }.also { overlayManager.showHud(it.view) }
    }

    /**
     * The unlock screen calls back into completeGateUnlock or completeGateGoBack through
     * NfcUnlock's callbacks.
     */
    internal fun handOffToNfcUnlock(pkg: String, pattern: String?, config: AppConfig, track: ContentTrack, gateKey: String) =
        handOff(NfcUnlock, NfcUnlockActivity::class.java, pkg, pattern, config, track, gateKey)

    /**
     * Same flow as the NFC hand-off, through QrUnlock's callbacks and its activity.
     */
    internal fun handOffToQrUnlock(pkg: String, pattern: String?, config: AppConfig, track: ContentTrack, gateKey: String) =
        handOff(QrUnlock, QrUnlockActivity::class.java, pkg, pattern, config, track, gateKey)

    /** The gate's overlay gives way to the unlock screen, which runs one of the two callbacks. */
    private fun handOff(
        target: UnlockHandOff, activity: Class<*>, pkg: String, pattern: String?, config: AppConfig, track: ContentTrack, gateKey: String,
    ) {
        // Only the overlay goes; the key stays in pendingGate until a callback runs closeGate, so
        // the app is not gated again while the unlock screen is open.
        dismissGateOverlay()
        // An empty reason leaves currentIntent null for hardware unlocks.
        target.onUnlocked = { completeGateUnlock(pkg, pattern, "", config, track, gateKey) }
        target.onCancelled = { completeGateGoBack(gateKey, pkg) }
        // NEW_TASK is needed to start an activity from a service context.
        startActivity(Intent(this, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * No-op without a session or when already paused, so a second screen-off does not move the
     * pause start.
     */
    internal fun pauseSession(reason: String) {
        if (currentSessionId == null || pausedAtMs != null) return
        pausedAtMs = SystemClock.elapsedRealtime()
        sessionTimer?.pause()
        Log.d("DefangSvc", "session paused: $reason")
    }

    /**
     * Adds the finished pause; for example, paused at 10_000 and resumed at 70_000 adds 60_000 ms.
     */
    internal fun resumeSession() {
        val pausedAt = pausedAtMs ?: return
        pausedTotalMs += SystemClock.elapsedRealtime() - pausedAt
        pausedAtMs = null
        sessionTimer?.resume()
    }

    /**
     * Includes a pause still in progress, so ending a session while the screen is off counts it.
     */
    private fun pausedMs() = pausedTotalMs + (pausedAtMs?.let { SystemClock.elapsedRealtime() - it } ?: 0)

    /**
     * The id and paused time are read before the fields are reset; the record is closed last.
     */
    internal suspend fun endCurrentSession() {
        val id = currentSessionId
        val paused = pausedMs()
        sessionTimer?.cancel()
        sessionTimer = null
        overlayManager.dismissHud()
        currentSessionId = null
        currentWatchedPackage = null
        currentPattern = null
        currentIntent = null
        pausedAtMs = null
        pausedTotalMs = 0
        // With no open record only the overlay and fields are cleared.
        if (id != null) recordSession.end(id, paused)
    }

    /**
     * Wall-clock end time, matching the check in handleForegroundChange; 30 minutes gives now +
     * 1_800_000 ms.
     */
    internal suspend fun startCooldown(pkg: String, pattern: String?, cooldownMinutes: Int) {
        val endsAt = System.currentTimeMillis() + cooldownMinutes * 60_000L
        when {
            pattern == null -> appConfigRepo.setCooldown(pkg, endsAt)
            // A pattern with no watched row is a built-in site, whose cooldown lives only in this
            // service's map.
            watchedUrls.none { it.pattern == pattern } -> builtinCooldowns[pattern] = endsAt
            else -> watchedUrlRepo.setCooldown(pattern, endsAt)
        }
    }

    /**
     * Delegates to cooldownScreenResolve with the same pattern and package.
     */
    internal suspend fun completeCooldownInBackground(pattern: String?, pkg: String) = cooldownScreenResolve(pattern, pkg)

    /**
     * Sends the global Home action, leaving the watched app behind.
     */
    internal fun goHome() {
        performGlobalAction(GLOBAL_ACTION_HOME)
    }

    /** The session's time is up: the end card, with More time while today's extension is unused. */
    internal suspend fun onSessionExpired(pkg: String, pattern: String?, sessionId: Long, cooldownMinutes: Int, track: ContentTrack) =
        showEndCard(getDailyExtensionStatus.isAvailable(), { reason ->
            serviceScope.launch { sessionExpiredExtensionRequest(pkg, pattern, sessionId, cooldownMinutes, track, reason) }
        }) { serviceScope.launch { sessionExpiredCooldown(pkg, pattern, cooldownMinutes) } }

    /** The extension's time is up: the end card without More time. */
    internal suspend fun onSessionExpiredNoExtension(
        pkg: String, pattern: String?, newSessionId: Long, cooldownMinutes: Int, track: ContentTrack?,
    ) = showEndCard(false, {}) { serviceScope.launch { sessionExpiredNoExtensionCooldown(pkg, pattern, cooldownMinutes) } }

    /**
     * The timer has already fired, so its reference is dropped without a cancel.
     */
    private suspend fun showEndCard(extensionAvailable: Boolean, onMoreTime: (String) -> Unit, onGoHome: () -> Unit) {
        sessionTimer = null
        overlayManager.dismissHud()
        // Truncating minutes: started at 0, now 1_500_000 and paused 300_000 gives 1_200_000 /
        // 60_000 = 20.
        val minutes = ((SystemClock.elapsedRealtime() - sessionStartedAt - pausedTotalMs) / 60_000L).toInt()
        overlayManager.showFullscreen(EndCardOverlay(this, minutes, currentIntent, extensionAvailable,
            offlinePromptSelector.all(), onMoreTime, onGoHome).view)
    }

    /** One extension a day, with its reason: the session continues as a new record. */
    internal suspend fun handleExtensionRequest(
        pkg: String, pattern: String?, sessionId: Long, cooldownMinutes: Int, track: ContentTrack?, reason: String,
    ) {
        // If today's extension is already used, the end card shows without More time.
        if (!getDailyExtensionStatus.isAvailable()) {
            onSessionExpiredNoExtension(pkg, pattern, sessionId, cooldownMinutes, track)
            return
        }
        // The first record keeps its own paused time; the end card still counts both records' pauses.
        val paused = pausedMs()
        // The extension becomes a new record whose id the new timer and a later end use.
        val newId = recordSession.extend(sessionId, reason, pausedMs = paused)
        // Pause already spent moves the start forward; for example start 0 with 120_000 paused
        // becomes start 120_000 with the total reset to 0.
        sessionStartedAt += paused
        pausedTotalMs = 0
        // The end card is taken down before the extension's HUD timer shows.
        overlayManager.dismissFullscreen()
        // The fixed extension length with extended = true, so its expiry takes the extension path.
        startSessionTimer(pkg, pattern, newId, SessionDuration.EXTENSION_MS, cooldownMinutes, track, true)
    }

    /**
     * Each built-in entry uses its host as both pattern and label, is adult and enabled, and has
     * no cooldown until startCooldown stores one.
     */
    private companion object {
        val BUILTIN_ADULT_HOSTS = listOf("pornhub.com", "xvideos.com", "xnxx.com", "xhamster.com", "redtube.com",
            "youporn.com", "onlyfans.com", "chaturbate.com")
        val BUILTIN_ADULT_SITES = BUILTIN_ADULT_HOSTS.map { WatchedUrl(it, it, isAdult = true, enabled = true, cooldownEndsAt = 0) }
    }
}
