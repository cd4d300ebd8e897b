/*
 * Lists the choices for a swipe action. A leading off entry reports null. Each app pair then gets
 * a row that shows its second element and reports its first. Because the list is read from a
 * State, changing that state recomposes the column.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardenia.launcher.R

internal class SwipeAppPickerList(
    private val onPick: (String?) -> Unit,
    private val apps: State<List<Pair<String, String>>>,
) {
    @Composable
    operator fun invoke() {
        // Limits the column's width to at most 420 dp.
        LazyColumn(Modifier.widthIn(max = 420.dp)) {
            item {
                Text(
                    stringResource(R.string.settings_swipe_off),
                    Modifier.fillMaxWidth().clickable { onPick(null) }.padding(vertical = 12.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            // Reading the value here subscribes the column to changes in the list. The key and
            // item lambdas index into this same snapshot.
            val list = apps.value
            // Keys come from the first element of each pair, so those values must be unique,
            // because LazyColumn rejects duplicate keys.
            items(
                count = list.size,
                key = { index -> list[index].first },
                contentType = { null },
            ) { index ->
                val app = list[index]
                Text(
                    app.second,
                    Modifier.fillMaxWidth().clickable { onPick(app.first) }.padding(vertical = 12.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
