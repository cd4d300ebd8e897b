/*
 * Builds the cooldown screen on an OverlayColumn and keeps it current with a once-a-second
 * main-thread tick that runs until the end time passes. Each tick rewrites the countdown line and
 * then reposts itself. Once time is up, the tick hides that line and reveals the button that
 * launches the app. Whoever shows the view must call cancel when it goes away, or the tick keeps
 * reposting.
 */
package com.gardenia.launcher.service.overlay

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.gardenia.launcher.R

/**
 * Shown when a watched app or site is opened during its cooldown: the time until it is available
 * again, a tidbit, Go home; once the cooldown is over the app's name opens it.
 */
class CooldownOverlay(
    context: Context,
    appName: String,
    private val cooldownEndsAt: Long,
    tidbit: String,
    onGoHome: () -> Unit,
    onLaunchApp: () -> Unit,
) {
    private val root = OverlayColumn(context) { onGoHome() }
    val view: View get() = root
    private val handler = Handler(Looper.getMainLooper())
    /**
     * run returns the last view added, so this holds the empty line under the heading, which tick
     * fills with the time left.
     */
    private val remaining = root.run {
        text(context.getString(R.string.cooldown_heading), 22f)
        text()
    }
    /**
     * Holds the app's button, which is added hidden; the tidbit and Go home stay visible the whole
     * time.
     */
    private val launch = root.run {
        text(tidbit, 18f)
        button(context.getString(R.string.cooldown_go_home)) { onGoHome() }
        button(appName) { onLaunchApp() }.apply { visibility = View.GONE }
    }
    private val ticker = Runnable { tick() }

    init {
        tick()
    }

    private fun tick() {
        val left = cooldownEndsAt - System.currentTimeMillis()
        if (left > 0) {
            remaining.text = root.context.getString(R.string.cooldown_available_in, root.context.mmss(left))
            handler.postDelayed(ticker, 1000)
        } else {
            remaining.visibility = View.GONE
            launch.visibility = View.VISIBLE
        }
    }

    fun cancel() = handler.removeCallbacks(ticker)
}
