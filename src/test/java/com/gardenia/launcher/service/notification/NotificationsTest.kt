/*
 * Tests the notification listener, the batch-window alarms and the usage widget against the real
 * application. DefangApplication supplies prefs, the session repository and the batch window
 * scheduler, and the Robolectric-built listener supplies its config repository and coroutine
 * scope. Notifications that are held are counted per package in suppressedCounts. Firing a window
 * alarm posts one summary built from those counts, clears them and leaves a single alarm
 * scheduled. Boot and widget updates arrive as broadcasts, and the tests wait for their background
 * work by idling the main looper.
 */
package com.gardenia.launcher.service.notification

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import com.gardenia.launcher.DefangApplication
import com.gardenia.launcher.R
import com.gardenia.launcher.data.local.db.entity.AppConfigEntity
import com.gardenia.launcher.domain.model.AppTier
import com.gardenia.launcher.ui.widget.UsageWidgetProvider
import java.time.ZonedDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication() as DefangApplication
    private val listener = Robolectric.buildService(DefangNotificationListenerService::class.java).create().get()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    /**
     * The application's preference store, written by the tests and read back for the held counts.
     */
    private val prefs = app.prefs

    /**
     * A contacts provider that answers every query, whatever its arguments, with one row naming
     * Ann Lee. Inserts, updates and deletes change nothing.
     */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY)).apply { addRow(arrayOf("Ann Lee")) }
        override fun getType(u: Uri): String? = null
        override fun insert(u: Uri, v: ContentValues?): Uri? = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Each app is synced with tier 0 and then raised to WATCHED through setTier.
     */
    private fun watch(vararg apps: Pair<String, String>) = runBlocking {
        listener.appConfigRepo.sync(apps.map { (pkg, label) -> AppConfigEntity(pkg, label, 0, 15, 15, 10, 0) })
        apps.forEach { listener.appConfigRepo.setTier(it.first, AppTier.WATCHED) }
    }

    /** Posts a notification to the listener; returns whether it is still in the shade. */
    private var id = 0

    /**
     * The id grows on every call, so each notification gets its own key. After
     * onNotificationPosted, every child job of the listener's scope is joined, so any removal has
     * finished before the shade is checked. A false result means the listener removed the
     * notification.
     */
    private fun post(pkg: String, title: String): Boolean {
        val n = Notification.Builder(app, "c").setContentTitle(title).setSmallIcon(R.drawable.ic_stat_defang).build()
        val key = shadowOf(listener).addActiveNotification(pkg, ++id, n)
        listener.onNotificationPosted(listener.activeNotifications.single { it.key == key })
        runBlocking { listener.scope.coroutineContext[Job]!!.children.toList().joinAll() }
        return listener.activeNotifications.any { it.key == key }
    }

    /**
     * Runs up to 100 rounds of idling the main looper plus a 50 ms sleep, about five seconds. On
     * timeout it throws an AssertionError that names the awaited step.
     */
    private fun await(what: String, done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out: $what")
    }

    private fun counts() = runBlocking { prefs.suppressedCounts.first() }

    @Test
    fun watchedAppsAreHeldAndCountedUnlessFromAContact() {
        watch("com.chat" to "Chat")
        // com.chat is watched, so its post is held. com.other is not watched, so its post stays.
        assertEquals(false, post("com.chat", "Someone"))
        assertEquals(true, post("com.other", "Someone"))
        // Contacts access and the provider are added only from here on. After that, a title
        // matching a contact name stays, while Bob is held. That makes two held com.chat posts,
        // Someone and Bob.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        assertEquals(true, post("com.chat", "Ann Lee"))
        assertEquals(false, post("com.chat", "Bob"))
        assertEquals(mapOf("com.chat" to 2), counts())
        // With sanitizing turned off, a watched post from a non-contact stays in the shade.
        runBlocking { prefs.setNotificationSanitizeEnabled(false) }
        assertEquals(true, post("com.chat", "Bob"))
    }

    @Test
    fun windowsSetExactAlarmsAndOffWindowsNone() = runBlocking {
        // Exact alarms are allowed so the scheduler can set them. Windows are minutes after
        // midnight, so 9 * 60 + 30 is 09:30, and -1 turns a window off.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        prefs.setBatchWindow1(9 * 60 + 30)
        app.batchWindowScheduler.rescheduleFromPrefs()
        val expected = BatchWindowScheduler.nextOccurrence(9 * 60 + 30, ZonedDateTime.now())
        // The single alarm fires at the next 09:30 from now, as nextOccurrence computes it.
        assertEquals(listOf(expected), alarms.scheduledAlarms.map { it.triggerAtTime })
        prefs.setBatchWindow2(21 * 60)
        app.batchWindowScheduler.rescheduleFromPrefs()
        // Rescheduling replaces alarms rather than adding to them. Two windows give two alarms,
        // and turning off window 1 leaves one.
        assertEquals(2, alarms.scheduledAlarms.size)
        prefs.setBatchWindow1(-1)
        app.batchWindowScheduler.rescheduleFromPrefs()
        assertEquals(1, alarms.scheduledAlarms.size)
    }

    @Test
    fun windowAlarmPostsTheSummaryClearsTheCountsAndSetsTheNextAlarm() {
        watch("com.chat" to "Chat", "com.mail" to "Mail")
        runBlocking {
            prefs.setSuppressedCounts(mapOf("com.chat" to 2, "com.mail" to 1))
            prefs.setBatchWindow1(8 * 60)
            app.batchWindowScheduler.rescheduleFromPrefs()
        }
        // Firing the only alarm runs the window handling. The wait ends once a notification has
        // been posted and exactly one alarm is set again.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        await("summary") { notifications.allNotifications.isNotEmpty() && alarms.scheduledAlarms.size == 1 }
        val summary = notifications.allNotifications.single().extras
        // The title totals the counts, 2 + 1 = 3. The text lists each app by its label with its
        // count.
        assertEquals("3 held notifications are waiting", summary.getString(Notification.EXTRA_TITLE))
        assertEquals("Chat (2), Mail (1)", summary.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(emptyMap<String, Int>(), counts())
    }

    @Test
    fun bootReschedulesTheWindows() {
        runBlocking { prefs.setBatchWindow1(7 * 60) }
        // Earlier alarms are cancelled first, so the one that appears can only come from the boot
        // broadcast.
        alarms.scheduledAlarms.forEach { app.getSystemService(AlarmManager::class.java)!!.cancel(it.operation!!) }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        await("boot alarm") { alarms.scheduledAlarms.size == 1 }
    }

    @Test
    fun widgetShowsTodaysTopAppsByTheirDrawerNamesWithMinutes() {
        watch("com.video" to "Video")
        val now = System.currentTimeMillis()
        runBlocking {
            listener.appConfigRepo.setCustomLabel("com.video", "Clips")
            // Video ran from 20 to 8 minutes ago, which is 12 minutes. News ran from 7 to 2
            // minutes ago, which is 5 minutes. Video shows its custom label Clips, while com.news
            // has no config and shows its package name.
            val a = app.sessionRepo.startSession("com.video", null, null, now - 20 * 60_000)
            app.sessionRepo.endSession(a, now - 8 * 60_000)
            val b = app.sessionRepo.startSession("com.news", null, null, now - 7 * 60_000)
            app.sessionRepo.endSession(b, now - 2 * 60_000)
        }
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val component = ComponentName(app, UsageWidgetProvider::class.java)
        // Binds widget id 7 to the provider and sends it an update broadcast. The wait ends once
        // the first label has text.
        widgets.bindAppWidgetId(7, component)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        await("widget") { widgets.getViewFor(7)?.findViewById<TextView>(R.id.widget_label_1)?.text?.isNotEmpty() == true }
        val view = widgets.getViewFor(7)
        fun text(id: Int) = view.requireViewById<TextView>(id).text.toString()
        assertEquals(listOf("Clips", "12 min", "com.news", "5 min"),
            listOf(text(R.id.widget_label_1), text(R.id.widget_value_1), text(R.id.widget_label_2), text(R.id.widget_value_2)))
        // Only two apps have use today, so the third row is hidden. The empty message is hidden
        // too, because there is data to show.
        assertEquals(View.GONE, view.requireViewById<View>(R.id.widget_row_3).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.widget_empty).visibility)
    }
}
