/*
 * Keeps the session clock as a banked remainder plus the elapsed-realtime moment the current run
 * began, so the live value is computed on demand rather than decremented on each tick. A
 * main-thread runnable redraws the label and reschedules itself. pause banks the elapsed time and
 * stops the runnable; resume restarts it and draws at once. The constructor starts the clock, and
 * cancel stops it without banking.
 */
package com.gardenia.launcher.service.overlay

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.gardenia.launcher.R

/**
 * The session's time left, small at the top of the screen; a tap shows it larger. Counts down
 * [durationMs] while running; [pause] and [resume] hold the clock (screen off); at zero
 * [onExpired] runs once.
 */
class SessionTimerOverlay(context: Context, durationMs: Long, private val onExpired: () -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private var remainingMs = durationMs
    private var runningSince: Long? = null
    private var expanded = false
    private val time = TextView(context).apply { setTextColor(Color.WHITE) }
    private val hint = TextView(context).apply {
        text = context.getString(R.string.hud_tap_to_expand)
        setTextColor(Color.LTGRAY)
        textSize = 10f
    }
    val view: View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.argb(200, 0, 0, 0))
        setPadding(16, 8, 16, 8)
        addView(time)
        addView(hint)
        // A tap flips the size and redraws at once instead of waiting for the next tick.
        setOnClickListener { expanded = !expanded; show() }
    }
    private val ticker = Runnable { tick() }

    init {
        resume()
    }

    /**
     * Example: with 300 000 ms banked and 12 500 ms running, the result is 287 500. The value is
     * not clamped at zero.
     */
    fun remainingMs(): Long = remainingMs - (runningSince?.let { SystemClock.elapsedRealtime() - it } ?: 0)

    fun pause() {
        remainingMs = remainingMs()
        runningSince = null
        handler.removeCallbacks(ticker)
    }

    fun resume() {
        // A second resume while running would reset runningSince and lose the elapsed time, so it
        // returns early.
        if (runningSince != null) return
        runningSince = SystemClock.elapsedRealtime()
        tick()
    }

    fun cancel() {
        runningSince = null
        handler.removeCallbacks(ticker)
    }

    private fun show() {
        time.text = view.context.getString(R.string.hud_time_remaining, view.context.mmss(remainingMs()))
        time.textSize = if (expanded) 28f else 14f
        hint.visibility = if (expanded) View.GONE else View.VISIBLE
    }

    private fun tick() {
        show()
        val left = remainingMs()
        if (left <= 0) {
            cancel()
            onExpired()
        } else {
            // Wakes at most one second later, and sooner when less is left: with 400 ms remaining,
            // the next tick lands at zero.
            handler.postDelayed(ticker, minOf(left, 1000))
        }
    }
}
