/*
 * UnlockHandOff holds the two one-shot callbacks, and UnlockRun drives one screen's lifetime and
 * decides which of them fires. Each tag or code read goes to read. In registering mode, read saves
 * the value and finishes the screen. Otherwise it compares the value with the saved one on the
 * activity's lifecycle scope. unlock and left both set done, so only the first of them acts.
 * destroyed and left handle the screen closing without a match.
 */
package com.gardenia.launcher.service

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * How an NFC or QR unlock reaches the intent gate. The accessibility service's hand-off
 * (handOffToNfcUnlock / handOffToQrUnlock) sets both callbacks, then starts the unlock activity
 * without the register extra. The activity runs one of them, once: [unlocked] when the registered
 * tag or code is read, [cancelled] when it closes without one. A refused tag or code runs neither,
 * so the gate stays closed.
 */
abstract class UnlockHandOff {
    /**
     * Volatile, so a callback set on one thread is seen by the thread that later calls take.
     */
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

/**
 * One run of an NFC or QR screen: registering saves the first value read and finishes; unlocking
 * compares each value with the saved one, and a match unlocks the gate through [handOff].
 */
class UnlockRun(private val activity: ComponentActivity, private val handOff: UnlockHandOff, val registering: Boolean) {
    /** Set once the value is saved or the gate unlocked; later reads are ignored. */
    private var done = false

    fun read(value: String, saved: suspend () -> String?, save: suspend (String) -> Unit, onRefused: () -> Unit) {
        if (done) return
        // Registering sets done at once, so a second read is ignored while the save runs. An
        // unlock run leaves done unset, so a refused value can be followed by another read.
        if (registering) done = true
        activity.lifecycleScope.launch {
            if (registering) {
                save(value)
                activity.finish()
            } else if (value == saved()) unlock() else onRefused()
        }
    }

    fun unlock() {
        if (done) return
        done = true
        // unlocked clears both callbacks before it runs, so a later left or cancelled call finds
        // nothing to run.
        handOff.unlocked()
        activity.finish()
    }

    /** Called from onDestroy: leaving an unlock without a match keeps the gate closed. */
    fun destroyed() {
        // isFinishing is false when the activity is destroyed for recreation, so that case cancels
        // nothing.
        if (activity.isFinishing) left()
    }

    /** Also called from onUserLeaveHint: leaving with Home or Recents ends the gate as Back does. */
    fun left() {
        // A registering run never cancels the gate; after an unlock, done stops a second callback.
        if (done || registering) return
        done = true
        handOff.cancelled()
        activity.finish()
    }
}
