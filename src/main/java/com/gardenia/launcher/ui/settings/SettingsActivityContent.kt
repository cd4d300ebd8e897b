/*
 * Renders the whole settings UI as one composable that switches between a menu and its sub-pages,
 * tracked in local Compose state and starting from the page given to the constructor. Each page
 * collects its values from the flows on activity.globalVm and hands the screen setter lambdas that
 * write back through the same view model, so the screens hold no persisted state of their own.
 * Sub-pages return to the menu through their onBack callback and through a system back handler.
 * The Apps page alone may finish the activity instead, when it was opened for one package. Unlock
 * registration, onboarding and system settings are reached by starting other activities or calling
 * helpers on the hosting activity.
 */
package com.gardenia.launcher.ui.settings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardenia.launcher.R
import com.gardenia.launcher.service.nfc.NfcUnlock
import com.gardenia.launcher.service.nfc.NfcUnlockActivity
import com.gardenia.launcher.service.qr.QrUnlock
import com.gardenia.launcher.service.qr.QrUnlockActivity
import com.gardenia.launcher.ui.onboarding.OnboardingActivity
import com.gardenia.launcher.ui.settings.awareness.AwarenessLibraryScreen
import com.gardenia.launcher.ui.settings.sites.WatchedSitesScreen
import com.gardenia.launcher.ui.settings.usage.UsageReportScreen
import com.gardenia.launcher.ui.settings.workprofile.WorkProfileSettingsScreen
import com.gardenia.launcher.util.AccessibilityServiceHelper
import com.gardenia.launcher.util.NotificationListenerHelper

/**
 * Holds the activity whose view model, permission launcher and status properties every page relies
 * on. A non-null focusPackage puts the Apps page into a sub-flow that exits the activity instead
 * of returning to the menu, and initialPage picks the first page shown.
 */
