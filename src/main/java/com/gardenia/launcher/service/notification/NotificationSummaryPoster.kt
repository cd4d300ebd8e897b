package com.gardenia.launcher.service.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.gardenia.launcher.R
import com.gardenia.launcher.data.repository.AppConfigRepository
import javax.inject.Inject
import javax.inject.Singleton

/** Posts the one summary of the notifications held back since the last batch window. */
@Singleton
class NotificationSummaryPoster @Inject constructor(
    private val context: Context,
    private val appConfigRepo: AppConfigRepository,
) {

    /** [counts] holds the held notifications per package; nothing is posted when it is empty. */
    suspend fun post(counts: Map<String, Int>) {
        val total = counts.values.sum()
        if (total <= 0) return
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.notif_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT,
            ).apply { description = context.getString(R.string.notif_channel_desc) }
        )
        // The busiest app first, each under the label the user knows it by.
        val apps = counts.entries.filter { it.value > 0 }.sortedByDescending { it.value }
            .map { (pkg, n) -> "${appConfigRepo.getConfig(pkg)?.appLabel ?: pkg} ($n)" }
            .joinToString(", ")
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_defang)
            .setContentTitle(context.resources.getQuantityString(R.plurals.notif_pending, total, total))
            .setContentText(apps)
            .setAutoCancel(true)
            .build()
        manager.notify(SUMMARY_ID, notification)
    }

    companion object {
        const val CHANNEL_ID = "held_notifications"
        const val SUMMARY_ID = 1001
    }
}
