/*
 * Reads unlock preferences to decide which steps stand between the user and an app, then shows a
 * gate overlay that runs those steps in order. NFC and QR are offered only when pattern is null,
 * the feature is enabled, a tag or value is stored and the device supports it. Depending on the
 * math setting and the QR scan mode, control goes straight to the QR scanner, to NFC or QR after
 * the timer or after the math answer, or to completeGateUnlock. onGoBack always leads to
 * completeGateGoBack. Both show paths record gateKey in activeGateKey.
 */
package com.gardenia.launcher.service.accessibility

import android.util.Log
import com.gardenia.launcher.domain.model.AppConfig
import com.gardenia.launcher.domain.model.ContentTrack
import com.gardenia.launcher.domain.model.QrScanMode
import com.gardenia.launcher.service.nfc.NfcUnlock
import com.gardenia.launcher.service.overlay.IntentGateOverlay
import com.gardenia.launcher.service.qr.QrUnlock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal fun DefangAccessibilityService.showIntentGate(
    pattern: String?, gateKey: String, pkg: String, config: AppConfig, contentTrack: ContentTrack,
) {
    serviceScope.launch {
        // Each preference is read once with first(), so the callbacks below capture these values
        // as they were when the gate opened.
        val nfcAvailable = pattern == null && prefs.nfcUnlockEnabled.first() &&
            prefs.nfcTagUid.first() != null && NfcUnlock.isUsable(this@showIntentGate)
        val qrAvailable = pattern == null && prefs.qrUnlockEnabled.first() &&
            prefs.qrValue.first() != null && QrUnlock.hasCamera(this@showIntentGate)
        val qrScanMode = prefs.qrScanMode.first()
        // qrAfter is what the overlay gets as its QR option; qrImmediate only drives the early
        // handoff below.
        val qrAfter = qrAvailable && qrScanMode == QrScanMode.AFTER_COUNTDOWN
        val qrImmediate = qrAvailable && qrScanMode == QrScanMode.IMMEDIATE
        val mathEnabled = prefs.mathUnlockEnabled.first()
        val mathDifficulty = prefs.mathDifficulty.first().toInt()

        // Pure QR immediate mode: no math, no delay — skip gate overlay, go straight to scanner
        if (qrImmediate && !mathEnabled) {
            // On this path grayscale turns on before the handoff, whereas the overlay path turns
            // it on only when the timer expires.
            grayscale.enable()
            activeGateKey = gateKey
            handOffToQrUnlock(pkg, pattern, config, contentTrack, gateKey)
            Log.d("DefangSvc", "qr immediate handoff for $gateKey")
            return@launch
        }

        // Adaptive gating: increase delay for frequently-opened apps
        val adaptiveEnabled = prefs.adaptiveGateEnabled.first()
        val extraDelay = if (adaptiveEnabled) {
            // Because this call comes after the early return, QR-immediate opens never reach the
            // repo. The window, spacing and cap are passed in milliseconds.
            val multiplier = adaptiveGateRepo.recordOpenAndGetLevel(gateKey,
                windowMs = 20 * 60_000L, spacingMs = 30 * 60_000L, maxLevel = 6)
            val strength = prefs.adaptiveGateStrength.first().toInt()
            // The extra delay in seconds is level times strength, for example level 2 with
            // strength 5 adds 10 seconds.
            multiplier * strength
        } else 0

        val todayCount = getTodayOpenCount.count()

        currentGateOverlay = IntentGateOverlay(
            context = this@showIntentGate,
            track = contentTrack,
            tidbitSelector = tidbitSelector,
            personalTidbit = personalTidbit(pkg, pattern, config.appLabel),
            offlinePrompt = offlinePromptSelector.next(),
            delaySeconds = config.gateDelaySeconds + extraDelay,
            extraDelaySeconds = extraDelay,
            todayOpenCount = todayCount,
            nfcAvailable = nfcAvailable,
            qrAvailable = qrAfter,
            mathAvailable = mathEnabled,
            mathDifficulty = mathDifficulty,
            onTimerExpired = {
                serviceScope.launch { grayscale.enable() }
                if (!mathEnabled) {
                    // Without math, the timer's end triggers the next step, with NFC preferred
                    // over QR. If neither is available, the callback only enables grayscale.
                    if (nfcAvailable) {
                        handOffToNfcUnlock(pkg, pattern, config, contentTrack, gateKey)
                    } else if (qrAfter) {
                        handOffToQrUnlock(pkg, pattern, config, contentTrack, gateKey)
                    }
                }
            },
            onAccess = { reason ->
                if (mathEnabled && nfcAvailable) {
                    // With math enabled, the NFC or QR step (in either scan mode) follows the math
                    // answer instead of the timer.
                    handOffToNfcUnlock(pkg, pattern, config, contentTrack, gateKey)
                } else if (mathEnabled && qrAvailable) {
                    handOffToQrUnlock(pkg, pattern, config, contentTrack, gateKey)
                } else {
                    // Reached when math is off, or when math is on but neither NFC nor QR is
                    // available. The overlay's reason is passed through unchanged.
                    completeGateUnlock(pkg, pattern, reason, config, contentTrack, gateKey)
                }
            },
            onGoBack = { completeGateGoBack(gateKey, pkg) },
        )
        overlayManager.showFullscreen(currentGateOverlay!!.view)
        // Set only after the overlay is shown, while the QR-immediate path sets it before its
        // handoff.
        activeGateKey = gateKey
        Log.d("DefangSvc", "gate overlay shown for $gateKey (nfc=$nfcAvailable qr=$qrAfter math=${mathEnabled})")
    }
}
