/*
 * A function object that forwards each chosen chart type to viewModel.setChartType.
 */
package com.gardenia.launcher.ui.settings.usage

internal class SetChartTypeReference(private val viewModel: UsageReportViewModel) : (ChartType) -> Unit {
    override fun invoke(chartType: ChartType) = viewModel.setChartType(chartType)
}
