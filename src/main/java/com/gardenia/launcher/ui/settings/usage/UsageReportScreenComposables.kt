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
 * Lambdas Compose partagées par UsageReportScreen.
 */
object UsageReportScreenComposables {
    // Titre de l'écran de rapport d'utilisation
    internal val title: @Composable () -> Unit = {
        Text(text = stringResource(R.string.usage_report_title))
    }

    // Icône du bouton retour
    internal val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
    }

    // Contenu du bouton d'export CSV
    internal val exportCsvLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.usage_export_csv))
    }

    // Libellé du graphique en lignes
    internal val lineChartLabel: @Composable () -> Unit = {
        Text(text = stringResource(R.string.usage_chart_line))
    }

    // Libellé du graphique en barres
    internal val barChartLabel: @Composable () -> Unit = {
        Text(text = stringResource(R.string.usage_chart_bar))
    }

    // Confirmation de suppression du dialog de rétention
    internal val retentionConfirmDeleteLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.usage_retention_confirm_delete),
            color = MaterialTheme.colorScheme.error,
        )
    }

    // Annulation du dialog de rétention
    internal val retentionCancelLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.action_cancel))
    }

    // Titre du dialog de confirmation de rétention
    internal val retentionConfirmTitle: @Composable () -> Unit = {
        Text(text = stringResource(R.string.usage_retention_confirm_title))
    }
}
