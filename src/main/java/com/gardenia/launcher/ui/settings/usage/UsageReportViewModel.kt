package com.gardenia.launcher.ui.settings.usage

import android.content.ContentResolver
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardenia.launcher.R
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.data.local.db.entity.SessionEntity
import com.gardenia.launcher.data.repository.AppConfigRepository
import com.gardenia.launcher.data.repository.ExtensionJustification
import com.gardenia.launcher.data.repository.SessionRepository
import com.gardenia.launcher.domain.model.RetentionLevel
import com.gardenia.launcher.domain.usecase.SessionCapResolver
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The report's periods; [bucket] is the step of the chart over the period. */
enum class ReportRange(val days: Int, val bucket: Bucket, @StringRes val label: Int) {
    WEEK(7, Bucket.DAY, R.string.usage_range_7d),
    THREE_MONTHS(91, Bucket.WEEK, R.string.usage_range_3mo),
    SIX_MONTHS(182, Bucket.WEEK, R.string.usage_range_6mo),
    TWELVE_MONTHS(365, Bucket.MONTH, R.string.usage_range_12mo),
}

/** Usage of watched apps and sites over a range, compared with the range before it. */
class UsageReportViewModel @Inject constructor(
    private val sessionRepo: SessionRepository,
    private val appConfigRepo: AppConfigRepository,
    private val prefs: PreferencesDataStore,
    private val capResolver: SessionCapResolver,
) : ViewModel() {

    /** One chart bucket: its label and counted minutes. */
    data class Point(val label: String, val minutes: Long)

    /** One app or site: [key] is the watched site's pattern or the package. */
    data class AppUsage(val key: String, val label: String, val minutes: Long, val sessionCount: Int)

    data class Report(
        val totalMinutes: Long,
        val totalOpens: Int,
        val totalMinutesPrevPeriod: Long,
        val series: List<Point>,
        val perApp: List<AppUsage>,
    )

    private val _range = MutableStateFlow(ReportRange.WEEK)
    val range: StateFlow<ReportRange> = _range
    private val _chartType = MutableStateFlow(ChartType.BAR)
    val chartType: StateFlow<ChartType> = _chartType
    private val _smoothingEnabled = MutableStateFlow(false)
    val smoothingEnabled: StateFlow<Boolean> = _smoothingEnabled
    private val _report = MutableStateFlow<Report?>(null)
    val report: StateFlow<Report?> = _report
    private val _justifications = MutableStateFlow<List<ExtensionJustification>>(emptyList())
    val justifications: StateFlow<List<ExtensionJustification>> = _justifications
    val retentionLevel: StateFlow<RetentionLevel> =
        prefs.retentionLevel.stateIn(viewModelScope, SharingStarted.Eagerly, RetentionLevel.INDEFINITE)

    /** Bumped after pruning so the report is computed again. */
    private val reloads = MutableStateFlow(0)

    init {
        viewModelScope.launch { combine(_range, reloads) { range, _ -> range }.collectLatest { load(it) } }
    }

    fun setRange(range: ReportRange) { _range.value = range }

    fun setChartType(chartType: ChartType) { _chartType.value = chartType }

    fun setSmoothingEnabled(enabled: Boolean) { _smoothingEnabled.value = enabled }

    /** Saves [level] and prunes at once what it no longer keeps. */
    fun setRetentionLevel(level: RetentionLevel) {
        viewModelScope.launch {
            prefs.setRetentionLevel(level)
            sessionRepo.applyRetention()
            reloads.value++
        }
    }

    /** How many recorded sessions [level] would delete. */
    suspend fun countPrunedBy(level: RetentionLevel): Int = sessionRepo.countPrunedBy(level)

    private suspend fun load(range: ReportRange) {
        val now = System.currentTimeMillis()
        val start = SessionRepository.startOfDay(now) - (range.days - 1) * DAY_MS
        val counted = capResolver.counter(now)
        val (current, previous) = sessionRepo.getSince(start - range.days * DAY_MS).partition { it.startTime >= start }
        val labels = appConfigRepo.labels()
        val perApp = current.groupBy { it.watchedPattern ?: it.packageName }
            .map { (key, rows) -> AppUsage(key, labels[key] ?: key, rows.sumOf(counted) / MINUTE_MS, rows.size) }
            .sortedByDescending { it.minutes }
        _report.value = Report(
            current.sumOf(counted) / MINUTE_MS,
            current.size,
            previous.sumOf(counted) / MINUTE_MS,
            series(range, start, current, counted),
            perApp,
        )
        _justifications.value = sessionRepo.justificationsSince(start)
    }

    private fun series(range: ReportRange, start: Long, rows: List<SessionEntity>, counted: (SessionEntity) -> Long): List<Point> {
        val first = dateOf(start)
        val last = first.plusDays(range.days - 1L)
        val starts = generateSequence(first) {
            when (range.bucket) {
                Bucket.DAY -> it.plusDays(1)
                Bucket.WEEK -> it.plusWeeks(1)
                else -> it.plusMonths(1).withDayOfMonth(1)
            }
        }.takeWhile { !it.isAfter(last) }.toList()
        val ms = LongArray(starts.size)
        for (row in rows) {
            val day = dateOf(row.startTime)
            val i = starts.indexOfLast { !it.isAfter(day) }
            if (i >= 0) ms[i] += counted(row)
        }
        val pattern = when (range.bucket) {
            Bucket.DAY -> "EEE"
            Bucket.WEEK -> "d MMM"
            else -> "MMM"
        }
        val format = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
        return starts.mapIndexed { i, day -> Point(day.format(format), ms[i] / MINUTE_MS) }
    }

    /** Writes every kept session as a CSV row to [uri], oldest first. */
    suspend fun exportCsv(resolver: ContentResolver, uri: Uri) = withContext(Dispatchers.IO) {
        val counted = capResolver.counter(System.currentTimeMillis())
        val rows = sessionRepo.getAll().sortedBy { it.startTime }
        resolver.openOutputStream(uri)?.bufferedWriter()?.use { out ->
            out.write("package,site,start,end,minutes,intent\n")
            for (row in rows) {
                val end = if (row.endTime == 0L) "" else Instant.ofEpochMilli(row.endTime).toString()
                val fields = listOf(row.packageName, row.watchedPattern.orEmpty(), Instant.ofEpochMilli(row.startTime).toString(),
                    end, (counted(row) / MINUTE_MS).toString(), row.intentDeclared.orEmpty())
                out.write(fields.joinToString(",") { csvField(it) } + "\n")
            }
        }
    }

    private companion object {
        const val MINUTE_MS = 60_000L
        const val DAY_MS = 24 * 60 * MINUTE_MS

        fun dateOf(ms: Long): LocalDate = Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate()

        fun csvField(value: String): String =
            if (value.any { it == ',' || it == '"' || it == '\n' }) "\"" + value.replace("\"", "\"\"") + "\"" else value
    }
}
