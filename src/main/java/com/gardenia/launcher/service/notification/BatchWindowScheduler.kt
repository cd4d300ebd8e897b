package com.gardenia.launcher.service.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import java.time.LocalTime
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

/**
 * Sets one alarm per saved batch window (a minute of the day, -1 = off) that wakes
 * [BatchDeliveryReceiver] at the window's next occurrence.
 */
@Singleton
class BatchWindowScheduler @Inject constructor(
    private val context: Context,
    private val prefs: PreferencesDataStore,
) {

    suspend fun rescheduleFromPrefs() {
        val windows = listOf(prefs.batchWindow1.first(), prefs.batchWindow2.first())
        val alarms = context.getSystemService(AlarmManager::class.java)!!
        windows.forEachIndexed { index, minuteOfDay ->
            val operation = PendingIntent.getBroadcast(
                context,
                index,
                Intent(context, BatchDeliveryReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            if (minuteOfDay !in 0 until MINUTES_PER_DAY) {
                alarms.cancel(operation)
                return@forEachIndexed
            }
            val at = nextOccurrence(minuteOfDay, ZonedDateTime.now())
            // Without the exact-alarm grant (API 31+) the window is kept as a best-effort alarm.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarms.canScheduleExactAlarms()) {
                alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, operation)
            } else {
                alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, operation)
            }
        }
    }

    companion object {
        private const val MINUTES_PER_DAY = 24 * 60

        /** Epoch millis of the next time the clock reads [minuteOfDay] after [now]. */
        fun nextOccurrence(minuteOfDay: Int, now: ZonedDateTime): Long {
            val time = LocalTime.of(minuteOfDay / 60, minuteOfDay % 60)
            val today = now.toLocalDate().atTime(time).atZone(now.zone)
            val next = if (today.isAfter(now)) today else now.toLocalDate().plusDays(1).atTime(time).atZone(now.zone)
            return next.toInstant().toEpochMilli()
        }
    }
}
