package com.gardenia.launcher.ui.launcher

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

private class SearchBarContent(
    private val searchFocus: FocusRequester,
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val searchExpanded: Boolean,
    private val searchActive: MutableState<Boolean>,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Only onQueryChange carries text out; submitting a search does nothing further.
        SearchBarDefaults.InputField(
            query = query,
            onQueryChange = onQueryChange,
            onSearch = remember { { it: String -> ignoreQuery(it) } },
            expanded = searchExpanded,
            onExpandedChange = remember { { it: Boolean -> setSearchActive(searchActive, it) } },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .focusRequester(searchFocus),
            placeholder = `ComposableSingletons$LauncherScreenKt`.lambda_1,
        )
    }

    companion object {
        /**
         * Submitted text is dropped on purpose, since the query already arrives through
         * onQueryChange.
         */
        private fun ignoreQuery(@Suppress("UNUSED_PARAMETER") it: String) {
            return
        }

        private fun setSearchActive(searchActive: MutableState<Boolean>, value: Boolean) {
            searchActive.value = value
        }
    }
}
