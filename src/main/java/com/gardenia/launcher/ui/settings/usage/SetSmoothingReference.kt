/*
 * A function object passing the smoothing toggle's new value to viewModel.setSmoothingEnabled.
 */
package com.gardenia.launcher.ui.settings.usage

internal class SetSmoothingReference(private val viewModel: UsageReportViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = viewModel.setSmoothingEnabled(enabled)
}
