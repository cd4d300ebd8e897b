/*
 * Draws the app drawer with its rows, rail and dialogs. LauncherScreen recomputes on every
 * recomposition the current tab's apps, the entry list (folders then loose apps, or one folder's
 * apps) and the letter index from the apps and folders it receives. It then hands all of it, with
 * its remembered UI state, to LauncherScreenSectionContent for layout. Rows only report taps and
 * menu choices through callbacks. Each row owns its own menu-open and rename-dialog flags. The
 * screen holds the single folder-picker target, so only one picker can be open.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardenia.launcher.R
import com.gardenia.launcher.data.local.db.entity.AppFolderEntity
import kotlinx.coroutines.delay

/**
 * The app drawer: search, personal and work tabs, folders and the apps outside them (or the apps
 * of the open folder), and the letter rail. A search that leaves one app opens it shortly after.
 */
@Composable
internal fun LauncherScreen(
    apps: List<AppInfo>,
    query: String,
    onQueryChange: (String) -> Unit,
    folders: List<AppFolderEntity>,
    foldersEnabled: Boolean,
    searchOnOpen: Boolean,
    letterRailScale: Float,
    letterRailXOffsetDp: Int,
    ownPackageName: String,
    onAppTap: (AppInfo) -> Unit,
    onAppInfo: (AppInfo) -> Unit,
    onUninstall: (AppInfo) -> Unit,
    onRename: (AppInfo, String) -> Unit,
    getInstallSource: suspend (String) -> String?,
    onAppSetup: ((AppInfo) -> Unit)?,
    onClose: () -> Unit,
    onMoveToFolder: (String, Long?) -> Unit = { _, _ -> },
    onCreateFolder: (String, String) -> Unit = { _, _ -> },
    onRenameFolder: (Long, String) -> Unit = { _, _ -> },
    onSetFolderIndicator: (Long, Boolean) -> Unit = { _, _ -> },
    onDeleteFolder: (Long) -> Unit = {},
) {
    val listState = rememberLazyListState()
    val density = LocalDensity.current
    // Seeded from searchOnOpen on first composition only. A later change of searchOnOpen does not
    // reset it.
    val searchActive = remember { mutableStateOf(searchOnOpen) }
    val searchFocus = remember { FocusRequester() }
    // The tab and the open folder live as long as the drawer stays composed. Leaving the drawer
    // drops them, so it reopens on the personal tab with no folder open.
    val workTabSelected = remember { mutableStateOf(false) }
    val openFolderId = remember { mutableStateOf<Long?>(null) }
    // The app whose folder picker is open; null means no picker is shown.
    var pickerApp by remember { mutableStateOf<AppInfo?>(null) }

    val workApps = apps.filter { it.isWork }
    // Tabs appear only when some work app is in the list and the drawer is not search-only.
    // Because apps is already query-filtered, a query matching no work app hides the tabs, and
    // without tabs both profiles are listed together.
    val tabsShown = !searchOnOpen && workApps.isNotEmpty()
    val showingWorkTab = tabsShown && workTabSelected.value
    // For example, with ten personal and two work apps the personal tab lists ten. In search-only
    // mode all twelve are listed.
    val tabApps = if (!tabsShown) apps else if (showingWorkTab) workApps else apps.filterNot { it.isWork }
    // An id whose folder no longer exists gives null, so deleting the open folder falls back to
    // the top-level list without resetting openFolderId.
    val openFolder = folders.firstOrNull { it.id == openFolderId.value }
    val entries = when {
        // Inside a folder, only the current tab's apps with that folder id are listed.
        openFolder != null -> tabApps.filter { it.folderId == openFolder.id }.map { DrawerEntry.App(it) }
        // With folders on, every folder comes first, empty ones included. Then come apps whose
        // folderId matches no existing folder, so apps of a deleted folder reappear at the top
        // level.
        foldersEnabled -> folders.map { DrawerEntry.Folder(it) } +
            tabApps.filter { app -> folders.none { it.id == app.folderId } }.map { DrawerEntry.App(it) }
        else -> tabApps.map { DrawerEntry.App(it) }
    }
    // A LinkedHashMap keeps insertion order, so the rail lists letters in entry order rather than
    // sorted order.
    val letterIndex = LinkedHashMap<Char, Int>()
    entries.forEachIndexed { index, entry ->
        val name = when (entry) {
            is DrawerEntry.App -> entry.app.label
            is DrawerEntry.Folder -> entry.folder.name
        }
        // putIfAbsent keeps the first index per letter. Empty names and non-letters go under '#'.
        // For example, entries Work (folder), Alarm, Atlas, 2048, Bank give W→0, A→1, #→3, B→4,
        // shown on the rail as W, A, #, B.
        letterIndex.putIfAbsent(name.firstOrNull()?.uppercaseChar()?.takeIf { it.isLetter() } ?: '#', index)
    }
    // Only a non-blank query that leaves exactly one app in the current tab qualifies; folders are
    // not considered. For example, typing "cal" leaving only Calendar targets Calendar.
    val autoOpenTarget = tabApps.singleOrNull()?.takeIf { query.isNotBlank() }
    // Keyed on the target, so a keystroke that changes or clears it cancels the pending launch.
    // Keystrokes that keep the same single app do not restart the wait.
    LaunchedEffect(autoOpenTarget) {
        if (autoOpenTarget != null) {
            delay(AUTO_OPEN_DELAY_MS)
            onAppTap(autoOpenTarget)
        }
    }
    // In search-only mode, focus goes to the search field as soon as the drawer opens.
    LaunchedEffect(searchOnOpen) {
        if (searchOnOpen) searchFocus.requestFocus()
    }

    // The distances are converted to pixels with the current density. moveToFolderFor returns null
    // when folders are off, so rows then get no move action.
    Scaffold { padding ->
        LauncherScreenSectionContent(
            listState = listState,
            railGuardPx = with(density) { 32.dp.toPx() },
            closeThresholdPx = with(density) { 96.dp.toPx() },
            onClose = onClose,
            searchActive = searchActive,
            searchExpanded = searchActive.value,
            autoOpenTarget = autoOpenTarget,
            searchOnOpen = searchOnOpen,
            workApps = workApps,
            showingWorkTab = showingWorkTab,
            openFolder = openFolder,
            searchFocus = searchFocus,
            query = query,
            onQueryChange = onQueryChange,
            tabApps = tabApps,
            ownPackageName = ownPackageName,
            onAppTap = onAppTap,
            onAppInfo = onAppInfo,
            onUninstall = onUninstall,
            onRename = onRename,
            getInstallSource = getInstallSource,
            moveToFolderFor = { app -> if (foldersEnabled) ({ pickerApp = app }) else null },
            onAppSetup = onAppSetup,
            workTabSelected = workTabSelected,
            openFolderId = openFolderId,
            entries = entries,
            onRenameFolder = onRenameFolder,
            onSetFolderIndicator = onSetFolderIndicator,
            onDeleteFolder = onDeleteFolder,
            letterIndex = letterIndex,
            letterRailScale = letterRailScale,
            letterRailXOffsetDp = letterRailXOffsetDp,
        ).Content(padding)
    }

    // Every outcome clears pickerApp, which removes the dialog. Picking passes null for no folder.
    // Creating passes the new name with the package, so the app moves into the new folder.
    pickerApp?.let { app ->
        FolderPickerDialog(
            folders = folders,
            currentFolderId = app.folderId,
            onPick = { id -> onMoveToFolder(app.packageName, id); pickerApp = null },
            onCreate = { name -> onCreateFolder(name, app.packageName); pickerApp = null },
            onDismiss = { pickerApp = null },
        )
    }
}

