package com.gardenia.launcher.ui.settings.usage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

/**
 * Compose lambdas shared by UsageReportScreen.
 */
object UsageReportScreenComposables {
    // Title of the usage report screen
    internal val title: @Composable () -> Unit = {
        Text(text = stringResource(R.string.usage_report_title))
    }

    // Back button icon
    internal val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
    }

    // Content of the CSV export button
    internal val exportCsvLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.usage_export_csv))
    }

    // Line chart label
    internal val lineChartLabel: @Composable () -> Unit = {
        Text(text = stringResource(R.string.usage_chart_line))
    }

    // Bar chart label
    internal val barChartLabel: @Composable () -> Unit = {
        Text(text = stringResource(R.string.usage_chart_bar))
    }

    // Delete confirmation of the retention dialog
    internal val retentionConfirmDeleteLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.usage_retention_confirm_delete),
            color = MaterialTheme.colorScheme.error,
        )
    }

    // Cancel of the retention dialog
    internal val retentionCancelLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.action_cancel))
    }

    // Title of the retention confirmation dialog
    internal val retentionConfirmTitle: @Composable () -> Unit = {
        Text(text = stringResource(R.string.usage_retention_confirm_title))
    }
}
