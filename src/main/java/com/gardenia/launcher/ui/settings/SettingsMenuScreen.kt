/*
 * Draws the scrolling settings menu as a stateless screen. Every value arrives as a parameter and
 * every change leaves through a callback, so the menu itself owns only which dialog is open.
 * Dividers split the rows into groups: home and swipe, navigation to other pages, unlock methods,
 * adaptive gating and grayscale, notifications, and general items. The dialogs for home mode,
 * swipe app picking, adaptive confirmation and the why explanations are drawn after the Scaffold,
 * each only while its remembered state is set. The internal helpers below build rows, sliders,
 * batch windows, the app picker and the label strings.
 */
package com.gardenia.launcher.ui.settings

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardenia.launcher.R
import com.gardenia.launcher.domain.model.HomeScreenMode
import com.gardenia.launcher.domain.model.QrScanMode
import com.gardenia.launcher.util.NotificationListenerHelper
import kotlin.math.roundToInt

/** The settings menu: every row shows its setting and hands changes to its callback. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsMenuScreen(
    homeScreenMode: HomeScreenMode,
    onSetHomeScreenMode: (HomeScreenMode) -> Unit,
    homeUsageEnabled: Boolean,
    onSetHomeUsageEnabled: (Boolean) -> Unit,
    foldersEnabled: Boolean,
    onSetFoldersEnabled: (Boolean) -> Unit,
    swipeLeftLabel: String?,
    swipeRightLabel: String?,
    onSetSwipeLeftPackage: (String) -> Unit,
    onSetSwipeRightPackage: (String) -> Unit,
    onClearSwipeAction: (Boolean) -> Unit,
    loadLaunchableApps: suspend () -> List<Pair<String, String>>,
    hasNfcHardware: Boolean,
    nfcUnlockEnabled: Boolean,
    onSetNfcUnlockEnabled: (Boolean) -> Unit,
    nfcTagUid: String?,
    onRegisterNfc: () -> Unit,
    onResetNfcTag: () -> Unit,
    hasCameraForQr: Boolean,
    qrUnlockEnabled: Boolean,
    onSetQrUnlockEnabled: (Boolean) -> Unit,
    qrConfigured: Boolean,
    onRegisterQr: () -> Unit,
    onResetQr: () -> Unit,
    qrScanMode: QrScanMode,
    onSetQrScanMode: (QrScanMode) -> Unit,
    mathUnlockEnabled: Boolean,
    onSetMathUnlockEnabled: (Boolean) -> Unit,
    mathDifficulty: Int,
    onSetMathDifficulty: (Int) -> Unit,
    adaptiveGateEnabled: Boolean,
    personalTidbitsEnabled: Boolean,
    onSetAdaptiveGateEnabled: (Boolean) -> Unit,
    onSetPersonalTidbitsEnabled: (Boolean) -> Unit,
    adaptiveGateStrength: Int,
    onSetAdaptiveGateStrength: (Int) -> Unit,
    onResetAdaptiveGate: () -> Unit,
    grayscaleEnabled: Boolean,
    onSetGrayscaleEnabled: (Boolean) -> Unit,
    needsSecureSettingsGrant: Boolean,
    notifSanitizeEnabled: Boolean,
    onSetNotifSanitizeEnabled: (Boolean) -> Unit,
    notifContactBypass: Boolean,
    onSetNotifContactBypass: (Boolean) -> Unit,
    needsContactsPermission: Boolean,
    onRequestContactsPermission: () -> Unit,
    notifAccessStatus: NotificationListenerHelper.Status,
    batchWindow1: Int,
    batchWindow2: Int,
    onSetBatchWindow1: (Int) -> Unit,
    onSetBatchWindow2: (Int) -> Unit,
    onOpenTiming: () -> Unit,
    onOpenApps: () -> Unit,
    onOpenSites: () -> Unit,
    onOpenWorkProfile: () -> Unit,
    onOpenAppDrawer: () -> Unit,
    onOpenLibrary: () -> Unit,
    onOpenTasks: () -> Unit,
    onOpenUsage: () -> Unit,
    onOpenOnboarding: () -> Unit,
    onOpenAccessibility: () -> Unit,
    onOpenNotificationAccess: () -> Unit,
) {
    // Read here because the Toast after an adaptive reset needs a Context and is shown from a
    // click handler.
    val context = LocalContext.current
    // One why dialog for the menu; the NFC row keeps its explanation as string ids.
    val whyDialog = remember { mutableStateOf<Pair<String, String>?>(null) }
    val nfcWhyDialog = remember { mutableStateOf<Pair<Int, Int>?>(null) }
    val showHomeModes = remember { mutableStateOf(false) }
    val swipePicker = remember { mutableStateOf<Boolean?>(null) } // true: left, false: right
    // When this is true, the adaptive confirm dialog below is shown; only its confirm button calls
    // onSetAdaptiveGateEnabled(true).
    val showAdaptiveConfirm = remember { mutableStateOf(false) }
    // The strings are resolved during composition, because stringResource is composable and cannot
    // be called from the click lambdas that later store these pairs in whyDialog.
    val adaptiveWhy = stringResource(R.string.settings_adaptive_why_title) to stringResource(R.string.settings_adaptive_why_body)
    val grayscaleWhy = stringResource(R.string.settings_grayscale_why_title) to stringResource(R.string.settings_grayscale_why_body)
    val grayscaleSetup = stringResource(R.string.settings_grayscale_setup_title) to stringResource(R.string.settings_grayscale_setup_body)
    val sanitizeWhy = stringResource(R.string.settings_sanitize_why_title) to stringResource(R.string.settings_sanitize_why_body)
    val qrWhy = stringResource(R.string.settings_qr_why_title) to stringResource(R.string.settings_qr_why_body)
    val mathWhy = stringResource(R.string.settings_math_why_title) to stringResource(R.string.settings_math_why_body)
    // Resolved ahead of time for the same reason, since the Toast text is needed inside a click
    // handler.
    val resetDone = stringResource(R.string.settings_adaptive_reset_done)
    val translate = stringResource(R.string.settings_translate) to stringResource(R.string.translate_body)

    // verticalScroll lets the long menu scroll, and the Scaffold padding keeps the first row below
    // the top bar.
    Scaffold(topBar = { TopAppBar(title = SettingsTitleText) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
            // A tap opens the home mode dialog drawn after the Scaffold. HomeModeLabel(...) builds
            // a composable that the trailing () then calls.
            SettingRow(stringResource(R.string.settings_home_mode), { showHomeModes.value = true }, { HomeModeLabel(homeScreenMode)() })
            // A tap anywhere on the row flips the setting by passing the negated current value,
            // just as the switch does.
            SettingRow(stringResource(R.string.settings_home_usage), { onSetHomeUsageEnabled(!homeUsageEnabled) },
                { Text(stringResource(R.string.settings_home_usage_desc)) }, { HomeUsageSwitch(homeUsageEnabled, onSetHomeUsageEnabled)() })
            SettingRow(stringResource(R.string.settings_folders), { onSetFoldersEnabled(!foldersEnabled) },
                { Text(stringResource(R.string.settings_folders_desc)) }, { FoldersSwitch(foldersEnabled, onSetFoldersEnabled)() })
            // Setting swipePicker to a non-null value opens the picker dialog below for that side
            // straight away.
            SettingRow(stringResource(R.string.settings_swipe_left), { swipePicker.value = true }, { SwipeLeftLabel(swipeLeftLabel)() })
            SettingRow(stringResource(R.string.settings_swipe_right), { swipePicker.value = false }, { SwipeRightLabel(swipeRightLabel)() })
            HorizontalDivider()

            // These rows only navigate: each tap hands off to its onOpen callback, and no state
            // changes here.
            SettingRow(stringResource(R.string.settings_timing_title), onOpenTiming, { Text(stringResource(R.string.settings_timing_desc)) })
            SettingRow(stringResource(R.string.tier_config_title), onOpenApps, { Text(stringResource(R.string.tier_config_subtitle)) })
            SettingRow(stringResource(R.string.settings_sites_title), onOpenSites, SettingsSitesDescText)
            SettingRow(stringResource(R.string.settings_workprofile_title), onOpenWorkProfile, SettingsWorkProfileDescText)
            SettingRow(stringResource(R.string.settings_appdrawer_title), onOpenAppDrawer, { Text(stringResource(R.string.settings_appdrawer_desc)) })
            SettingRow(stringResource(R.string.settings_awareness_library), onOpenLibrary, { Text(stringResource(R.string.settings_awareness_library_desc)) })
            SettingRow(stringResource(R.string.settings_tasks_title), onOpenTasks, { Text(stringResource(R.string.settings_tasks_desc)) })
            SettingRow(stringResource(R.string.usage_report_title), onOpenUsage, { Text(stringResource(R.string.usage_report_desc)) })
            HorizontalDivider()

            // The NFC rows exist only on devices with NFC hardware; the QR block below likewise
            // requires a camera.
            if (hasNfcHardware) {
                // These are kept as string ids, not strings, to match the type of nfcWhyDialog;
                // they are resolved when that dialog is drawn.
                val nfcWhy = R.string.settings_nfc_why_title to R.string.settings_nfc_why_body
                // onClick is null, so the row itself does nothing on tap; only its trailing
                // controls respond.
                SettingRow(stringResource(R.string.settings_nfc_title), null, { Text(stringResource(R.string.settings_nfc_desc)) },
                    { NfcSettingsRow(nfcWhy, nfcTagUid, nfcUnlockEnabled, onSetNfcUnlockEnabled, nfcWhyDialog)() })
                // takeLast(4) shows the final four characters of the stored UID, and a UID shorter
                // than four characters shows in full. The forget button is passed only while a tag
                // is stored, so otherwise RegisterRow draws none.
                RegisterRow({ Text(if (nfcTagUid != null) stringResource(R.string.settings_nfc_registered, nfcTagUid.takeLast(4)) else stringResource(R.string.settings_nfc_none)) },
                    onRegisterNfc, { NfcTagButtonLabel(nfcTagUid)() }, if (nfcTagUid != null) ({ NfcForgetButton(onResetNfcTag)() }) else null)
            }
            if (hasCameraForQr) {
                // enabled follows qrConfigured, so the switch cannot be turned on until a code is
                // registered.
                SettingRow(stringResource(R.string.settings_qr_title), null, { Text(stringResource(R.string.settings_qr_desc)) },
                    { WhySwitch(qrWhy, whyDialog, qrUnlockEnabled, onSetQrUnlockEnabled, enabled = qrConfigured) })
                // The status text, the button label and the forget button all follow qrConfigured.
                // With no code the row shows Register and no forget button; once a code is set it
                // shows Change and Forget.
                RegisterRow({ Text(stringResource(if (qrConfigured) R.string.settings_qr_registered else R.string.settings_qr_none)) },
                    onRegisterQr, { Text(stringResource(if (qrConfigured) R.string.settings_qr_change else R.string.settings_qr_register)) },
                    if (qrConfigured) ({ TextButton(onResetQr) { Text(stringResource(R.string.settings_qr_forget)) } }) else null)
                // The switch maps the two scan modes onto on and off: on is IMMEDIATE, off is
                // AFTER_COUNTDOWN.
                val immediate = qrScanMode == QrScanMode.IMMEDIATE
                val setScanMode = { on: Boolean -> onSetQrScanMode(if (on) QrScanMode.IMMEDIATE else QrScanMode.AFTER_COUNTDOWN) }
                // A row tap goes through the same mapping. For example, in AFTER_COUNTDOWN
                // immediate is false, so a tap calls setScanMode(true) and stores IMMEDIATE.
                SettingRow(stringResource(R.string.settings_qr_skip_wait_title), { setScanMode(!immediate) },
                    { Text(stringResource(R.string.settings_qr_skip_wait_desc)) }, { Switch(immediate, setScanMode) })
            }
            // Math unlock needs no hardware, so this row is always shown.
            SettingRow(stringResource(R.string.settings_math_title), null, { Text(stringResource(R.string.settings_math_desc)) },
                { WhySwitch(mathWhy, whyDialog, mathUnlockEnabled, onSetMathUnlockEnabled) })
            Column(Modifier.padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.settings_math_difficulty, mathDifficultyLabel(mathDifficulty)))
                // steps = 5 over 1 to 7 gives seven positions, one per level. roundToInt turns the
                // Float back into an Int, so 3.6 would become 4.
                Slider(mathDifficulty.toFloat(), { onSetMathDifficulty(it.roundToInt()) }, valueRange = 1f..7f, steps = 5)
            }
            HorizontalDivider()

            SettingRow(stringResource(R.string.settings_adaptive_title), null, { Text(stringResource(R.string.settings_adaptive_desc)) },
                { AdaptiveToggleContent(adaptiveWhy, adaptiveGateEnabled, onSetAdaptiveGateEnabled, whyDialog, showAdaptiveConfirm)() })
            // The strength slider and the reset button appear only while adaptive gating is on.
            if (adaptiveGateEnabled) {
                // steps = 8 over 1 to 10 gives ten positions, one per whole strength value.
                SettingSlider(stringResource(R.string.settings_adaptive_strength), "$adaptiveGateStrength", adaptiveGateStrength,
                    { onSetAdaptiveGateStrength(it.roundToInt()) }, 1f..10f, 8)
                // The Toast is shown as soon as the callback returns, using the string resolved
                // above.
                TextButton({ onResetAdaptiveGate(); Toast.makeText(context, resetDone, Toast.LENGTH_SHORT).show() }, Modifier.padding(horizontal = 8.dp)) {
                    Text(stringResource(R.string.settings_adaptive_reset), color = MaterialTheme.colorScheme.primary)
                }
            }
            SettingRow(stringResource(R.string.settings_personal_title), { onSetPersonalTidbitsEnabled(!personalTidbitsEnabled) },
                { Text(stringResource(R.string.settings_personal_desc)) }, { Switch(personalTidbitsEnabled, onSetPersonalTidbitsEnabled) })
            // A row tap does something only while the secure settings grant is missing. In that
            // case it opens the setup explanation in the shared why dialog; otherwise the row
            // cannot be tapped.
            SettingRow(stringResource(R.string.settings_grayscale), if (needsSecureSettingsGrant) ({ whyDialog.value = grayscaleSetup }) else null,
                { GrayscaleDescription(needsSecureSettingsGrant)() },
                { GrayscaleRow(grayscaleWhy, needsSecureSettingsGrant, grayscaleEnabled, onSetGrayscaleEnabled, whyDialog)() })
            HorizontalDivider()

            // The description depends on both the sanitize flag and the notification access
            // status.
            SettingRow(stringResource(R.string.settings_sanitize), null, { SanitizeDescription(notifSanitizeEnabled, notifAccessStatus)() },
                { SanitizeRow(sanitizeWhy, notifSanitizeEnabled, onSetNotifSanitizeEnabled, whyDialog)() })
            // When bypass is on but contacts permission is missing, a tap requests the permission
            // instead of turning bypass off. In every other case a tap toggles bypass.
            SettingRow(stringResource(R.string.settings_contact_bypass),
                if (notifContactBypass && needsContactsPermission) onRequestContactsPermission else ({ onSetNotifContactBypass(!notifContactBypass) }),
                { ContactBypassDescription(notifContactBypass, needsContactsPermission)() },
                { ContactBypassSwitch(notifContactBypass, onSetNotifContactBypass)() })
            SettingRow(stringResource(R.string.settings_notification_access), onOpenNotificationAccess, { NotificationAccessLabel(notifAccessStatus)() })
            // These are two independent delivery times, each stored as a minute of the day with
            // its own callback.
            BatchWindowRow(stringResource(R.string.settings_batch_window_1), batchWindow1, onSetBatchWindow1)
            BatchWindowRow(stringResource(R.string.settings_batch_window_2), batchWindow2, onSetBatchWindow2)
            HorizontalDivider()

            SettingRow(stringResource(R.string.perm_accessibility_title), onOpenAccessibility, { Text(stringResource(R.string.perm_accessibility_body)) })
            // This row has no supporting text and no trailing control, so both fall back to their
            // null defaults.
            SettingRow(stringResource(R.string.settings_onboarding_replay), onOpenOnboarding)
            // Instead of navigating, this row opens the shared why dialog with the translate title
            // and body.
            SettingRow(translate.first, { whyDialog.value = translate }, { Text(stringResource(R.string.settings_translate_desc)) })
        }
    }

    // Drawn after the Scaffold so the dialog sits above the menu while showHomeModes is true.
    if (showHomeModes.value) {
        // confirmButton is empty because picking a mode both saves it and closes the dialog, so
        // only Cancel is needed.
        AlertDialog(
            onDismissRequest = { showHomeModes.value = false },
            confirmButton = {},
            dismissButton = { TextButton({ showHomeModes.value = false }) { Text(stringResource(R.string.action_cancel)) } },
            title = { Text(stringResource(R.string.settings_home_mode)) },
            text = {
                Column {
                    // The dialog lists one entry per enum value in declaration order, with the
                    // current mode's radio button selected.
                    HomeScreenMode.entries.forEach { mode ->
                        val (title, desc) = mode.homeModeStrings()
                        // The radio button and the whole list item share this action, so tapping
                        // either one saves the mode and closes the dialog.
                        val pick = { onSetHomeScreenMode(mode); showHomeModes.value = false }
                        ListItem(
                            headlineContent = { Text(title) },
                            supportingContent = { Text(desc) },
                            leadingContent = { RadioButton(mode == homeScreenMode, pick) },
                            modifier = Modifier.clickable(onClick = pick),
                        )
                    }
                }
            },
        )
    }
    // The picker stays open while swipePicker is non-null, and left is the side it was opened for.
    swipePicker.value?.let { left ->
        SwipeAppPickerDialog(
            title = stringResource(if (left) R.string.settings_swipe_left else R.string.settings_swipe_right),
            onPick = { pkg ->
                when {
                    // A null pick means none, so the swipe for that side is cleared instead of
                    // set. The picker closes after any pick.
                    pkg == null -> onClearSwipeAction(left)
                    left -> onSetSwipeLeftPackage(pkg)
                    else -> onSetSwipeRightPackage(pkg)
                }
                swipePicker.value = null
            },
            loadApps = loadLaunchableApps,
            onDismiss = { swipePicker.value = null },
        )
    }
    // Cancel or a tap outside closes this dialog without changing anything; only the confirm
    // button turns adaptive gating on.
    if (showAdaptiveConfirm.value) {
        AlertDialog(
            onDismissRequest = { showAdaptiveConfirm.value = false },
            title = { Text(stringResource(R.string.settings_adaptive_confirm_title)) },
            text = { Text(stringResource(R.string.settings_adaptive_confirm_body)) },
            confirmButton = {
                TextButton({ onSetAdaptiveGateEnabled(true); showAdaptiveConfirm.value = false }) { Text(stringResource(R.string.settings_adaptive_title)) }
            },
            dismissButton = { TextButton({ showAdaptiveConfirm.value = false }) { Text(stringResource(R.string.action_cancel)) } },
        )
    }
    // Each why dialog clears its own state on dismiss. The NFC dialog below resolves its string
    // ids only at this point.
    whyDialog.value?.let { (title, body) -> WhyDialog(title, body) { whyDialog.value = null } }
    nfcWhyDialog.value?.let { (title, body) -> WhyDialog(stringResource(title), stringResource(body)) { nfcWhyDialog.value = null } }
}

/** A menu row: title, optional supporting content and trailing control; clickable when [onClick] is given. */
@Composable
internal fun SettingRow(
    title: String,
    onClick: (() -> Unit)? = null,
    supporting: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
    // When onClick is null the modifier stays bare, so rows without an action get no click
    // feedback.
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = supporting,
        trailingContent = trailing,
        modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
    )
}

