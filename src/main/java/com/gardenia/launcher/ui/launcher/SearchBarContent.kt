/*
 * Supplies the two slots of the drawer's Material 3 search bar. InputField binds the text field to
 * query and onQueryChange, does nothing on the search action, and writes expansion changes into
 * the searchActive state. Results lays out tabApps in a LazyColumn and builds each row through
 * AppItemContent with the same callbacks.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

/**
 * The drawer's SearchBar: [InputField] is its input field slot, [Results] its content, which lists
 * [tabApps] as app rows.
 */
internal class SearchBarContent(
    private val searchFocus: FocusRequester,
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val searchExpanded: Boolean,
    private val searchActive: MutableState<Boolean>,
    private val tabApps: List<AppInfo>,
    private val ownPackageName: String,
    private val onAppTap: (AppInfo) -> Unit,
    private val onAppInfo: (AppInfo) -> Unit,
    private val onUninstall: (AppInfo) -> Unit,
    private val onRename: (AppInfo, String) -> Unit,
    private val getInstallSource: suspend (String) -> String?,
    private val moveToFolderFor: (AppInfo) -> (() -> Unit)?,
    private val onAppSetup: ((AppInfo) -> Unit)?,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun InputField() {
        // Both lambdas are remembered without keys, so they keep the lambda from the first
        // composition, and the searchActive instance it captured, for as long as this call stays
        // in the composition.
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
            placeholder = searchHint,
        )
    }

    /**
     * The ColumnScope argument is unused; the method only builds the list.
     */
    @Composable
    fun Results(@Suppress("UNUSED_PARAMETER") searchBar: ColumnScope) {
        // Rebuild the list content only when its inputs change.
        val rows = remember<LazyListScope.() -> Unit>(
            tabApps, ownPackageName, onAppTap, onAppInfo, onUninstall,
            onRename, getInstallSource, moveToFolderFor, onAppSetup,
        ) {
            {
                // No key is passed, so rows are identified by their position in tabApps rather
                // than by app.
                items(
                    count = tabApps.size,
                    contentType = ItemContentTypeLookup(NullContentType, tabApps),
                ) { index ->
                    AppItemContent(
                        tabApps, ownPackageName, onAppTap, onAppInfo, onUninstall, onRename, getInstallSource,
                        moveToFolderFor, onAppSetup,
                    )(this, index)
                }
            }
        }

        LazyColumn(content = rows)
    }

    companion object {
        /**
         * Pressing search does nothing; the query reaches the caller only through onQueryChange.
         */
        private fun ignoreQuery(@Suppress("UNUSED_PARAMETER") it: String) {
            return
        }

        /**
         * Receives the expanded flag the input field reports, so searchActive follows the bar
         * opening and closing.
         */
        private fun setSearchActive(searchActive: MutableState<Boolean>, value: Boolean) {
            searchActive.value = value
        }
    }
}
