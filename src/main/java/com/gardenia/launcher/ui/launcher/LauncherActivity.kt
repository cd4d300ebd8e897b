/*
 * Hosts the launcher's Compose UI and turns its callbacks into activity starts. onCreate collects
 * the view model's flows as state and shows either the drawer (LauncherScreen) or HomeScreen,
 * chosen by the local drawerVisible flag and the home mode. It draws at most one dialog on top:
 * the lockdown warning or the duplicate-name rename prompt. onResume and the home screen's swipe
 * up both refresh the view model. Every way of closing the drawer goes through hideDrawer, so the
 * search query is cleared with it. Launch and app-details requests split by profile: apps of the
 * running user go through plain intents, and other profiles' apps go through LauncherApps.
 */
package com.gardenia.launcher.ui.launcher

import android.content.ComponentName
import android.content.Intent
import android.content.pm.LauncherApps
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R
import com.gardenia.launcher.data.local.datastore.PreferencesDataStore
import com.gardenia.launcher.domain.model.HomeScreenMode
import com.gardenia.launcher.ui.onboarding.OnboardingActivity
import com.gardenia.launcher.ui.settings.SettingsActivity
import com.gardenia.launcher.ui.theme.DefangTheme
import com.gardenia.launcher.util.AccessibilityServiceHelper
import com.gardenia.launcher.util.GatePermissionPolicy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.concurrent.thread

/** The home activity: the home screen, the app drawer over it, and the launcher's dialogs. */
@AndroidEntryPoint(ComponentActivity::class)
class LauncherActivity : Hilt_LauncherActivity() {
    @Inject lateinit var prefs: PreferencesDataStore
    /**
     * Read once, in the produceState below, to decide whether the lockdown dialog may show.
     */
    @Inject lateinit var gatePermissionPolicy: GatePermissionPolicy

