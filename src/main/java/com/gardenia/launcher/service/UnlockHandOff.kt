package com.gardenia.launcher.service

/**
 * How an NFC or QR unlock reaches the intent gate. The accessibility service's hand-off
 * (handOffToNfcUnlock / handOffToQrUnlock) sets both callbacks, then starts the unlock activity
 * without the register extra. The activity runs one of them, once: [unlocked] when the registered
 * tag or code is read, [cancelled] when it closes without one. A refused tag or code runs neither,
 * so the gate stays closed.
 */
abstract class UnlockHandOff {
    @Volatile var onUnlocked: (() -> Unit)? = null
    @Volatile var onCancelled: (() -> Unit)? = null

    fun unlocked() = take(onUnlocked)

    fun cancelled() = take(onCancelled)

    // Both are cleared first, so a callback runs at most once and never after the other.
    private fun take(callback: (() -> Unit)?) {
        onUnlocked = null
        onCancelled = null
        callback?.invoke()
    }
}
