/*
 * Exercises the settings pages reached through SettingsActivity: the app list with tiers and
 * hiding, watched sites, the usage report with CSV export, retention pruning, the awareness
 * library and the work-profile page. Each test seeds the database and preferences through the same
 * repositories the pages use. It then opens the activity by an intent extra or a menu row, and
 * polls with until while Room's threads and the main looper run. Results are checked on screen and
 * by reading the store back. The database is closed after each test along with the screens.
 */
package com.gardenia.launcher.ui.settings

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.gardenia.launcher.ComposeScreen
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.local.db.entity.AppConfigEntity
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.data.repository.SessionRepository
import com.gardenia.launcher.data.repository.WatchedUrlRepository
import com.gardenia.launcher.di.AppModule
import com.gardenia.launcher.domain.model.AppTier
import com.gardenia.launcher.domain.model.RetentionLevel
import com.gardenia.launcher.domain.usecase.SessionCapResolver
import com.gardenia.launcher.ui.settings.usage.UsageReportViewModel
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The settings pages, started through SettingsActivity in the app, over the app's own database. */
@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = AppModule.provideDatabase(context)
    private val prefs = PreferencesDataStore(context)
    private val apps = AppConfigRepository(db.appConfigDao())
    /**
     * Sessions are recorded through the session and extension DAOs plus the preferences, as the
     * pages read them.
     */
    private val sessions = SessionRepository(db.sessionDao(), db.sessionExtensionDao(), prefs)
    private val minute = 60_000L
    private val day = 24 * 60 * minute
    /**
     * Fixed when the test instance is made, so record's offsets and the report's ranges all
     * measure from one moment.
     */
    private val now = System.currentTimeMillis()
    private lateinit var activity: Activity

    @After fun close() { ComposeScreen.closeAll(); db.close() }

    /** Starts SettingsActivity with [extras]; opens the menu row [row] when one is named. */
    private fun open(row: String? = null, extras: Intent.() -> Unit = {}): ComposeScreen {
        // Stored in the field so the export test can read the intents this activity started.
        activity = Robolectric.buildActivity(SettingsActivity::class.java, Intent(context, SettingsActivity::class.java).apply(extras)).setup().get()
        return ComposeScreen(activity).also { if (row != null) it.click(row) }
    }

    /** Lets Room's threads and the main looper run until [check] holds. */
    private fun until(check: () -> Boolean) {
        // Tries up to 250 times at 20 ms, about five seconds, before failing.
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (check()) return
            Thread.sleep(20)
        }
        error("condition not met")
    }

    /**
     * Adds a resolve entry for the MAIN and LAUNCHER intent, so a package-manager query for
     * launchable activities returns this package with its label.
     */
    private fun launchable(pkg: String, label: String) {
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; nonLocalizedLabel = label } }
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info)
    }

    @Test
    fun appsPageSearchesAndSavesTheTierAndHidden() {
        launchable("a.pkg", "Alpha")
        launchable("b.pkg", "Beta")
        // work.pkg has no launcher entry and exists only as a synced config row.
        runBlocking { apps.sync(listOf(AppConfigEntity("work.pkg", "Work mail", AppTier.WATCHED.dbValue, 15, 15, 10, 0))) }
        // The extra opens the apps page directly, without the menu.
        val screen = open { putExtra(SettingsActivity.EXTRA_OPEN_APP_SETUP, "b.pkg") }
        until { screen.has("Alpha") && screen.has("Beta") }
        assertTrue(screen.has("Work mail")) // a work-profile app the launcher listed keeps its row
        screen.type("bet")
        until { !screen.has("Alpha") }
        screen.click("Watched")
        // The tier is read back from the repository because the page writes it asynchronously.
        until { runBlocking { apps.getConfig("b.pkg")?.tier } == AppTier.WATCHED }
        screen.click("Hidden")
        until { runBlocking { apps.getEntity("b.pkg")!!.hidden } && screen.has("Not shown in the drawer.") }
        screen.click("Hidden")
        until { runBlocking { !apps.getEntity("b.pkg")!!.hidden } }
        screen.click("Clear search")
        until { screen.has("Alpha") }
        // Alpha was never touched on the page, so its stored tier stays UTILITY.
        assertEquals(AppTier.UTILITY, runBlocking { apps.getConfig("a.pkg")!!.tier })
    }

    @Test
    fun sitesAreAddedNormalizedRefusedAndDeleted() {
        val repo = WatchedUrlRepository(db.watchedUrlDao())
        val screen = open("Watched sites")
        until { screen.has("No watched sites yet.") }
        // The input has a scheme, www, mixed case, a trailing slash and a query. The list below
        // shows it stored as example.com/videos.
        screen.type("https://www.Example.com/videos/?t=1")
        screen.click("Add site")
        until { screen.has("example.com/videos") }
        screen.type("not a site")
        screen.click("Add site")
        // The error appears without waiting, and the next assertion shows nothing was stored for
        // the refused input.
        assertTrue(screen.has("Enter a valid site, like example.com"))
        assertEquals(listOf("example.com/videos"), runBlocking { repo.observeAll().first().map { it.pattern } })
        screen.click("Delete site")
        until { screen.has("No watched sites yet.") }
        assertEquals(emptyList<Any>(), runBlocking { repo.observeAll().first() })
    }

    /**
     * Starts a session at now minus ago and ends it minutes later. For example, ago of 60 minutes
     * with 10 minutes runs from 60 to 50 minutes before now.
     */
    private fun record(pkg: String, ago: Long, minutes: Long) = runBlocking {
        val id = sessions.startSession(pkg, null, null, now - ago)
        sessions.endSession(id, now - ago + minutes * minute)
    }

    /**
     * Two sessions within the last two hours (a.pkg 10 min, b.pkg 5 min), one eight days back
     * (a.pkg 3 min) and one 100 days back (c.pkg 4 min).
     */
    private fun recordFour() {
        record("a.pkg", 60 * minute, 10)
        record("b.pkg", 120 * minute, 5)
        record("a.pkg", 8 * day, 3)
        record("c.pkg", 100 * day, 4)
    }


    @Test
    fun usageReportTotalsRangesAndCsvExport() {
        recordFour()
        val screen = open { putExtra(SettingsActivity.EXTRA_OPEN_USAGE, true) }
        // The opening range counts the two recent sessions: 10 + 5 = 15 min. The eight-day session
        // falls in the week before, which gives 15 - 3 = 12 min more.
        until { screen.has("2 opens") }
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("15 min", "12 min more than the week before", "10 min · 1 sessions", "5 min · 1 sessions")))
        screen.click("3 months")
        // Three months takes in the eight-day session, giving 3 opens and 10 + 5 + 3 = 18 min. The
        // 100-day one stays outside.
        until { screen.has("3 opens") }
        assertTrue(screen.has("18 min"))

        val uri = Uri.parse("content://test/defang_usage.csv")
        val out = ByteArrayOutputStream()
        // The export writes into out when the activity opens this URI.
        shadowOf(context.contentResolver).registerOutputStream(uri, out)
        screen.click("Export CSV")
        // Export asks for a target file through a create-document request. receiveResult hands the
        // registered URI back, as a file picker would.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        until { ShadowToast.getTextOfLatestToast() == "Usage exported." }
        val lines = out.toString().trim().lines()
        assertEquals("package,site,start,end,minutes,intent", lines[0])
        // The rows hold all four sessions, not just the three-month range, ordered oldest first:
        // 100 days, 8 days, 120 minutes, 60 minutes.
        assertEquals(listOf("c.pkg", "a.pkg", "b.pkg", "a.pkg"), lines.drop(1).map { it.substringBefore(',') })
        // The last row is the 10-minute session, and its intent column is empty.
        assertTrue(lines.last(), lines.last().endsWith(",10,"))
    }

    @Test
    fun retentionChangeCountsAndPrunesOnlyOlderSessions() {
        recordFour()
        val vm = UsageReportViewModel(sessions, apps, prefs, SessionCapResolver(apps, prefs))
        // Only the 100-day session is older than three months, so the preview counts one.
        assertEquals(1, runBlocking { vm.countPrunedBy(RetentionLevel.THREE_MONTHS) })
        vm.setRetentionLevel(RetentionLevel.THREE_MONTHS)
        until { runBlocking { sessions.getAll().size } == 3 }
        // The survivors come back oldest first, and c.pkg is gone.
        assertEquals(listOf("a.pkg", "b.pkg", "a.pkg"), runBlocking { sessions.getAll().map { it.packageName } })
        assertEquals(RetentionLevel.THREE_MONTHS, runBlocking { prefs.retentionLevel.first() })
    }

    @Test
    fun awarenessLibraryListsTidbitsByTrackWithSourcesAndTasks() {
        // The custom task is stored before the page opens, so the library lists it.
        runBlocking { prefs.addCustomTask("Call a friend") }
        val screen = open("Awareness library")
        until { screen.has("Call a friend") }
        val texts = screen.texts()
        val general = texts.indexOf("General")
        // In the screen's text order, the "General" heading is followed by the first general
        // tidbit and then by that tidbit's source.
        assertTrue(texts.toString(), general >= 0 && texts[general + 1] == context.resources.getStringArray(com.gardenia.launcher.R.array.tidbits_general)[0])
        assertEquals(context.resources.getStringArray(com.gardenia.launcher.R.array.tidbits_general_sources)[0], texts[general + 2])
    }

    @Test
    fun workProfilePageSaysWhenNoProfileAndSavesTheSwitch() {
        val screen = open("Work profile")
        // No work profile was added in this test, so the page says none was found.
        assertTrue(screen.has("No work profile found."))
        screen.click("Show work apps")
        until { runBlocking { prefs.workProfileAppsEnabled.first() } }
    }
}
