/*
 * Shows every stored app as a row with tier and hidden chips, below a search field. The list and
 * the query both come from AppTierViewModel as state flows. Typing writes the query back, the view
 * model refilters, and the new list flows in again. Chip taps go to the view model keyed by
 * package name and return through the same list. A one-shot effect scrolls to the requested
 * package the first time it appears.
 */
package com.gardenia.launcher.ui.settings.apptier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gardenia.launcher.R
import com.gardenia.launcher.domain.model.AppTier

/**
 * The launchable apps with a search field; each row picks utility or watched. A non-null
 * [focusPackage] (app setup from the launcher) scrolls to that app once and highlights it.
 */
@Composable
fun AppTierScreen(focusPackage: String?, viewModel: AppTierViewModel = viewModel()) {
    val items by viewModel.items.collectAsStateWithLifecycle()
    val query by viewModel.query.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    // Keyed on focusPackage, so a different target starts a new search. With no target the flag
    // starts done, so the effect never scrolls.
    val focusDone = remember(focusPackage) { mutableStateOf(focusPackage == null) }
    // Reruns on every new list. The first list can be empty before the stored rows arrive, and a
    // query that filters the target out also leaves it waiting. After the first scroll, every
    // later list is ignored.
    LaunchedEffect(items) {
        val index = items.indexOfFirst { it.packageName == focusPackage }
        if (!focusDone.value && index >= 0) {
            // The index points into the filtered, sorted list. With rows Alpha, Beta and Gamma and
            // Beta as the target, it jumps to index 1 without animation.
            listState.scrollToItem(index)
            focusDone.value = true
        }
    }
    Column(Modifier.fillMaxSize()) {
        // Each keystroke is stored as typed. Trimming and case folding happen in the view model's
        // filter.
        OutlinedTextField(
            value = query,
            onValueChange = viewModel::setQuery,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            placeholder = { Text(stringResource(R.string.tier_search_hint)) },
            leadingIcon = { Icon(Icons.Filled.Search, null) },
            trailingIcon = {
                if (query.isNotEmpty()) {
                    // Shown only while the query is non-empty. Clearing it shows all apps again.
                    IconButton(onClick = viewModel::clearQuery) {
                        Icon(Icons.Filled.Clear, stringResource(R.string.tier_search_clear))
                    }
                }
            },
            singleLine = true,
        )
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            // Keyed by package name so that rows keep their identity when the list is refiltered
            // or resorted.
            items(items, key = { it.packageName }) { item ->
                AppTierRow(item, item.packageName == focusPackage, { viewModel.setTier(item.packageName, it) }) {
                    // This trailing lambda is onHiddenChange, called with the flipped hidden
                    // value.
                    viewModel.setHidden(item.packageName, it)
                }
            }
        }
    }
}

@Composable
private fun AppTierRow(item: AppTierItem, focused: Boolean, onTierChange: (AppTier) -> Unit, onHiddenChange: (Boolean) -> Unit) {
    // The highlight depends only on the package match, so it stays after the scroll for as long as
    // this target is shown.
    val background = if (focused) MaterialTheme.colorScheme.primary.copy(alpha = 0.12f) else MaterialTheme.colorScheme.surface
    Column(Modifier.fillMaxWidth().background(background).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(item.label, style = MaterialTheme.typography.bodyLarge)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Utility and Watched act as a pair driven by item.tier. Tapping the chip that is
            // already selected sends the same tier again.
            FilterChip(
                selected = item.tier == AppTier.UTILITY,
                onClick = { onTierChange(AppTier.UTILITY) },
                label = { Text(stringResource(R.string.tier_utility)) },
            )
            FilterChip(
                selected = item.tier == AppTier.WATCHED,
                onClick = { onTierChange(AppTier.WATCHED) },
                label = { Text(stringResource(R.string.tier_watched)) },
            )
            // Hidden is independent of the tier and flips on each tap.
            FilterChip(
                selected = item.hidden,
                onClick = { onHiddenChange(!item.hidden) },
                label = { Text(stringResource(R.string.tier_hidden)) },
            )
        }
        // Any tier other than WATCHED shows the utility description.
        Text(
            stringResource(if (item.tier == AppTier.WATCHED) R.string.tier_watched_desc else R.string.tier_utility_desc),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            style = MaterialTheme.typography.bodySmall,
        )
        // This extra note appears only for hidden apps.
        if (item.hidden) {
            Text(
                stringResource(R.string.tier_hidden_desc),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
