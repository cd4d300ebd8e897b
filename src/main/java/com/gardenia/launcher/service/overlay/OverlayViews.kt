/*
 * Gives the overlays one look: a near-black full-screen frame holding a scrolling, centred
 * vertical column. Helpers create a text or a button and append it to that column. Views appear in
 * the order the helpers are called, and each helper returns its view so the caller can update or
 * hide it later. mmss turns a millisecond span into the minutes and seconds the countdowns show.
 */
package com.gardenia.launcher.service.overlay

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/** The overlays' shared pieces: a dark full-screen column that hands the back key to [onBack]. */
internal class OverlayColumn(context: Context, private val onBack: () -> Unit) : FrameLayout(context) {
    val column = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val pad = (24 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    init {
        setBackgroundColor(Color.rgb(18, 18, 18))
        // Lets the frame take focus without a keyboard, so the back key is dispatched to it.
        isFocusableInTouchMode = true
        addView(ScrollView(context).apply { addView(column) })
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Both the press and the release are consumed, but onBack runs only on release, so one
            // back press calls it once.
            if (event.action == KeyEvent.ACTION_UP) onBack()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    fun text(value: CharSequence = "", sizeSp: Float = 16f): TextView = TextView(context).apply {
        text = value
        textSize = sizeSp
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        // Vertical padding here is 12 raw pixels, unlike the column's density-scaled 24.
        setPadding(0, 12, 0, 12)
        column.addView(this)
    }

    fun button(label: CharSequence, onClick: View.OnClickListener): Button = Button(context).apply {
        text = label
        setOnClickListener(onClick)
        column.addView(this)
    }
}

/** Formats milliseconds as time_format_mm_ss arguments: whole minutes and the seconds left over. */
internal fun Context.mmss(ms: Long): String {
    // Rounds up to whole seconds. For example, 61 001 ms becomes 62 s, giving 1 and 2, and 1 ms
    // gives 0 and 1 rather than 0 and 0. Zero or negative input gives 0 and 0.
    val seconds = (ms.coerceAtLeast(0) + 999) / 1000
    return getString(com.gardenia.launcher.R.string.time_format_mm_ss, seconds / 60, seconds % 60)
}
