/*
 * Draws one custom task in a lazy list. The object holds the task list and a removal callback, and
 * invoke looks the entry up by index and renders its text with a delete button and a trailing
 * divider.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R

/**
 * Row content for one entry; itemIndex must lie within items, or the lookup throws.
 */
internal class CustomTaskRow(
    private val items: List<String>,
    private val onRemove: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        itemIndex: Int,
    ) {
        // This indexes the list given at construction, so the row must be built from the same list
        // the lazy list counts its items from.
        val item = items[itemIndex]
        // The remove button reports the entry string itself, not its position.
        ListItem(
            headlineContent = { Text(item) },
            trailingContent = {
                TextButton(onClick = {
                    onRemove(item)
                }) {
                    Text(stringResource(R.string.tasks_delete))
                }
            },
            modifier = Modifier.fillMaxWidth(),
        )
        // A divider follows every row, including the last.
        HorizontalDivider()
    }
}