/** Status text of a registered tag or code, its register/change button and an optional forget button. */
@Composable
private fun RegisterRow(status: @Composable () -> Unit, onRegister: () -> Unit, registerLabel: @Composable () -> Unit, forget: (@Composable () -> Unit)?) {
    Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the status all the space the buttons leave over, which pushes the
        // buttons to the end of the row.
        Column(Modifier.weight(1f)) { status() }
        TextButton(onRegister) { registerLabel() }
        // When forget is null, nothing is drawn here.
        forget?.invoke()
    }
}

/** Why button and switch, as the QR and math rows show them. */
@Composable
private fun WhySwitch(
    why: Pair<String, String>,
    whyDialog: androidx.compose.runtime.MutableState<Pair<String, String>?>,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
) {
    // The why button comes before the switch, and a tap on it only puts this row's title and body
    // into the shared dialog state.
    Row(verticalAlignment = Alignment.CenterVertically) {
        WhyButton { whyDialog.value = why }
        Switch(checked, onCheckedChange, enabled = enabled)
    }
}

@Composable
internal fun WhyButton(onClick: () -> Unit) {
    // An icon-only button; the caller decides what a tap on it opens.
    IconButton(onClick) { SettingsInfoIcon() }
}

@Composable
internal fun BackIcon(onBack: () -> Unit) {
    // Wraps SettingsBackIcon, whose content description announces the back action, in a tappable
    // button that calls onBack.
    IconButton(onBack) { SettingsBackIcon() }
}

