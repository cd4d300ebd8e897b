/*
 * Builds the usage widget off the main thread. onUpdate holds the broadcast open with goAsync,
 * renders one RemoteViews on an IO coroutine and pushes it to every widget id at once. render sums
 * today's sessions per package through the counter from SessionCapResolver, keeps apps with at
 * least a minute, and fills up to four fixed row slots. Unused slots are hidden, the empty view
 * shows when none qualify, and a tap anywhere opens SettingsActivity.
 */
package com.gardenia.launcher.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.gardenia.launcher.R
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.data.repository.SessionRepository
import com.gardenia.launcher.domain.usecase.SessionCapResolver
import com.gardenia.launcher.ui.settings.SettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Home-screen widget: today's top four apps by counted minutes; a tap opens the usage report. */
@AndroidEntryPoint
class UsageWidgetProvider : Hilt_UsageWidgetProvider() {
    @Inject lateinit var sessionRepo: SessionRepository
    @Inject lateinit var appConfigRepo: AppConfigRepository
    @Inject lateinit var capResolver: SessionCapResolver

    override fun onUpdate(context: Context, manager: AppWidgetManager, appWidgetIds: IntArray) {
        // goAsync lets the receiver outlive onUpdate's return; finish in the finally releases it
        // even when rendering throws.
        val pendingResult = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                manager.updateAppWidget(appWidgetIds, render(context, System.currentTimeMillis()))
            } finally {
                pendingResult.finish()
            }
        }
    }

    private suspend fun render(context: Context, nowMs: Long): RemoteViews {
        // counted is passed to sumOf as a per-session selector, so it maps one session to the
        // milliseconds it counts for today.
        val counted = capResolver.counter(nowMs)
        // Example: a package whose sessions total 59 999 ms is dropped and one with 60 000 ms
        // stays; of the rest the four largest remain, largest first.
        val top = sessionRepo.getSince(SessionRepository.startOfDay(nowMs))
            .groupBy { it.packageName }
            .mapValues { (_, rows) -> rows.sumOf(counted) }
            .filterValues { it >= 60_000L }
            .entries.sortedByDescending { it.value }
            .take(ROWS.size)
        val views = RemoteViews(context.packageName, R.layout.widget_usage)
        views.setViewVisibility(R.id.widget_empty, if (top.isEmpty()) View.VISIBLE else View.GONE)
        // Bars are scaled against the first, largest entry, so its bar is always full; with 40 and
        // 10 minutes the second bar is 10*100/40 = 25. The 1L fallback applies only when top is
        // empty and no bar is set.
        val maxMs = top.firstOrNull()?.value ?: 1L
        val labels = appConfigRepo.labels()
        // Each ROWS entry destructures into the row, label, value and bar ids of one slot; slots
        // past top's size are hidden and skipped.
        ROWS.forEachIndexed { i, (row, label, value, bar) ->
            val entry = top.getOrNull(i)
            views.setViewVisibility(row, if (entry == null) View.GONE else View.VISIBLE)
            if (entry == null) return@forEachIndexed
            // Integer division floors, so 119 999 ms shows as 1 minute.
            val minutes = (entry.value / 60_000L).toInt()
            // A label from AppConfigRepository wins; a package without one shows its package name.
            views.setTextViewText(label, labels[entry.key] ?: entry.key)
            views.setTextViewText(value, context.getString(R.string.widget_usage_value, minutes))
            views.setProgressBar(bar, 100, (entry.value * 100 / maxMs).toInt(), false)
        }
        // The widget is what opens the usage report: SettingsActivity reads EXTRA_OPEN_USAGE.
        val open = Intent(context, SettingsActivity::class.java)
            .putExtra(SettingsActivity.EXTRA_OPEN_USAGE, true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across updates and
        // refreshes its extra; FLAG_IMMUTABLE keeps the receiving side from changing it.
        views.setOnClickPendingIntent(R.id.widget_root,
            PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        return views
    }

    /**
     * Four slots, one per row in the layout; take(ROWS.size) ties the number of apps shown to this
     * list.
     */
    private companion object {
        val ROWS = listOf(
            listOf(R.id.widget_row_1, R.id.widget_label_1, R.id.widget_value_1, R.id.widget_bar_1),
            listOf(R.id.widget_row_2, R.id.widget_label_2, R.id.widget_value_2, R.id.widget_bar_2),
            listOf(R.id.widget_row_3, R.id.widget_label_3, R.id.widget_value_3, R.id.widget_bar_3),
            listOf(R.id.widget_row_4, R.id.widget_label_4, R.id.widget_value_4, R.id.widget_bar_4),
        )
    }
}