/**
 * The wait before a lone search match is opened. A keystroke in that window that changes the match
 * cancels it.
 */
private const val AUTO_OPEN_DELAY_MS = 700L

/** One app: tap opens it, long press opens its menu; the menu's rename opens [RenameDialog]. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun AppRow(
    app: AppInfo,
    isUninstallable: Boolean,
    onClick: () -> Unit,
    onAppInfo: (AppInfo) -> Unit,
    onUninstall: (AppInfo) -> Unit,
    onRename: (AppInfo, String) -> Unit,
    getInstallSource: suspend (String) -> String?,
    onMoveToFolder: (() -> Unit)?,
    onAppSetup: ((AppInfo) -> Unit)?,
) {
    // Per-row state. The menu and the rename dialog of one row never affect another row.
    val menuOpen = remember { mutableStateOf(false) }
    val renameDialogOpen = remember { mutableStateOf(false) }
    // The Box anchors the DropdownMenu to the row.
    Box {
        Text(
            app.label,
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(onClick = onClick, onLongClick = { menuOpen.value = true })
                .padding(horizontal = 24.dp, vertical = 12.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
        DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
            // The menu content receives both flags as MutableStates, so it can close the menu and
            // open the rename dialog.
            with(AppRowMenuContent(onAppInfo, app, onMoveToFolder, onAppSetup, isUninstallable, onUninstall, menuOpen, renameDialogOpen)) {
                Content()
            }
        }
    }
    // Drawn outside the Box. Confirm saves and then closes; dismiss only closes.
    if (renameDialogOpen.value) {
        RenameDialog(
            app = app,
            getInstallSource = getInstallSource,
            onConfirm = { label -> onRename(app, label); renameDialogOpen.value = false },
            onDismiss = { renameDialogOpen.value = false },
        )
    }
}

/** A folder: its name (with the arrow when its indicator is on); tap opens it, long press opens its menu. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun FolderRow(
    folder: AppFolderEntity,
    onOpen: () -> Unit,
    onRename: (String) -> Unit,
    onSetIndicator: (Boolean) -> Unit,
    onDelete: () -> Unit,
) {
    val menuOpen = remember { mutableStateOf(false) }
    val renameDialogOpen = remember { mutableStateOf(false) }
    Box {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(onClick = onOpen, onLongClick = { menuOpen.value = true })
                .padding(horizontal = 24.dp, vertical = 12.dp),
        ) {
            Text(folder.name, style = MaterialTheme.typography.bodyLarge)
            if (folder.showIndicator) {
                Text(" " + stringResource(R.string.folder_indicator), style = MaterialTheme.typography.bodyLarge)
            }
        }
        DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
            // As with apps, the menu content gets the row's two flags so it can change them.
            FolderRowMenuContent(onSetIndicator, folder, onDelete, menuOpen, renameDialogOpen).Content()
        }
    }
    if (renameDialogOpen.value) {
        // Remembered only while the dialog is shown, so each opening starts from the folder's
        // current name.
        val text = remember { mutableStateOf(folder.name) }
        AlertDialog(
            onDismissRequest = { renameDialogOpen.value = false },
            title = folderRenameTitle,
            text = { FolderRenameTextField(text)() },
            confirmButton = { FolderRenameConfirmButton(onRename, text, renameDialogOpen).Content() },
            dismissButton = { FolderRenameCancelButton(renameDialogOpen)() },
        )
    }
}

/** Moves an app to "no folder" or a folder, or creates a folder from the typed name. */
@Composable
internal fun FolderPickerDialog(
    folders: List<AppFolderEntity>,
    currentFolderId: Long?,
    onPick: (Long?) -> Unit,
    onCreate: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Lives only while the picker is composed. Closing the picker drops it, so the next picker
    // starts with an empty name.
    val newName = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = folderPickerTitle,
        text = { FolderPickerContent(folders, currentFolderId, onPick, newName).Content() },
        confirmButton = { FolderPickerCreateButton(onCreate, newName).Content() },
        dismissButton = { TextButton(onClick = onDismiss, content = folderPickerCancelLabel) },
    )
}