class SettingsActivityContent(
    private val activity: SettingsActivity,
    private val focusPackage: String?,
    private val initialPage: SettingsPage
) {

    @Composable
    fun SettingsContent() {
        // remember keeps the current page across recompositions but not across activity
        // recreation, so after a configuration change the UI starts again at initialPage.
        val pageState = remember { mutableStateOf(initialPage) }
        val page = pageState.value
        // Disabled on the menu, so back there falls through to the activity's default handling. On
        // any sub-page it returns to the menu; on Apps with a focus package, the handler
        // registered later in that branch takes precedence.
        BackHandler(enabled = page != SettingsPage.Menu) { pageState.value = SettingsPage.Menu }

        when (page) {
            SettingsPage.Menu -> {
                // These collections run only while the menu branch is composed; opening a sub-page
                // drops them, and they restart from the flows' current values on return.
                val homeScreenMode by activity.globalVm.homeScreenMode.collectAsStateWithLifecycle()
                val homeUsageEnabled by activity.globalVm.homeUsageEnabled.collectAsStateWithLifecycle()
                val foldersEnabled by activity.globalVm.foldersEnabled.collectAsStateWithLifecycle()
                val swipeLeftLabel by activity.globalVm.swipeLeftLabel.collectAsStateWithLifecycle()
                val swipeRightLabel by activity.globalVm.swipeRightLabel.collectAsStateWithLifecycle()
                val nfcUnlockEnabled by activity.globalVm.nfcUnlockEnabled.collectAsStateWithLifecycle()
                val nfcTagUid by activity.globalVm.nfcTagUid.collectAsStateWithLifecycle()
                // Hardware presence is checked once each time the menu enters composition, not on
                // every recomposition; the camera check below works the same way.
                val hasNfcHardware = remember { NfcUnlock.hasHardware(activity) }
                val qrUnlockEnabled by activity.globalVm.qrUnlockEnabled.collectAsStateWithLifecycle()
                val qrValue by activity.globalVm.qrValue.collectAsStateWithLifecycle()
                val qrScanMode by activity.globalVm.qrScanMode.collectAsStateWithLifecycle()
                val hasCameraForQr = remember { QrUnlock.hasCamera(activity) }
                val mathUnlockEnabled by activity.globalVm.mathUnlockEnabled.collectAsStateWithLifecycle()
                val mathDifficulty by activity.globalVm.mathDifficulty.collectAsStateWithLifecycle()
                val adaptiveGateEnabled by activity.globalVm.adaptiveGateEnabled.collectAsStateWithLifecycle()
                val personalTidbitsEnabled by activity.globalVm.personalTidbitsEnabled.collectAsStateWithLifecycle()
                val adaptiveGateStrength by activity.globalVm.adaptiveGateStrength.collectAsStateWithLifecycle()
                val grayscaleEnabled by activity.globalVm.grayscaleEnabled.collectAsStateWithLifecycle()
                val notifSanitizeEnabled by activity.globalVm.notificationSanitizeEnabled.collectAsStateWithLifecycle()
                val notifContactBypass by activity.globalVm.notificationContactBypass.collectAsStateWithLifecycle()
                // true while WRITE_SECURE_SETTINGS has not been granted
                val needsSecureSettingsGrant = remember { activity.checkSelfPermission(Manifest.permission.WRITE_SECURE_SETTINGS) != PackageManager.PERMISSION_GRANTED }
                // The two batch windows are passed through unchanged, with one separate setter for
                // each.
                val batchW1 by activity.globalVm.batchWindow1.collectAsStateWithLifecycle()
                val batchW2 by activity.globalVm.batchWindow2.collectAsStateWithLifecycle()
                // Contacts permission and notification-access status come directly from activity
                // properties rather than from view-model flows.
                val needsContacts = !activity.hasContactsPermission
                val notifStatus = activity.notifAccessStatus
                // Every toggle pairs a value collected above with a lambda that writes to
                // globalVm. The screen shows the new value only after the corresponding flow emits
                // it.
                SettingsMenuScreen(
                    homeScreenMode = homeScreenMode,
                    onSetHomeScreenMode = { activity.globalVm.setHomeScreenMode(it) },
                    homeUsageEnabled = homeUsageEnabled,
                    onSetHomeUsageEnabled = { activity.globalVm.setHomeUsageEnabled(it) },
                    foldersEnabled = foldersEnabled,
                    onSetFoldersEnabled = { activity.globalVm.setFoldersEnabled(it) },
                    swipeLeftLabel = swipeLeftLabel,
                    swipeRightLabel = swipeRightLabel,
                    onSetSwipeLeftPackage = { activity.globalVm.setSwipeLeftPackage(it) },
                    onSetSwipeRightPackage = { activity.globalVm.setSwipeRightPackage(it) },
                    onClearSwipeAction = { activity.globalVm.clearSwipeAction(it) },
                    loadLaunchableApps = activity.globalVm::launchableApps,
                    hasNfcHardware = hasNfcHardware,
                    nfcUnlockEnabled = nfcUnlockEnabled,
                    onSetNfcUnlockEnabled = { activity.globalVm.setNfcUnlockEnabled(it) },
                    nfcTagUid = nfcTagUid,
                    onRegisterNfc = { activity.startActivity(Intent(activity, NfcUnlockActivity::class.java).putExtra("com.gardenia.launcher.nfc.MODE", "register")) },
                    onResetNfcTag = { activity.globalVm.resetNfcTag() },
                    hasCameraForQr = hasCameraForQr,
                    qrUnlockEnabled = qrUnlockEnabled,
                    onSetQrUnlockEnabled = { activity.globalVm.setQrUnlockEnabled(it) },
                    qrConfigured = qrValue != null,
                    onRegisterQr = { activity.startActivity(Intent(activity, QrUnlockActivity::class.java).putExtra("com.gardenia.launcher.qr.MODE", "register")) },
                    onResetQr = { activity.globalVm.resetQr() },
                    qrScanMode = qrScanMode,
                    onSetQrScanMode = { activity.globalVm.setQrScanMode(it) },
                    mathUnlockEnabled = mathUnlockEnabled,
                    onSetMathUnlockEnabled = { activity.globalVm.setMathUnlockEnabled(it) },
                    mathDifficulty = mathDifficulty,
                    onSetMathDifficulty = { activity.globalVm.setMathDifficulty(it) },
                    adaptiveGateEnabled = adaptiveGateEnabled,
                    personalTidbitsEnabled = personalTidbitsEnabled,
                    onSetAdaptiveGateEnabled = { activity.globalVm.setAdaptiveGateEnabled(it) },
                    onSetPersonalTidbitsEnabled = { activity.globalVm.setPersonalTidbitsEnabled(it) },
                    adaptiveGateStrength = adaptiveGateStrength,
                    onSetAdaptiveGateStrength = { activity.globalVm.setAdaptiveGateStrength(it) },
                    onResetAdaptiveGate = { activity.globalVm.resetAdaptiveGate() },
                    grayscaleEnabled = grayscaleEnabled,
                    onSetGrayscaleEnabled = { activity.globalVm.setGrayscaleEnabled(it) },
                    needsSecureSettingsGrant = needsSecureSettingsGrant,
                    notifSanitizeEnabled = notifSanitizeEnabled,
                    onSetNotifSanitizeEnabled = { enabled ->
                        activity.globalVm.setNotificationSanitizeEnabled(enabled)
                        if (enabled) activity.requestNotificationAccess()
                    },
                    notifContactBypass = notifContactBypass,
                    onSetNotifContactBypass = { bypass ->
                        activity.globalVm.setNotificationContactBypass(bypass)
                        if (bypass && !activity.hasContactsPermission) {
                            // The bypass setting is saved before the permission is asked for, so
                            // it stays on even if the user denies READ_CONTACTS. The request is
                            // launched only when the permission is currently missing.
                            activity.contactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                        }
                    },
                    needsContactsPermission = needsContacts,
                    onRequestContactsPermission = { activity.contactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS) },
                    notifAccessStatus = notifStatus,
                    batchWindow1 = batchW1,
                    batchWindow2 = batchW2,
                    onSetBatchWindow1 = { activity.globalVm.setBatchWindow1(it) },
                    onSetBatchWindow2 = { activity.globalVm.setBatchWindow2(it) },
                    onOpenTiming = { pageState.value = SettingsPage.Timing },
                    onOpenApps = { pageState.value = SettingsPage.Apps },
                    onOpenSites = { pageState.value = SettingsPage.Sites },
                    onOpenWorkProfile = { pageState.value = SettingsPage.WorkProfile },
                    onOpenAppDrawer = { pageState.value = SettingsPage.AppDrawer },
                    onOpenLibrary = { pageState.value = SettingsPage.Library },
                    onOpenTasks = { pageState.value = SettingsPage.Tasks },
                    onOpenUsage = { pageState.value = SettingsPage.Usage },
                    onOpenOnboarding = { activity.startActivity(Intent(activity, OnboardingActivity::class.java)) },
                    onOpenAccessibility = {
                        if (AccessibilityServiceHelper.isEnabled(activity)) {
                            // When the service is already enabled, the user sees a confirmation
                            // and is still taken to the system accessibility settings.
                            Toast.makeText(activity, R.string.accessibility_already_on, Toast.LENGTH_SHORT).show()
                            AccessibilityServiceHelper.openAccessibilitySettings(activity)
                        } else if (AccessibilityServiceHelper.tryEnableSelf(activity)) {
                            // Self-enabling succeeded, so only a confirmation is shown and no
                            // settings screen is opened.
                            Toast.makeText(activity, R.string.accessibility_now_on, Toast.LENGTH_SHORT).show()
                        } else {
                            // Reached when self-enabling fails; the user has to switch the service
                            // on manually in system settings.
                            AccessibilityServiceHelper.openAccessibilitySettings(activity)
                        }
                    },
                    onOpenNotificationAccess = {
                        if (activity.notifAccessStatus == NotificationListenerHelper.Status.RUNNING) {
                            // Only a RUNNING listener leads straight to the system access page.
                            // Every other status goes through the activity's request flow, which
                            // is the same call used when sanitizing is first enabled.
                            NotificationListenerHelper.openNotificationAccessSettings(activity)
                        } else {
                            activity.requestNotificationAccess()
                        }
                    }
                )
            }

            // Only this page collects the two work-profile flows. The not-detected value is handed
            // to the screen alongside the toggle.
            SettingsPage.WorkProfile -> {
                val workProfileAppsEnabled by activity.globalVm.workProfileAppsEnabled.collectAsStateWithLifecycle()
                val workProfileNotDetected by activity.globalVm.workProfileNotDetected.collectAsStateWithLifecycle()
                WorkProfileSettingsScreen(
                    workProfileEnabled = workProfileAppsEnabled,
                    workProfileNotDetected = workProfileNotDetected,
                    onSetWorkProfileEnabled = { activity.globalVm.setWorkProfileAppsEnabled(it) },
                    onBack = { pageState.value = SettingsPage.Menu }
                )
            }

            // Rail scale and horizontal offset are persisted through globalVm on every change the
            // screen reports.
            SettingsPage.AppDrawer -> {
                val letterRailScale by activity.globalVm.letterRailScale.collectAsStateWithLifecycle()
                val letterRailXOffsetDp by activity.globalVm.letterRailXOffsetDp.collectAsStateWithLifecycle()
                AppDrawerSettingsScreen(
                    letterRailScale = letterRailScale,
                    letterRailXOffsetDp = letterRailXOffsetDp,
                    onSetLetterRailScale = { activity.globalVm.setLetterRailScale(it) },
                    onSetLetterRailXOffsetDp = { activity.globalVm.setLetterRailXOffsetDp(it) },
                    onBack = { pageState.value = SettingsPage.Menu }
                )
            }

            // Gate delay, session limit and cooldown each have their own flow and setter. This
            // page does no validation of its own before writing them.
            SettingsPage.Timing -> {
                val gateDelay by activity.globalVm.gateDelay.collectAsStateWithLifecycle()
                val sessionLimit by activity.globalVm.sessionLimit.collectAsStateWithLifecycle()
                val cooldown by activity.globalVm.cooldown.collectAsStateWithLifecycle()
                TimingSettingsScreen(
                    gateDelay = gateDelay,
                    sessionLimit = sessionLimit,
                    cooldown = cooldown,
                    onSetGateDelay = { activity.globalVm.setGateDelay(it) },
                    onSetSessionLimit = { activity.globalVm.setSessionLimit(it) },
                    onSetCooldown = { activity.globalVm.setCooldown(it) },
                    onBack = { pageState.value = SettingsPage.Menu }
                )
            }

            // Opened with a focus package, this page is a sub-flow. Both system back and the
            // screen's back action then finish the activity instead of returning to the menu.
            SettingsPage.Apps -> {
                val inSubflow = focusPackage != null
                // Registered after the handler at the top of the composable, so while enabled it
                // takes back presses first. With no focus package it is disabled and the outer
                // handler returns to the menu.
                BackHandler(enabled = inSubflow) { activity.finish() }
                AppTierSettingsScreen(
                    focusPackage = focusPackage,
                    onBack = { if (inSubflow) activity.finish() else pageState.value = SettingsPage.Menu }
                )
            }

            // The sites screen takes no values from here, only the callback back to the menu.
            SettingsPage.Sites -> WatchedSitesScreen(onBack = { pageState.value = SettingsPage.Menu })

            // The library page is wired the same way: navigation back is its only input from this
            // class.
            SettingsPage.Library -> AwarenessLibraryScreen(onBack = { pageState.value = SettingsPage.Menu })

            SettingsPage.Tasks -> {
                // The task list is re-read from the flow after each add or remove, so the screen
                // always reflects the view model's copy.
                val customTasks by activity.globalVm.customTasks.collectAsStateWithLifecycle()
                CustomTasksScreen(
                    tasks = customTasks,
                    onAddTask = { activity.globalVm.addCustomTask(it) },
                    onRemoveTask = { activity.globalVm.removeCustomTask(it) },
                    onBack = { pageState.value = SettingsPage.Menu }
                )
            }

            // The usage report gets only its back callback, like the sites and library pages.
            SettingsPage.Usage -> UsageReportScreen(onBack = { pageState.value = SettingsPage.Menu })
        }
    }
}