@Composable
private fun WhyDialog(title: String, body: String, onDismiss: () -> Unit) {
    // There is only a confirm button. Both that button and a tap outside the dialog call
    // onDismiss, which clears the caller's state.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(body) },
        confirmButton = { TextButton(onDismiss, content = SettingsOkTextButton) },
    )
}

/** A labelled slider showing its current value. */
@Composable
internal fun SettingSlider(
    label: String,
    valueText: String,
    value: Int,
    onValueChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
) {
    // The label sits on the left and takes all free width, so the value text stays aligned to the
    // right edge.
    Column(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
        Row {
            Text(label, Modifier.weight(1f))
            Text(valueText)
        }
        // value is converted to a Float for the Slider, and the caller gets a Float back that it
        // must round itself.
        Slider(value.toFloat(), onValueChange, valueRange = valueRange, steps = steps)
    }
}

/** A delivery time (minute of the day, -1 off): tapping picks an hour, the clear button turns it off. */
@Composable
internal fun BatchWindowRow(label: String, value: Int, onChange: (Int) -> Unit) {
    // Each row keeps its own picking state, so the two window rows open separate dialogs.
    val picking = remember { mutableStateOf(false) }
    // Any negative value shows as off, not only -1. The clear button appears only while a time is
    // set, and it sends -1.
    SettingRow(
        label,
        { picking.value = true },
        { Text(if (value >= 0) formatWindow(value) else stringResource(R.string.batch_window_off)) },
        if (value >= 0) ({ IconButton({ onChange(-1) }) { Icon(Icons.Filled.Close, stringResource(R.string.batch_window_clear)) } }) else null,
    )
    if (picking.value) {
        // The dialog offers whole hours only; for example, hour 9 stores 540, which shows as
        // 09:00. A stored value that is not on the hour still displays correctly but cannot be
        // picked here.
        AlertDialog(
            onDismissRequest = { picking.value = false },
            confirmButton = {},
            dismissButton = { TextButton({ picking.value = false }) { Text(stringResource(R.string.action_cancel)) } },
            title = { Text(label) },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    (0 until 24).forEach { hour ->
                        Text(formatWindow(hour * 60), Modifier.clickable { onChange(hour * 60); picking.value = false }.padding(vertical = 12.dp))
                    }
                }
            },
        )
    }
}

