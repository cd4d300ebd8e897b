/*
 * A function object handing each selected range straight to viewModel.setRange.
 */
package com.gardenia.launcher.ui.settings.usage

internal class SetRangeReference(private val viewModel: UsageReportViewModel) : (ReportRange) -> Unit {
    override fun invoke(range: ReportRange) = viewModel.setRange(range)
}
