/*
 * Robolectric tests of the Room repositories and session use cases against an in-memory
 * DefangDatabase that is closed after each test. A plain Application is used, so no app start
 * runs. Each test builds its own repositories on the DAOs and shares one now captured at
 * construction, so time moves only by explicit offsets from it.
 */
package com.gardenia.launcher.data

import android.app.Application
import androidx.room.Room
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.local.db.DefangDatabase
import com.gardenia.launcher.data.local.db.entity.AppConfigEntity
import com.gardenia.launcher.data.local.db.entity.SessionEntity
import com.gardenia.launcher.data.repository.AdaptiveGateRepository
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.data.repository.AppFolderRepository
import com.gardenia.launcher.data.repository.SessionRepository
import com.gardenia.launcher.data.repository.WatchedUrlRepository
import com.gardenia.launcher.domain.model.AppTier
import com.gardenia.launcher.domain.model.RetentionLevel
import com.gardenia.launcher.domain.model.WatchedUrl
import com.gardenia.launcher.domain.usecase.GetDailyExtensionStatusUseCase
import com.gardenia.launcher.domain.usecase.GetTodayOpenCountUseCase
import com.gardenia.launcher.domain.usecase.RecordSessionUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * In memory, and JUnit makes a new instance per test, so every test starts with empty tables.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, DefangDatabase::class.java).build()
    private val prefs = PreferencesDataStore(context)
    private val sessions = SessionRepository(db.sessionDao(), db.sessionExtensionDao(), prefs)
    private val day = 24L * 60 * 60_000
    private val now = System.currentTimeMillis()

    @After fun close() = db.close()

    /**
     * Only the package name varies; it doubles as the label, and the other columns are fixed
     * values no test reads.
     */
    private fun app(pkg: String) = AppConfigEntity(pkg, pkg, 0, 15, 15, 10, 0)

    @Test
    fun appTierSavedAndListedKeepingLauncherFields() = runBlocking {
        val repo = AppConfigRepository(db.appConfigDao())
        // The second sync lists only a.app, so b.app must vanish while the custom label and tier
        // set in between survive.
        repo.sync(listOf(app("b.app"), app("a.app")))
        repo.setCustomLabel("a.app", "Mine")
        repo.setTier("a.app", AppTier.WATCHED)
        repo.sync(listOf(app("a.app")))
        assertEquals(listOf("a.app"), repo.observeAll().first().map { it.packageName })
        assertEquals("Mine", repo.getEntity("a.app")!!.customLabel)
        assertEquals(AppTier.WATCHED, repo.getConfig("a.app")!!.tier)
        assertTrue(repo.hasWatched())
    }

    @Test
    fun sessionRecordedExtendedWithReasonAndCountedToday() = runBlocking {
        val record = RecordSessionUseCase(sessions)
        val status = GetDailyExtensionStatusUseCase(sessions)
        // The declared intent is stored trimmed, as the next assert shows.
        val id = record.start("a.app", null, "  check messages ", now)
        assertEquals("check messages", db.sessionDao().getOpenSession()!!.intentDeclared)
        assertTrue(status.isAvailable(now))
        // A blank reason must make extend throw; runCatching lets the test carry on and check
        // that.
        assertTrue(runCatching { record.extend(id, " ", now) }.isFailure)
        // Extending closes the first session at the extension time and opens a new one marked
        // extensionUsed, after which the daily extension is no longer available.
        val next = record.extend(id, "reply to Sam", now + 1000)
        assertFalse(status.isAvailable(now + 2000))
        val old = db.sessionDao().getById(id)!!
        assertEquals(now + 1000, old.endTime)
        assertTrue(db.sessionDao().getById(next)!!.extensionUsed)
        assertEquals("reply to Sam", sessions.justificationsSince(0).single().reason)
        // Paused time is stored as given; the count of 2 shows that the extension's new session
        // counts as a second open today.
        record.end(next, pausedMs = 500, nowMs = now + 5000)
        assertEquals(500, db.sessionDao().getById(next)!!.pausedMs)
        assertEquals(2, GetTodayOpenCountUseCase(sessions).count(now + 6000))
    }

    @Test
    fun retentionPrunesSessionsOlderThanTheSavedLevel() = runBlocking {
        val dao = db.sessionDao()
        // One session ten days old and one two days old; under the default level applyRetention
        // keeps both.
        dao.insert(SessionEntity(packageName = "a", startTime = now - 10 * day, endTime = now - 10 * day + 1))
        dao.insert(SessionEntity(packageName = "a", startTime = now - 2 * day, endTime = now - 2 * day + 1))
        sessions.applyRetention(now)
        assertEquals(2, dao.getAll().size)
        prefs.setRetentionLevel(RetentionLevel.SEVEN_DAYS)
        // countPrunedBy only previews: one session would go, and the following applyRetention
        // deletes it.
        assertEquals(1, sessions.countPrunedBy(RetentionLevel.SEVEN_DAYS, now))
        sessions.applyRetention(now)
        assertEquals(listOf(now - 2 * day), dao.getAll().map { it.startTime })
        // DONT_TRACK removes every session, and countSince(0) confirms none remain.
        prefs.setRetentionLevel(RetentionLevel.DONT_TRACK)
        sessions.applyRetention(now)
        assertEquals(0, dao.countSince(0))
    }

    @Test
    fun adaptiveLevelRisesWithQuickReopeningsAndFallsAfterSpacing() = runBlocking {
        val repo = AdaptiveGateRepository(db.adaptiveGateStateDao())
        val min = 60_000L
        // Reopenings within 20 minutes raise the level up to 2; a gap of at least 30 minutes
        // lowers it.
        suspend fun open(at: Long) = repo.recordOpenAndGetLevel("g", windowMs = 20 * min, spacingMs = 30 * min, maxLevel = 2, nowMs = at)
        // Opens one minute apart go 0, 1, 2, then stay at the cap of 2.
        assertEquals(listOf(0, 1, 2, 2), listOf(open(now), open(now + min), open(now + 2 * min), open(now + 3 * min)))
        // A 45-minute gap, past the 30-minute spacing, lowers the level from 2 to 1; a later
        // 120-minute gap brings it to 0, its floor.
        assertEquals(1, open(now + 3 * min + 45 * min))
        assertEquals(0, open(now + 3 * min + 45 * min + 120 * min))
        repo.reset()
        // reset removes the stored row for the key entirely, not just its level.
        assertNull(db.adaptiveGateStateDao().get("g"))
    }

    @Test
    fun watchedUrlNormalizedMatchedAndStored() = runBlocking {
        // Normalising drops the scheme, www, default port, trailing slash, query and fragment and
        // lowercases the host; text that is not a site gives null.
        assertEquals("example.com/videos", WatchedUrl.normalize(" HTTPS://www.Example.com:443/videos/?q=1#x"))
        assertNull(WatchedUrl.normalize("not a site"))
        val site = WatchedUrl("example.com/videos", "example.com", true, true, 0)
        // A subdomain matches, but a longer path segment or a host that only ends in the same
        // letters does not, so matching goes by whole host labels and path segments.
        assertTrue(site.matches("m.example.com/videos/123"))
        assertFalse(site.matches("example.com/videosx"))
        assertFalse(site.matches("notexample.com/videos"))
        val repo = WatchedUrlRepository(db.watchedUrlDao())
        repo.upsert(site)
        assertTrue(repo.hasEnabled())
        // hasEnabled counts only enabled entries, so disabling the only one turns it false.
        repo.setEnabled(site.pattern, false)
        assertFalse(repo.hasEnabled())
        repo.delete(site.pattern)
        assertEquals(emptyList<WatchedUrl>(), repo.observeAll().first())
    }

    @Test
    fun foldersCreatedRenamedAndDeletedWithTheirAppsMovedOut() = runBlocking {
        val folders = AppFolderRepository(db.appFolderDao())
        val apps = AppConfigRepository(db.appConfigDao())
        apps.sync(listOf(app("a.app")))
        val id = folders.create(" Work ")
        folders.rename(id, "Play")
        folders.setShowIndicator(id, true)
        apps.setFolder("a.app", id)
        assertEquals("Play", folders.observeAll().first().single().name)
        assertTrue(folders.observeAll().first().single().showIndicator)
        // Deleting the folder leaves the app in place with folderId cleared rather than deleting
        // it.
        folders.delete(id)
        assertEquals(0, folders.observeAll().first().size)
        assertNull(apps.getEntity("a.app")!!.folderId)
    }
}
