/*
 * Draws the body of the usage report screen as one scrolling column, and draws nothing until a
 * report is available. The sections come in a fixed order: the period totals with a range
 * selector, the per-day chart and its controls, the per-app list, justifications, the retention
 * slider with its confirmation dialog, an export button and a footnote. Each pass reads the
 * constructor delegates through value. Callbacks that call into the view model are built once and
 * reused from the composer slot until their inputs change. The pending retention level and its
 * countdown sit in two slots that are shared by the slider callback, the dialog and the reset
 * helper.
 */
package com.gardenia.launcher.ui.settings.usage

import androidx.compose.foundation.layout.c_2
import androidx.datastore.preferences.protobuf.m0_2

import com.gardenia.launcher.R
import com.gardenia.launcher.data.repository.ExtensionJustification
import com.gardenia.launcher.domain.model.RetentionLevel

import d1.t_2

import h0.b7_2
import h0.c7_2
import h0.d1_2
import h0.k3_2
import h0.u6_2

import k0.b1_2
import k0.f1_2
import k0.m1_2
import k0.m_2
import k0.o2_2
import k0.p2_2
import k0.q_2
import k0.t0_2
import k0.z0_2

import n3.j_2
import n3.w_2

import s.j0_2
import s.o0_2
import s.p0_2
import s.q0_2
import s.s_2

import t6.v_2
import t6.x_2

import u1.h_2
import u1.i_2

import w0.b_2
import w0.g_2
import w0.n_2

/**
 * Implements a three-argument function type, so an instance can be passed wherever content taking
 * padding, a composer and change flags is expected. Every constructor value except viewModel,
 * scope and exportLauncher is a delegate, and invoke reads it through value at the point of use
 * rather than capturing it once.
 */
