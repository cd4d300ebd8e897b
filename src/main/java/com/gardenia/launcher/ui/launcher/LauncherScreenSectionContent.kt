package com.gardenia.launcher.ui.launcher

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardenia.launcher.R
import com.gardenia.launcher.data.local.db.entity.AppFolderEntity

/**
 * Holds the drawer's state and callbacks so that Content can lay out the search bar, tabs, folder
 * header, entry list and letter rail.
 */
private class LauncherScreenSectionContent(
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
    private val moveToFolderFor: (AppInfo) -> Unit,
    private val onAppSetup: ((AppInfo) -> Unit)?,
    private val workTabSelected: MutableState<Boolean>,
    private val openFolderId: MutableState<String?>,
    private val entries: List<DrawerEntry>,
    private val onRenameFolder: (AppFolderEntity, String) -> Unit,
    private val onSetFolderIndicator: (AppFolderEntity, Int) -> Unit,
    private val onDeleteFolder: (AppFolderEntity) -> Unit,
    private val letterIndex: LinkedHashMap<Char, Int>,
    private val letterRailScale: Float,
    private val letterRailXOffsetDp: Int,
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content(padding: PaddingValues) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .pointerInput(Unit) {
                        // Closes the drawer on a downward pull while the list is at its top,
                        // ignoring touches that start on the letter rail.
                        awaitEachGesture {
                            // requireUnconsumed = false lets the pull be tracked even when a row
                            // or the list has already consumed the down event.
                            val down = awaitFirstDown(requireUnconsumed = false)
                            // Pulls are ignored while search is open, and also when the touch
                            // starts within railGuardPx of the right edge, so a drag on the letter
                            // rail never closes the drawer.
                            if (searchActive.value || down.position.x > size.width - railGuardPx) {
                                return@awaitEachGesture
                            }
                            var dragged = 0f
                            do {
                                // The Initial pass sees each move before the LazyColumn consumes
                                // it for scrolling, so the pull is still measured.
                                val event = awaitPointerEvent(PointerEventPass.Initial)
                                // The gesture ends as soon as the original pointer is no longer
                                // reported.
                                val change = event.changes.firstOrNull { it.id == down.id } ?: break
                                // Movement only counts while the list sits exactly at its top. For
                                // example, with closeThresholdPx 100, moves of 40, 40 and 30 reach
                                // 110 and close the drawer. Moves made while the list is scrolled
                                // add nothing.
                                if (listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0) {
                                    // Upward moves are negative, so pulling back up reduces the
                                    // total.
                                    dragged += change.positionChange().y
                                }
                                if (dragged > closeThresholdPx) {
                                    onClose()
                                    // Stopping here means onClose runs at most once per gesture.
                                    break
                                }
                            } while (change.pressed)
                        }
                    },
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    SearchBar(
                        inputField = {
                            SearchBarDefaults.InputField(
                                query = query,
                                onQueryChange = onQueryChange,
                                onSearch = {},
                                expanded = searchExpanded,
                                onExpandedChange = { searchActive.value = it },
                                modifier = Modifier.focusRequester(searchFocus),
                            )
                        },
                        expanded = searchExpanded,
                        onExpandedChange = { searchActive.value = it },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        windowInsets = WindowInsets(0, 0, 0, 0),
                    ) {
                        // Search results list only tabApps, without folder entries.
                        LazyColumn {
                            items(tabApps) { app ->
                                DrawerAppRow(
                                    app = app,
                                    ownPackageName = ownPackageName,
                                    onTap = onAppTap,
                                    onAppInfo = onAppInfo,
                                    onUninstall = onUninstall,
                                    onRename = onRename,
                                    getInstallSource = getInstallSource,
                                    onMoveToFolder = moveToFolderFor,
                                    onAppSetup = onAppSetup,
                                )
                            }
                        }
                    }
                    autoOpenTarget?.let { target ->
                        Text(
                            stringResource(R.string.launcher_opening, target.label),
                            modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                    // The tab row appears only when there are work apps and the drawer was not
                    // opened straight into search.
                    if (!searchOnOpen && workApps.isNotEmpty()) {
                        // Index 1 is the work tab, matching the order of the two Tabs below.
                        TabRow(selectedTabIndex = if (showingWorkTab) 1 else 0) {
                            Tab(
                                selected = !showingWorkTab,
                                onClick = { workTabSelected.value = false },
                                text = { Text(stringResource(R.string.drawer_tab_personal)) },
                            )
                            Tab(
                                selected = showingWorkTab,
                                onClick = { workTabSelected.value = true },
                                text = { Text(stringResource(R.string.drawer_tab_work)) },
                            )
                        }
                    }
                    // Tapping the folder name clears openFolderId, which leaves the folder view.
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
                    // weight(1f) gives the list whatever height the rows above leave over.
                    Box(modifier = Modifier.weight(1f)) {
                        // This listState is shared with the pull-to-close check and the
                        // LetterRail.
                        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                            items(entries) { entry ->
                                DrawerEntryRow(
                                    entry = entry,
                                    ownPackageName = ownPackageName,
                                    onTap = onAppTap,
                                    onAppInfo = onAppInfo,
                                    onUninstall = onUninstall,
                                    onRename = onRename,
                                    getInstallSource = getInstallSource,
                                    onMoveToFolder = moveToFolderFor,
                                    onAppSetup = onAppSetup,
                                    onRenameFolder = onRenameFolder,
                                    onSetFolderIndicator = onSetFolderIndicator,
                                    onDeleteFolder = onDeleteFolder,
                                    onFolderTap = { openFolderId.value = it.id },
                                )
                            }
                        }
                        // The rail is drawn over the list's right edge; this is the strip that
                        // railGuardPx excludes from pull-to-close.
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
