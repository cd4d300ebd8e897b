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
object ComposableSingletonsUsageReportScreenKt {
    // Titre de l'écran de rapport d'utilisation
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.usage_report_title))
    }

    // Icône du bouton retour
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back))
    }

    // Contenu du bouton d'export CSV
    internal val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.usage_export_csv))
    }

    // Libellé du graphique en lignes
    internal val `lambda-4`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.usage_chart_line))
    }

    // Libellé du graphique en barres
    internal val `lambda-5`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.usage_chart_bar))
    }

    // Confirmation de suppression du dialog de rétention
    internal val `lambda-6`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.usage_retention_confirm_delete),
            color = MaterialTheme.colorScheme.error,
        )
    }

    // Annulation du dialog de rétention
    internal val `lambda-7`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.action_cancel))
    }

    // Titre du dialog de confirmation de rétention
    internal val `lambda-8`: @Composable () -> Unit = {
        Text(text = stringResource(R.string.usage_retention_confirm_title))
    }
}