internal class UsageReportContent(
    private val reportDelegate: o2_2<UsageReportViewModel.Report?>,
    private val viewModel: UsageReportViewModel,
    private val retentionLevelDelegate: o2_2<RetentionLevel>,
    private val scope: v_2,
    private val exportLauncher: d.k_2<String>,
    private val rangeDelegate: o2_2<ReportRange>,
    private val chartTypeDelegate: o2_2<ChartType>,
    private val smoothingEnabledDelegate: o2_2<Boolean>,
    private val justificationsDelegate: o2_2<List<ExtensionJustification>>
) : (j0_2, m_2, Int) -> Unit {
    /**
     * The padding is applied to the outer column's modifier together with a scroll modifier, and
     * the changed flags decide whether this pass can return early.
     */
    override fun invoke(
        padding: j0_2,
        composer: m_2,
        changed: Int
    ) {
        // This one alignment is shared by the outer column policy and by every per-app item
        // column.
        val start: g_2 = b_2.p
        // Skip recomposition when the padding is unchanged and the composer allows skipping
        var dirty = changed
        // Worked flags: with changed 16 and f(padding) false, dirty becomes 16 or 2, which is 18;
        // 18 and 0x13 gives 18, so y() is consulted. If f returned true, dirty would be 20, and 20
        // and 0x13 gives 16, so no skip is attempted.
        if ((changed and 6) == 0) {
            dirty = changed or (if ((composer as q_2).f(padding)) 4 else 2)
        }
        if ((dirty and 0x13) == 18) {
            val skipping = composer as q_2
            if (skipping.y()) {
                skipping.M()
                return
            }
        }
        // A null report returns before the outer column is started, so the screen shows nothing
        // until the view model supplies one.
        val report = reportDelegate.value ?: return
        val verticalScroll: w0.q_2 = j_2.U(
            androidx.compose.foundation.layout.b_2.f(c_2.c, padding),
            j_2.L(composer)
        )
        // 16 and, further down, 8 are passed to several padding and divider calls, so changing
        // them shifts spacing in more than one section.
        val largeSpacing = 16f
        val columnModifier: w0.q_2 =
            androidx.compose.foundation.layout.b_2.i(verticalScroll, largeSpacing, 0.0f, 2)

        // Outer column holding the whole report
        val columnPolicy: s_2 = s.q_2.a(s.j_2.c, start, composer, 0)
        val composerImpl = composer as q_2
        val columnHash = composerImpl.P
        val columnLocals: m1_2 = composerImpl.m()
        val columnMaterialized: w0.q_2 = w0.a_2.c(composer, columnModifier)
        val constructor: i_2 = u1.j_2.b
        // The outer column node is opened with the sequence V, then l or e0 depending on O, then
        // the policy, locals, hash and modifier in that order; the same sequence repeats for every
        // per-app column and row, and this node stays open until p(true) at the end of invoke.
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.e0()
        }
        k0.d_2.R(u1.j_2.f, columnPolicy, composer)
        k0.d_2.R(u1.j_2.e, columnLocals, composer)
        val setCompositeKeyHash: h_2 = u1.j_2.g
        // The hash is written only when O is set or the value from H() differs from the current
        // one, so passes that reuse the node skip this step.
        if (composerImpl.O || composerImpl.H() != columnHash) {
            m0_2.p(columnHash, composerImpl, columnHash, setCompositeKeyHash)
        }
        k0.d_2.R(u1.j_2.d, columnMaterialized, composer)

        SectionHeader(w_2.a0(composer, R.string.usage_this_week), composer, 0)
        val rangeSelectorValue: ReportRange = rangeDelegate.value
        // Each numbered R call is paired with a later p(false); inside each pair, a callback is
        // built only when its inputs changed or the slot still holds the empty marker.
        com.gardenia.launcher.R(731743890)
        val rangeChanged = composerImpl.h(viewModel)
        var onStartChange: Any? = composerImpl.H()
        val emptySlot: t0_2 = k0.l_2.a
        // Taking the bound reference viewModel::setRange only when h(viewModel) reports a change
        // keeps the same function object across passes, so RangeSelector sees an equal callback.
        if (rangeChanged || onStartChange === emptySlot) {
            onStartChange = viewModel::setRange
            composerImpl.b0(onStartChange)
        }
        composerImpl.p(false)
        RangeSelector(
            rangeSelectorValue,
            onStartChange as (ReportRange) -> Unit,
            composer,
            0
        )
        // Both the headline total and the per-app lines go through formatMinutes, so all minute
        // values are formatted the same way.
        val totalMinutesText: String = formatMinutes(report.totalMinutes, composer, 0)
        val typography: p2_2 = c7_2.a
        u6_2.b(
            totalMinutesText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            (composerImpl.k(typography) as b7_2).e,
            composer, 0, 0, 65534
        )
        // The open count goes in as the single format argument of usage_period_opens.
        val startArgs1: Array<Any> = arrayOf(report.totalOpens)
        val startDate2: String = w_2.Z(R.string.usage_period_opens, startArgs1, composer)
        val opensStyle = (composerImpl.k(typography) as b7_2).l
        val colorScheme: p2_2 = d1_2.a
        u6_2.b(
            startDate2, null,
            t_2.b(0.6f, (composerImpl.k(colorScheme) as h0.b1_2).o),
            0L, null, 0L, null, 0L, 0, false, 0, 0,
            opensStyle,
            composer, 0, 0, 65530
        )
        // periodComparison gets the current and the previous period totals and returns the text
        // shown under the open count.
        val periodComparisonText: String = periodComparison(
            report.totalMinutes,
            report.totalMinutesPrevPeriod,
            composer,
            0
        )
        val comparisonStyle = (composerImpl.k(typography) as b7_2).l
        u6_2.b(
            periodComparisonText, null,
            t_2.b(0.6f, (composerImpl.k(colorScheme) as h0.b1_2).o),
            0L, null, 0L, null, 0L, 0, false, 0, 0,
            comparisonStyle,
            composer, 0, 0, 65530
        )
        SectionHeader(w_2.a0(composer, R.string.usage_per_day), composer, 0)
        val chartTypeValue: ChartType = chartTypeDelegate.value
        com.gardenia.launcher.R(731772374)
        // Chart type and smoothing each keep their own cached callback slot, so a change to one
        // leaves the other's function object untouched.
        val chartTypeChanged = composerImpl.h(viewModel)
        var onChartTypeChange: Any? = composerImpl.H()
        if (chartTypeChanged || onChartTypeChange === emptySlot) {
            onChartTypeChange = viewModel::setChartType
            composerImpl.b0(onChartTypeChange)
        }
        composerImpl.p(false)
        val smoothingValue: Boolean = smoothingEnabledDelegate.value
        com.gardenia.launcher.R(731776029)
        val smoothingChanged = composerImpl.h(viewModel)
        var onSmoothingChange: Any? = composerImpl.H()
        if (smoothingChanged || onSmoothingChange === emptySlot) {
            onSmoothingChange = viewModel::setSmoothingEnabled
            composerImpl.b0(onSmoothingChange)
        }
        composerImpl.p(false)
        ChartControls(
            chartTypeValue,
            onChartTypeChange as (ChartType) -> Unit,
            smoothingValue,
            onSmoothingChange as (Boolean) -> Unit,
            composer,
            0
        )
        // The chart reads chartTypeDelegate and smoothingEnabledDelegate again instead of reusing
        // the values passed to ChartControls; both reads happen in the same pass.
        val series = report.series
        val chartType: ChartType = chartTypeDelegate.value
        val smoothingEnabled: Boolean = smoothingEnabledDelegate.value
        val modifierCompanion: n_2 = n_2.a
        val chartModifier: w0.q_2 = c_2.c(modifierCompanion, 1.0f)
        val smallSpacing = 8f
        UsageChart(
            series,
            chartType,
            smoothingEnabled,
            androidx.compose.foundation.layout.b_2.k(chartModifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13),
            composer,
            3072, 0
        )
        // The two branches open with different R numbers, so switching between an empty and a
        // filled app list does not reuse the other branch's slots.
        if (!report.perApp.isEmpty()) {
            com.gardenia.launcher.R(1210664558)
            SectionHeader(w_2.a0(composer, R.string.usage_per_app), composer, 0)
            val iterator2 = report.perApp.iterator()
            if (!iterator2.hasNext()) {
                throw NoSuchElementException()
            }
            // The list is known to be non-empty here, so its first element seeds the running
            // maximum and the loop compares the rest against it.
            var maxMinutes: Long = iterator2.next().minutes
            while (iterator2.hasNext()) {
                val next1: Long = iterator2.next().minutes
                if (maxMinutes < next1) {
                    maxMinutes = next1
                }
            }
            // Avoid dividing by zero when every app has zero minutes
            if (maxMinutes < 1L) {
                maxMinutes = 1L
            }
            com.gardenia.launcher.R(731795634)
            // Each app gets a column holding a row of text followed by a bar, built with the same
            // node sequence as the outer column.
            for (usage in report.perApp) {
                // Column per app: label row above the usage bar
                val itemModifier: w0.q_2 =
                    androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0f, 4f, 1)
                val itemPolicy: s_2 = s.q_2.a(s.j_2.c, start, composer, 0)
                val itemHash = composerImpl.P
                val itemLocals: m1_2 = composerImpl.m()
                val itemMaterialized: w0.q_2 = w0.a_2.c(composer, itemModifier)
                val itemConstructor: i_2 = u1.j_2.b
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(itemConstructor)
                } else {
                    composerImpl.e0()
                }
                val setMeasurePolicy: h_2 = u1.j_2.f
                k0.d_2.R(setMeasurePolicy, itemPolicy, composer)
                val setLocals: h_2 = u1.j_2.e
                k0.d_2.R(setLocals, itemLocals, composer)
                val setHash: h_2 = u1.j_2.g
                if (composerImpl.O || composerImpl.H() != itemHash) {
                    m0_2.p(itemHash, composerImpl, itemHash, setHash)
                }
                val setModifier: h_2 = u1.j_2.d
                k0.d_2.R(setModifier, itemMaterialized, composer)

                // Row with the app label and its minutes/sessions line
                val rowModifier: w0.q_2 = c_2.c(modifierCompanion, 1.0f)
                // The row uses its own policy but reuses itemConstructor and the same setter
                // sequence as the column that contains it.
                val rowPolicy: p0_2 = o0_2.a(s.j_2.a, b_2.m, composer, 0)
                val rowHash = composerImpl.P
                val rowLocals: m1_2 = composerImpl.m()
                val rowMaterialized: w0.q_2 = w0.a_2.c(composer, rowModifier)
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(itemConstructor)
                } else {
                    composerImpl.e0()
                }
                k0.d_2.R(setMeasurePolicy, rowPolicy, composer)
                k0.d_2.R(setLocals, rowLocals, composer)
                if (composerImpl.O || composerImpl.H() != rowHash) {
                    m0_2.p(rowHash, composerImpl, rowHash, setHash)
                }
                k0.d_2.R(setModifier, rowMaterialized, composer)
                val label: String = usage.label
                val labelStyle = (composerImpl.k(typography) as b7_2).k
                // q0_2.a() is applied to the label only, not to the minutes line that follows it
                // in the row.
                u6_2.b(
                    label, q0_2.a(), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle,
                    composer, 0, 0, 65532
                )
                // The app line is formatted from the app's formatted minutes and its session
                // count, in that order.
                val tailArgs: Array<Any> = arrayOf(
                    formatMinutes(usage.minutes, composer, 0),
                    usage.sessionCount
                )
                val appLine: String = w_2.Z(R.string.usage_app_line, tailArgs, composer)
                val appLineStyle = (composerImpl.k(typography) as b7_2).l
                u6_2.b(
                    appLine, null,
                    t_2.b(0.7f, (composerImpl.k(d1_2.a) as h0.b1_2).o),
                    0L, null, 0L, null, 0L, 0, false, 0, 0,
                    appLineStyle,
                    composer, 0, 0, 65530
                )
                // This p(true) closes the row, so the bar below sits under the label row inside
                // the item column; the p(true) after the bar closes that column.
                composerImpl.p(true)
                // Bars are scaled against the busiest app: with minutes 30, 90 and 0 and a maximum
                // of 90, the values are about 0.33, 1.0 and 0.0.
                val value: Float = usage.minutes.toFloat() / maxMinutes.toFloat()
                UsageBar(
                    value,
                    androidx.compose.foundation.layout.b_2.k(
                        c_2.c(modifierCompanion, 1.0f),
                        0.0f, 3f, 0.0f, 0.0f, 13
                    ),
                    composer,
                    0x30, 0
                )
                composerImpl.p(true)
            }
            composerImpl.p(false)
            // The total row adds up the listed apps' minutes instead of using report.totalMinutes,
            // so it matches the bars shown above it.
            val iterator4 = report.perApp.iterator()
            var totalMinutes2: Long = 0L
            while (iterator4.hasNext()) {
                totalMinutes2 += iterator4.next().minutes
            }
            val formattedTotal: String = formatMinutes(totalMinutes2, composer, 0)
            TotalRow(formattedTotal, composer, 0)
            composerImpl.p(false)
        } else {
            com.gardenia.launcher.R(1212146823)
            SectionHeader(w_2.a0(composer, R.string.usage_per_app), composer, 0)
            // With no per-app entries, the header still appears, followed by a single faded
            // message and no total row.
            val noSessionsText: String = w_2.a0(composer, R.string.usage_no_sessions)
            val noSessionsStyle = (composerImpl.k(typography) as b7_2).k
            u6_2.b(
                noSessionsText, null,
                t_2.b(0.5f, (composerImpl.k(colorScheme) as h0.b1_2).o),
                0L, null, 0L, null, 0L, 0, false, 0, 0,
                noSessionsStyle,
                composer, 0, 0, 65530
            )
            composerImpl.p(false)
        }
        SectionHeader(w_2.a0(composer, R.string.usage_justifications_title), composer, 0)
        val justificationsDesc: String = w_2.a0(composer, R.string.usage_justifications_desc)
        val justificationsDescStyle = (composerImpl.k(typography) as b7_2).l
        val justificationsDescColor = t_2.b(0.6f, (composerImpl.k(colorScheme) as h0.b1_2).o)
        u6_2.b(
            justificationsDesc,
            androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0.0f, 0.0f, 0.0f, smallSpacing, 7),
            justificationsDescColor,
            0L, null, 0L, null, 0L, 0, false, 0, 0,
            justificationsDescStyle,
            composer, 48, 0, 65528
        )
        // An empty list shows a faded placeholder; otherwise one JustificationRow is emitted per
        // entry, in list order.
        if (justificationsDelegate.value.isEmpty()) {
            com.gardenia.launcher.R(1212965316)
            val empty: String = w_2.a0(composer, R.string.usage_justifications_empty)
            val emptyStyle = (composerImpl.k(typography) as b7_2).k
            u6_2.b(
                empty, null,
                t_2.b(0.5f, (composerImpl.k(colorScheme) as h0.b1_2).o),
                0L, null, 0L, null, 0L, 0, false, 0, 0,
                emptyStyle,
                composer, 0, 0, 65530
            )
            composerImpl.p(false)
        } else {
            com.gardenia.launcher.R(1213249524)
            val iterator5 = justificationsDelegate.value.iterator()
            while (iterator5.hasNext()) {
                JustificationRow(iterator5.next(), composer, 0)
            }
            composerImpl.p(false)
        }
        // The same divider call with largeSpacing comes again just before the footnote, framing
        // the retention and export sections.
        k3_2.d(
            androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0f, largeSpacing, 1),
            0.0f,
            0L,
            composer,
            6,
            6
        )
        SectionHeader(w_2.a0(composer, R.string.usage_retention_title), composer, 0)
        val retentionDesc: String = w_2.a0(composer, R.string.usage_retention_desc)
        val retentionDescStyle = (composerImpl.k(typography) as b7_2).l
        val retentionDescColor = t_2.b(0.6f, (composerImpl.k(colorScheme) as h0.b1_2).o)
        u6_2.b(
            retentionDesc,
            androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0.0f, 0.0f, 0.0f, smallSpacing, 7),
            retentionDescColor,
            0L, null, 0L, null, 0L, 0, false, 0, 0,
            retentionDescStyle,
            composer, 48, 0, 65528
        )
        // Remembered lower retention level awaiting confirmation, and its countdown
        com.gardenia.launcher.R(731898257)
        // The pending level slot is created once, holding null, and is then reused on every pass.
        var pendingSlot: Any? = composerImpl.H()
        if (pendingSlot === emptySlot) {
            pendingSlot = k0.d_2.J(null, t0_2.i)
            composerImpl.b0(pendingSlot)
        }
        val pendingState = pendingSlot as b1_2<RetentionLevel?>
        // The countdown slot starts at 0 and is shared with the confirmation dialog and with
        // resetRetentionState.
        var countdownSlot: Any? = m0_2.h(composerImpl, false, 731900896)
        if (countdownSlot === emptySlot) {
            countdownSlot = k0.d_2.I(0)
            composerImpl.b0(countdownSlot)
        }
        val countdownState = countdownSlot as z0_2
        composerImpl.p(false)
        // While a lower level is pending, the slider shows that pending choice instead of the
        // stored level.
        val retentionLevelToShow: RetentionLevel =
            pendingState.value ?: retentionLevelDelegate.value
        com.gardenia.launcher.R(731906436)
        // The callback is rebuilt when the retention delegate, view model or scope changes; the
        // two state holders it captures are fixed slot objects and are not part of the check.
        val levelInputsChanged = composerImpl.f(retentionLevelDelegate) or
            composerImpl.h(viewModel) or
            composerImpl.h(scope)
        var onLevelSelected: Any? = composerImpl.H()
        if (levelInputsChanged || onLevelSelected === emptySlot) {
            // Picking the current level does nothing. With current ordinal 1, picking ordinal 2
            // calls setRetentionLevel at once, while picking ordinal 0 sets the pending level and
            // hands a RetentionChangeJob to x_2.o with scope.
            val callback: (RetentionLevel) -> Unit = { selected: RetentionLevel ->
                val current: RetentionLevel = retentionLevelDelegate.value
                if (selected != current) {
                    val currentLevel: RetentionLevel = retentionLevelDelegate.value
                    // Raising the level applies at once; lowering it waits for confirmation
                    if (selected.ordinal > currentLevel.ordinal) {
                        viewModel.setRetentionLevel(selected)
                    } else {
                        // The pending value is set before the job is handed off, so the slider
                        // moves to the chosen level in the same pass that records it.
                        pendingState.value = selected
                        x_2.o(
                            scope,
                            null,
                            null,
                            RetentionChangeJob(
                                viewModel,
                                selected,
                                pendingState,
                                countdownState,
                                null
                            ),
                            3
                        )
                    }
                }
            }
            composerImpl.b0(callback)
            onLevelSelected = callback
        }
        composerImpl.p(false)
        RetentionSlider(
            retentionLevelToShow,
            onLevelSelected as (RetentionLevel) -> Unit,
            composer,
            0
        )
        val currentPending: RetentionLevel? = pendingState.value
        com.gardenia.launcher.R(731932264)
        // The dialog needs both a pending level and a countdown above 0; while pending is set but
        // g() returns 0, no dialog is shown, yet the slider still shows the pending level.
        if (currentPending != null && (countdownState as f1_2).g() > 0) {
            val countdown: Int = (countdownState as f1_2).g()
            com.gardenia.launcher.R(731938413)
            // The confirm action is rebuilt when the pending level changes, so it always applies
            // the level the dialog is showing, then clears both states.
            val confirmInputsChanged = composerImpl.h(viewModel) or composerImpl.f(currentPending)
            var onConfirmAction: Any? = composerImpl.H()
            if (confirmInputsChanged || onConfirmAction === emptySlot) {
                onConfirmAction = {
                    viewModel.setRetentionLevel(currentPending)
                    resetRetentionState(pendingState, countdownState)
                }
                composerImpl.b0(onConfirmAction)
            }
            // Dismiss only clears the pending level and the countdown, so the slider goes back to
            // the stored level and setRetentionLevel is not called.
            var onDismissAction: Any? = m0_2.h(composerImpl, false, 731945003)
            if (onDismissAction === emptySlot) {
                onDismissAction = {
                    resetRetentionState(pendingState, countdownState)
                }
                composerImpl.b0(onDismissAction)
            }
            composerImpl.p(false)
            RetentionConfirmDialog(
                currentPending,
                countdown,
                onConfirmAction as () -> Unit,
                onDismissAction as () -> Unit,
                composer,
                3072
            )
        }
        composerImpl.p(false)
        com.gardenia.launcher.R(731950983)
        // The export action is cached against exportLauncher alone and calls launchCsvExport when
        // the button is clicked.
        val exportChanged = composerImpl.h(exportLauncher)
        var onExportClick: Any? = composerImpl.H()
        if (exportChanged || onExportClick === emptySlot) {
            onExportClick = {
                launchCsvExport(exportLauncher)
            }
            composerImpl.b0(onExportClick)
        }
        composerImpl.p(false)
        // The button content comes from a shared singleton lambda, and the click callback is the
        // cached export action.
        k3_2.b(
            onExportClick as () -> Unit,
            androidx.compose.foundation.layout.b_2.k(
                c_2.c(modifierCompanion, 1.0f),
                0.0f, 12f, 0.0f, 0.0f, 13
            ),
            false,
            null,
            null,
            null,
            null,
            null,
            `ComposableSingletons$UsageReportScreenKt`.INSTANCE.`getLambda_3$app_release`(),
            composer,
            805306416, 508
        )
        k3_2.d(
            androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0f, largeSpacing, 1),
            0.0f,
            0L,
            composer,
            6,
            6
        )
        // The footnote is the last child of the outer column and uses a 0.5 alpha tint, the same
        // as the empty-state messages.
        val footnote: String = w_2.a0(composer, R.string.usage_footnote)
        val footnoteStyle = (composerImpl.k(typography) as b7_2).l
        val footnoteColor = t_2.b(0.5f, (composerImpl.k(colorScheme) as h0.b1_2).o)
        u6_2.b(
            footnote,
            androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0.0f, 0.0f, 0.0f, 24f, 7),
            footnoteColor,
            0L, null, 0L, null, 0L, 0, false, 0, 0,
            footnoteStyle,
            composer, 48, 0, 65528
        )
        // Closes the outer column opened near the top of invoke; every section above is one of its
        // children.
        composerImpl.p(true)
    }

    companion object {
        /**
         * Always passes the same fixed CSV file name to exportLauncher.a.
         */
        private fun launchCsvExport(exportLauncher: d.k_2<String>): Unit {
            exportLauncher.a("defang_usage.csv")
        }

        /**
         * Both the confirm and dismiss paths end here: the pending level goes back to null and the
         * countdown to 0, which also closes the dialog.
         */
        private fun resetRetentionState(retentionState: b1_2<RetentionLevel?>, countdownState: z0_2): Unit {
            retentionState.value = null
            (countdownState as f1_2).h(0)
        }
    }
}