    private val viewModel: LauncherViewModel by viewModels()
    /**
     * Compose state rather than a plain field, so that hideDrawer and refreshAndShowDrawer
     * recompose the content when they change it. It is not saved in the Bundle, so a recreated
     * activity starts on the home screen.
     */
    private var drawerVisible by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DefangTheme {
                // Each collectAsState reads the view model's eagerly started StateFlows, so the
                // first frame already has their current or initial values.
                val state by viewModel.uiState.collectAsState()
                val mode by viewModel.homeMode.collectAsState()
                val folders by viewModel.folders.collectAsState()
                val foldersEnabled by viewModel.foldersEnabled.collectAsState()
                val railScale by viewModel.letterRailScale.collectAsState()
                val railXOffset by viewModel.letterRailXOffsetDp.collectAsState()
                // Kept as State objects and read inside the swipe lambdas, so a swipe launches the
                // package set at the moment of the swipe, not when the lambda was built.
                val swipeLeft = viewModel.swipeLeftPackage.collectAsState()
                val swipeRight = viewModel.swipeRightPackage.collectAsState()
                val usageLines by viewModel.usageLines.collectAsState()
                // Starts false and has no keys, so the policy is asked once when this content
                // enters composition. The lockdown dialog cannot show until the answer is true.
                val needsGate by produceState(false) { value = gatePermissionPolicy.needsGatePermissions() }

                // Keyed on the flag, so onboarding starts when the flag is true on first
                // composition or turns true later. Recompositions while it stays true do not start
                // it again.
                LaunchedEffect(state.needsOnboarding) {
                    if (state.needsOnboarding) startActivity(Intent(this@LauncherActivity, OnboardingActivity::class.java))
                }
                // Enabled only while the drawer is up. Otherwise back falls through to the
                // activity's default handling.
                BackHandler(drawerVisible) { hideDrawer() }

                // In SEARCH_LIST mode the drawer is the home screen itself, so it shows even with
                // drawerVisible false. In SEARCH_ONLY mode it still needs the swipe up, and it
                // then opens with search focused.
                if (drawerVisible || mode == HomeScreenMode.SEARCH_LIST) {
                    // Folders are passed as an empty list when the feature is off, so no folder
                    // rows show even if folder rows exist.
                    LauncherScreen(
                        apps = state.apps,
                        query = state.query,
                        onQueryChange = viewModel::onQueryChange,
                        folders = if (foldersEnabled) folders else emptyList(),
                        foldersEnabled = foldersEnabled,
                        searchOnOpen = mode == HomeScreenMode.SEARCH_ONLY,
                        letterRailScale = railScale,
                        letterRailXOffsetDp = railXOffset,
                        ownPackageName = packageName,
                        onAppTap = ::launchApp,
                        onAppInfo = ::openAppDetails,
                        onUninstall = ::requestUninstall,
                        onRename = viewModel::renameApp,
                        getInstallSource = viewModel::getInstallSource,
                        onAppSetup = ::openAppSetup,
                        onClose = ::hideDrawer,
                        onMoveToFolder = viewModel::moveToFolder,
                        onCreateFolder = viewModel::createFolder,
                        onRenameFolder = viewModel::renameFolder,
                        onSetFolderIndicator = viewModel::setFolderIndicator,
                        onDeleteFolder = viewModel::deleteFolder,
                    )
                } else {
                    // Swipe up refreshes and opens the drawer. A swipe left or right with no
                    // package set does nothing.
                    HomeScreen(
                        mode = mode,
                        tidbit = state.homeTidbit,
                        usageLines = usageLines,
                        onSwipeUp = ::refreshAndShowDrawer,
                        onSwipeLeft = { swipeLeft.value?.let(::launchPackage) },
                        onSwipeRight = { swipeRight.value?.let(::launchPackage) },
                        onUsageClick = ::openUsageSettings,
                    )
                }

                // Copied to a local so the null check below smart-casts it for the lambdas.
                val prompt = state.renamePrompt
                // The lockdown warning takes precedence: the rename prompt shows only when the
                // warning does not.
                if (state.showLockdownWarning && needsGate) {
                    AlertDialog(
                        onDismissRequest = viewModel::dismissLockdownWarning,
                        title = lockdownTitle,
                        text = lockdownBody,
                        confirmButton = { TextButton(onClick = viewModel::dismissLockdownWarning, content = lockdownDismissLabel) },
                    )
                } else if (prompt != null) {
                    // Keyed on the prompted app, so when the prompt moves to another app the
                    // remembered text resets to empty instead of carrying over.
                    key(prompt) {
                        val text = remember { mutableStateOf("") }
                        AlertDialog(
                            onDismissRequest = { viewModel.dismissRenamePrompt(prompt) },
                            title = duplicateNameTitle,
                            text = {
                                Column {
                                    // The body names the label that the colliding apps share.
                                    Text(stringResource(R.string.duplicate_name_body, prompt.label))
                                    TextField(value = text.value, onValueChange = { text.value = it }, singleLine = true)
                                }
                            },
                            confirmButton = { TextButton(onClick = { viewModel.renameApp(prompt, text.value) }, content = duplicateNameRenameLabel) },
                            dismissButton = { TextButton(onClick = { viewModel.dismissRenamePrompt(prompt) }, content = duplicateNameNotNowLabel) },
                        )
                    }
                }
            }
        }
    }

    /**
     * Refreshing on every resume picks up apps installed or removed while the launcher was away,
     * and a new tidbit and usage line.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
        // Puts the gate's service back on where the system dropped it; off the main thread.
        thread(name = "a11y-sync") { AccessibilityServiceHelper.syncServiceState(applicationContext) }
    }

    /** HOME pressed while the launcher is in front closes the drawer. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Going through hideDrawer also clears the search query.
        hideDrawer()
    }

    /**
     * Used for back, the drawer's own close, HOME and after every launchApp. Clearing the query
     * means the next opening lists every app.
     */
    private fun hideDrawer() {
        drawerVisible = false
        viewModel.onQueryChange("")
    }

    /**
     * The refresh runs in a coroutine, so the drawer may first show the previous list and update
     * when loading finishes.
     */
    private fun refreshAndShowDrawer() {
        viewModel.refresh()
        drawerVisible = true
    }

    private fun openUsageSettings() {
        // The extra tells SettingsActivity to open its usage section.
        startActivity(Intent(this, SettingsActivity::class.java).putExtra(SettingsActivity.EXTRA_OPEN_USAGE, true))
    }

    private fun openAppSetup(app: AppInfo) {
        // Passes the package name so SettingsActivity can open that app's setup.
        startActivity(Intent(this, SettingsActivity::class.java).putExtra(SettingsActivity.EXTRA_OPEN_APP_SETUP, app.packageName))
    }

    /** Apps of this profile start by intent; work-profile apps through LauncherApps for their user. */
    private fun launchApp(app: AppInfo) {
        val component = ComponentName(app.packageName, app.className)
        // Only an app of the running user can be started with a plain intent. Apps of other
        // profiles need LauncherApps with their user handle.
        if (app.userHandle == Process.myUserHandle()) {
            // NEW_TASK with RESET_TASK_IF_NEEDED starts the app in its own task and brings an
            // existing task back to its launch state when needed.
            startActivity(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED),
            )
        } else {
            getSystemService(LauncherApps::class.java)!!.startMainActivity(component, app.userHandle, null, null)
        }
        // Runs for both profiles, so the drawer is closed and the query cleared once the app
        // starts.
        hideDrawer()
    }

    /**
     * Prefers a personal-profile entry from the current list, so the launch goes through launchApp
     * and closes the drawer. The list is the query-filtered one, so an app that is hidden or
     * filtered out falls back to the package manager's launch intent. If neither is found, nothing
     * happens.
     */
    private fun launchPackage(packageName: String) {
        viewModel.uiState.value.apps.firstOrNull { it.packageName == packageName && !it.isWork }?.let(::launchApp)
            ?: packageManager.getLaunchIntentForPackage(packageName)?.let(::startActivity)
    }

    /**
     * Own-profile apps open the system app-details screen by package URI. Work-profile apps go
     * through LauncherApps for their user.
     */
    private fun openAppDetails(app: AppInfo) {
        if (app.userHandle == Process.myUserHandle()) {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", app.packageName, null)))
        } else {
            getSystemService(LauncherApps::class.java)!!
                .startAppDetailsActivity(ComponentName(app.packageName, app.className), app.userHandle, null, null)
        }
    }

    private fun requestUninstall(app: AppInfo) {
        // ACTION_DELETE with a package URI asks the system to show its uninstall confirmation.
        // This method only starts it.
        startActivity(Intent(Intent.ACTION_DELETE, Uri.fromParts("package", app.packageName, null)))
    }
}