/**
 * Splits the minute of the day into hours and minutes and pads each to two digits: 545 gives 09:05
 * and 1439 gives 23:59.
 */
private fun formatWindow(minuteOfDay: Int) = "%02d:%02d".format(minuteOfDay / 60, minuteOfDay % 60)

/** Picks the app a swipe opens, or none; the apps load when the dialog opens. */
@Composable
internal fun SwipeAppPickerDialog(
    title: String,
    onPick: (String?) -> Unit,
    loadApps: suspend () -> List<Pair<String, String>>,
    onDismiss: () -> Unit,
) {
    // produceState starts with an empty list and runs loadApps once when the dialog enters
    // composition. The list fills in when loadApps returns, and the coroutine is cancelled if the
    // dialog closes first.
    val apps = produceState(emptyList<Pair<String, String>>()) { value = loadApps() }
    // confirmButton is empty because choosing an entry calls onPick directly; Cancel only
    // dismisses.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.action_cancel)) } },
        title = { Text(title) },
        text = { SwipeAppPickerList(onPick, apps)() },
    )
}

/**
 * Levels 1 to 6 map to their own strings, and every other value, including 0 or 8, falls through
 * to the level 7 string.
 */
@Composable
internal fun mathDifficultyLabel(level: Int): String = stringResource(
    when (level) {
        1 -> R.string.settings_math_level_1
        2 -> R.string.settings_math_level_2
        3 -> R.string.settings_math_level_3
        4 -> R.string.settings_math_level_4
        5 -> R.string.settings_math_level_5
        6 -> R.string.settings_math_level_6
        else -> R.string.settings_math_level_7
    }
)

/** Title and description of a home-screen mode. */
@Composable
internal fun HomeScreenMode.homeModeStrings(): Pair<String, String> = when (this) {
    // The when has no else branch, so adding a HomeScreenMode stops this from compiling until the
    // new mode gets a string pair.
    HomeScreenMode.CLOCK_AND_TIDBIT -> R.string.home_mode_tidbit to R.string.home_mode_tidbit_desc
    HomeScreenMode.CLOCK -> R.string.home_mode_clock to R.string.home_mode_clock_desc
    HomeScreenMode.SEARCH_LIST -> R.string.home_mode_search_list to R.string.home_mode_search_list_desc
    HomeScreenMode.SEARCH_ONLY -> R.string.home_mode_search_only to R.string.home_mode_search_only_desc
    HomeScreenMode.EMPTY -> R.string.home_mode_empty to R.string.home_mode_empty_desc
}.let { (title, desc) -> stringResource(title) to stringResource(desc) }
