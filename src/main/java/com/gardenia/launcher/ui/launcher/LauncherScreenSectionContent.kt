/*
 * Lays out the app drawer as one column: a search bar with its results, a line naming the app
 * about to open, a tab row for work apps, a header for an open folder, and the scrolling list of
 * drawer entries with a letter rail over its right edge. Each part shows only when its input calls
 * for it, and the list takes whatever height is left. One listState is shared by the list, the
 * letter rail and the swipe-to-close gesture, so all three act on the same scroll position.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardenia.launcher.R
import com.gardenia.launcher.data.local.db.entity.AppFolderEntity

/**
 * Holds every value the drawer content needs, gathered by the caller, so Content takes only the
 * outer padding; searchActive and openFolderId are written directly here, and workTabSelected is
 * handed to WorkTabSelector.
 */
internal class LauncherScreenSectionContent(
    private val listState: LazyListState,
    private val railGuardPx: Float,
    private val closeThresholdPx: Float,
    private val onClose: () -> Unit,
    private val searchActive: MutableState<Boolean>,
    private val searchExpanded: Boolean,
    private val autoOpenTarget: AppInfo?,
    private val searchOnOpen: Boolean,
    private val workApps: List<AppInfo>,
    private val showingWorkTab: Boolean,
    private val openFolder: AppFolderEntity?,
    private val searchFocus: FocusRequester,
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val tabApps: List<AppInfo>,
    private val ownPackageName: String,
    private val onAppTap: (AppInfo) -> Unit,
    private val onAppInfo: (AppInfo) -> Unit,
    private val onUninstall: (AppInfo) -> Unit,
    private val onRename: (AppInfo, String) -> Unit,
    private val getInstallSource: suspend (String) -> String?,
    private val moveToFolderFor: (AppInfo) -> (() -> Unit)?,
    private val onAppSetup: ((AppInfo) -> Unit)?,
    private val workTabSelected: MutableState<Boolean>,
    private val openFolderId: MutableState<Long?>,
    private val entries: List<DrawerEntry>,
    private val onRenameFolder: (Long, String) -> Unit,
    private val onSetFolderIndicator: (Long, Boolean) -> Unit,
    private val onDeleteFolder: (Long) -> Unit,
    private val letterIndex: LinkedHashMap<Char, Int>,
    private val letterRailScale: Float,
    private val letterRailXOffsetDp: Int,
) {

    // The opt-in is required because SearchBar is an experimental Material3 API.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content(padding: PaddingValues) {
            // Keying pointerInput on Unit keeps one gesture coroutine for the life of this Box
            // instead of restarting it on each recomposition, so the handler keeps the values it
            // captured when it started.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .pointerInput(Unit) {
                        // Closes the drawer on a downward pull while the list is at its top,
                        // ignoring touches that start on the letter rail.
                        awaitSwipeClose(listState, railGuardPx, closeThresholdPx, onClose, searchActive)
                    },
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // A new instance is built on each recomposition, and both InputField and
                    // Results come from it, so the field and the results see the same query and
                    // app list.
                    val search = SearchBarContent(
                        searchFocus, query, onQueryChange, searchExpanded, searchActive, tabApps, ownPackageName,
                        onAppTap, onAppInfo, onUninstall, onRename, getInstallSource, moveToFolderFor, onAppSetup,
                    )
                    // expanded comes from the caller, while expansion changes are only written
                    // into searchActive, so the bar opens or closes once the caller passes a new
                    // searchExpanded; zero insets stop the bar from adding system-bar padding on
                    // top of the padding already applied to the Box.
                    SearchBar(
                        inputField = { search.InputField() },
                        expanded = searchExpanded,
                        onExpandedChange = { searchActive.value = it },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        windowInsets = WindowInsets(0, 0, 0, 0),
                    ) {
                        // Results receives the SearchBar's column scope so its items lay out
                        // inside the expanded bar.
                        search.Results(this)
                    }
                    // Shown only while autoOpenTarget is set, with the target's label filled into
                    // the string.
                    autoOpenTarget?.let { target ->
                        Text(
                            stringResource(R.string.launcher_opening, target.label),
                            modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                    // The tabs are hidden when the drawer opened straight into search or there are
                    // no work apps; selected index 1 marks the work tab, 0 the other.
                    if (!searchOnOpen && workApps.isNotEmpty()) {
                        TabRow(selectedTabIndex = if (showingWorkTab) 1 else 0) {
                            // WorkTabSelector builds the tab content, which is then invoked inside
                            // the TabRow's scope.
                            WorkTabSelector(showingWorkTab, workTabSelected)()
                        }
                    }
                    // Tapping the folder header clears openFolderId; clickable comes before
                    // padding, so the padded area is part of the tap target.
                    openFolder?.let { folder ->
                        Text(
                            folder.name,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { openFolderId.value = null }
                                .padding(horizontal = 24.dp, vertical = 14.dp),
                            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                    // weight(1f) gives the list the height left after the search bar and optional
                    // rows, and the Box lets the rail draw over the list.
                    Box(modifier = Modifier.weight(1f)) {
                        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                            // Keys come from DrawerEntry.key and must be unique across entries,
                            // because LazyColumn rejects duplicate keys; stable keys also keep
                            // item state tied to the same entry when entries reorder.
                            items(
                                count = entries.size,
                                key = ItemKeyLookup({ (it as DrawerEntry).key }, entries),
                                contentType = ItemContentTypeLookup(NullContentType, entries),
                            ) { index ->
                                LazyItemContent(
                                    entries, ownPackageName, onAppTap, onAppInfo, onUninstall, onRename, getInstallSource,
                                    moveToFolderFor, onAppSetup, onRenameFolder, onSetFolderIndicator, onDeleteFolder, openFolderId,
                                )(this, index)
                            }
                        }
                        // Shares listState with the list, so rail drags scroll it directly;
                        // letterIndex maps each letter to the list index it jumps to.
                        LetterRail(
                            letterIndex = letterIndex,
                            listState = listState,
                            modifier = Modifier.align(Alignment.CenterEnd),
                            scale = letterRailScale,
                            xOffsetDp = letterRailXOffsetDp,
                        )
                    }
                }
            }
    }
}
