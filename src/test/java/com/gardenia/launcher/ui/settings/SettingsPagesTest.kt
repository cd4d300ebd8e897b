package com.gardenia.launcher.ui.settings

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.room.Room
import com.gardenia.launcher.ComposeScreen
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.local.db.DefangDatabase
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.data.repository.SessionRepository
import com.gardenia.launcher.data.repository.WatchedUrlRepository
import com.gardenia.launcher.domain.model.AppTier
import com.gardenia.launcher.domain.model.RetentionLevel
import com.gardenia.launcher.domain.usecase.SessionCapResolver
import com.gardenia.launcher.ui.settings.apptier.AppTierScreen
import com.gardenia.launcher.ui.settings.awareness.AwarenessLibraryScreen
import com.gardenia.launcher.ui.settings.apptier.AppTierViewModel
import com.gardenia.launcher.ui.settings.sites.WatchedSitesScreen
import com.gardenia.launcher.ui.settings.sites.WatchedSitesViewModel
import com.gardenia.launcher.ui.settings.usage.UsageReportScreen
import com.gardenia.launcher.ui.settings.usage.UsageReportViewModel
import com.gardenia.launcher.ui.settings.workprofile.WorkProfileSettingsScreen
import com.gardenia.launcher.ui.theme.DefangTheme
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The settings pages over the real Room database, driven through their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsPagesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, DefangDatabase::class.java).build()
    private val prefs = PreferencesDataStore(context)
    private val apps = AppConfigRepository(db.appConfigDao())
    private val sessions = SessionRepository(db.sessionDao(), db.sessionExtensionDao(), prefs)
    private val minute = 60_000L
    private val day = 24 * 60 * minute
    private val now = System.currentTimeMillis()
    private lateinit var activity: Activity

    @After fun close() = db.close()

    private fun show(content: @Composable () -> Unit): ComposeScreen {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        (activity as ComponentActivity).setContent { DefangTheme(content = content) }
        return ComposeScreen(activity)
    }

    /** Lets Room's threads and the main looper run until [check] holds. */
    private fun until(check: () -> Boolean) {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (check()) return
            Thread.sleep(20)
        }
        error("condition not met")
    }

    private fun launchable(pkg: String, label: String) {
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; nonLocalizedLabel = label } }
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info)
    }

    @Test
    fun appsPageSearchesAndSavesTheTier() {
        launchable("a.pkg", "Alpha")
        launchable("b.pkg", "Beta")
        val screen = show { AppTierScreen("b.pkg", AppTierViewModel(context, apps)) }
        until { screen.has("Alpha") && screen.has("Beta") }
        screen.type("bet")
        until { !screen.has("Alpha") }
        screen.click("Watched")
        until { runBlocking { apps.getConfig("b.pkg")?.tier } == AppTier.WATCHED }
        screen.click("Clear search")
        until { screen.has("Alpha") }
        assertEquals(AppTier.UTILITY, runBlocking { apps.getConfig("a.pkg")!!.tier })
    }

    @Test
    fun sitesAreAddedNormalizedRefusedAndDeleted() {
        val repo = WatchedUrlRepository(db.watchedUrlDao())
        val screen = show { WatchedSitesScreen({}, WatchedSitesViewModel(repo, prefs)) }
        until { screen.has("No watched sites yet.") }
        screen.type("https://www.Example.com/videos/?t=1")
        screen.click("Add site")
        until { screen.has("example.com/videos") }
        screen.type("not a site")
        screen.click("Add site")
        assertTrue(screen.has("Enter a valid site, like example.com"))
        assertEquals(listOf("example.com/videos"), runBlocking { repo.observeAll().first().map { it.pattern } })
        screen.click("Delete site")
        until { screen.has("No watched sites yet.") }
        assertEquals(emptyList<Any>(), runBlocking { repo.observeAll().first() })
    }

    private fun record(pkg: String, ago: Long, minutes: Long) = runBlocking {
        val id = sessions.startSession(pkg, null, null, now - ago)
        sessions.endSession(id, now - ago + minutes * minute)
    }

    private fun recordFour() {
        record("a.pkg", 60 * minute, 10)
        record("b.pkg", 120 * minute, 5)
        record("a.pkg", 8 * day, 3)
        record("c.pkg", 100 * day, 4)
    }

    private fun reportViewModel() = UsageReportViewModel(sessions, apps, prefs, SessionCapResolver(apps, prefs))

    @Test
    fun usageReportTotalsRangesAndCsvExport() {
        recordFour()
        val screen = show { UsageReportScreen({}, reportViewModel()) }
        until { screen.has("2 opens") }
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("15 min", "12 min more than the week before", "10 min · 1 sessions", "5 min · 1 sessions")))
        screen.click("3 months")
        until { screen.has("3 opens") }
        assertTrue(screen.has("18 min"))

        val uri = Uri.parse("content://test/defang_usage.csv")
        val out = ByteArrayOutputStream()
        shadowOf(context.contentResolver).registerOutputStream(uri, out)
        screen.click("Export CSV")
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        until { ShadowToast.getTextOfLatestToast() == "Usage exported." }
        val lines = out.toString().trim().lines()
        assertEquals("package,site,start,end,minutes,intent", lines[0])
        assertEquals(listOf("c.pkg", "a.pkg", "b.pkg", "a.pkg"), lines.drop(1).map { it.substringBefore(',') })
        assertTrue(lines.last(), lines.last().endsWith(",10,"))
    }

    @Test
    fun retentionChangeCountsAndPrunesOnlyOlderSessions() {
        recordFour()
        val vm = reportViewModel()
        assertEquals(1, runBlocking { vm.countPrunedBy(RetentionLevel.THREE_MONTHS) })
        vm.setRetentionLevel(RetentionLevel.THREE_MONTHS)
        until { runBlocking { sessions.getAll().size } == 3 }
        assertEquals(listOf("a.pkg", "b.pkg", "a.pkg"), runBlocking { sessions.getAll().map { it.packageName } })
        assertEquals(RetentionLevel.THREE_MONTHS, runBlocking { prefs.retentionLevel.first() })
    }

    @Test
    fun awarenessLibraryListsTidbitsByTrackWithSourcesAndTasks() {
        runBlocking { prefs.addCustomTask("Call a friend") }
        val screen = show { AwarenessLibraryScreen {} }
        until { screen.has("Call a friend") }
        val texts = screen.texts()
        val general = texts.indexOf("General")
        assertTrue(texts.toString(), general >= 0 && texts[general + 1] == context.resources.getStringArray(com.gardenia.launcher.R.array.tidbits_general)[0])
        assertEquals(context.resources.getStringArray(com.gardenia.launcher.R.array.tidbits_general_sources)[0], texts[general + 2])
    }

    @Test
    fun workProfilePageSaysWhenNoProfileAndHandsOnTheSwitch() {
        val set = mutableListOf<Boolean>()
        val screen = show { WorkProfileSettingsScreen(false, true, { set += it }, {}) }
        assertTrue(screen.has("No work profile found."))
        screen.click("Show work apps")
        assertEquals(listOf(true), set)
    }
}