/**
 * Renames an app: shows its package (after its install source when known) and a name field with
 * the current label as placeholder. Save passes the text as typed.
 */
@Composable
internal fun RenameDialog(
    app: AppInfo,
    getInstallSource: suspend (String) -> String?,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Starts empty, with the current label only as placeholder. Saving without typing passes "",
    // which the activity routes to LauncherViewModel.renameApp, where it clears the custom label.
    val textState = remember { mutableStateOf("") }
    // Keyed on the package and starting empty. A null result becomes "", so the line below shows
    // the bare package name.
    val installSource = produceState("", app.packageName) { value = getInstallSource(app.packageName) ?: "" }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = renameDialogTitle,
        text = {
            Column {
                Text(
                    if (installSource.value.isNotEmpty()) {
                        stringResource(R.string.rename_dialog_source, installSource.value, app.packageName)
                    } else {
                        app.packageName
                    },
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(Modifier.height(12.dp))
                TextField(
                    value = textState.value,
                    onValueChange = remember { { textState.value = it } },
                    placeholder = { Text(app.label) },
                    singleLine = true,
                )
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(textState.value) }, content = renameDialogSaveLabel) },
        dismissButton = { TextButton(onClick = onDismiss, content = renameDialogCancelLabel) },
    )
}

/** The letters of the list; dragging over them scrolls the list to the first entry of each letter. */
@Composable
internal fun LetterRail(
    letterIndex: Map<Char, Int>,
    listState: LazyListState,
    modifier: Modifier = Modifier,
    scale: Float,
    xOffsetDp: Int,
) {
    // With no entries there are no letters, and no rail is drawn at all.
    if (letterIndex.isEmpty()) return
    val letters = letterIndex.keys.toList()
    // Set by the drag tracking; the active letter is drawn in the primary colour.
    val activeLetter = remember { mutableStateOf<Char?>(null) }
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .padding(end = xOffsetDp.dp)
            .pointerInput(letters, letterIndex) {
                // awaitEachGesture runs trackLetterRailDrag once for each separate touch gesture.
                awaitEachGesture { trackLetterRailDrag(scope, letters, activeLetter, listState, letterIndex) }
            },
    ) {
        letters.forEach { letter ->
            Text(
                letter.toString(),
                modifier = Modifier.padding(horizontal = 6.dp),
                fontSize = (11 * scale).sp,
                color = if (letter == activeLetter.value) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
                },
            )
        }
    }
}
