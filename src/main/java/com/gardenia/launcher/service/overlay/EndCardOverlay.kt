/*
 * Builds the end card in one column, and views appear in the order they are added. From top to
 * bottom come the texts, Another prompt, the hidden reason controls, More time and Go home.
 * Without an extension, a note replaces the reason controls and More time. The extension takes two
 * steps: More time hides itself and reveals the why text, a reason field and a confirm button.
 * Only confirm calls onMoreTime. Back and Go home both call onGoHome.
 */
package com.gardenia.launcher.service.overlay

import android.content.Context
import android.view.View
import android.widget.EditText
import com.gardenia.launcher.R

/**
 * Shown when a session's time is up: the minutes used, the declared intent, an offline idea (and
 * another on request), Go home, and More time while today's one extension is still available;
 * more time needs a reason.
 */
class EndCardOverlay(
    context: Context,
    minutesUsed: Int,
    intentDeclared: String?,
    extensionAvailable: Boolean,
    private val prompts: List<String>,
    onMoreTime: (reason: String) -> Unit,
    onGoHome: () -> Unit,
) {
    private val root = OverlayColumn(context) { onGoHome() }
    val view: View get() = root
    private var promptIndex = 0
    /**
     * Keeps the third text, the prompt line, which Another prompt rewrites; it starts empty when
     * there are no prompts.
     */
    private val prompt = root.run {
        text(context.getString(R.string.endcard_time_used, minutesUsed), 22f)
        text(intentDeclared?.let { context.getString(R.string.endcard_intent_declared, it) }
            ?: context.getString(R.string.endcard_intent_none))
        text(prompts.firstOrNull().orEmpty(), 18f)
    }

    init {
        root.button(context.getString(R.string.endcard_another_prompt)) {
            // The index is incremented before use, so with three prompts successive taps show
            // prompts 1, 2, 0, 1 and so on; with no prompts a tap does nothing.
            if (prompts.isNotEmpty()) prompt.text = prompts[++promptIndex % prompts.size]
        }
        if (extensionAvailable) {
            val why = root.text(context.getString(R.string.endcard_why_prompt)).apply { visibility = View.GONE }
            val reason = EditText(context).apply {
                hint = context.getString(R.string.endcard_why_hint)
                visibility = View.GONE
                root.column.addView(this)
            }
            val confirm = root.button(context.getString(R.string.endcard_why_confirm)) {
                // A reason that is empty after trimming is ignored, so confirm does nothing until
                // something is typed; onMoreTime receives the trimmed text.
                reason.text.toString().trim().takeIf { it.isNotEmpty() }?.let(onMoreTime)
            }.apply { visibility = View.GONE }
            root.button(context.getString(R.string.endcard_more_time)) { more ->
                more.visibility = View.GONE
                listOf(why, reason, confirm).forEach { it.visibility = View.VISIBLE }
            }
        } else {
            root.text(context.getString(R.string.endcard_extension_used))
        }
        root.button(context.getString(R.string.endcard_go_home)) { onGoHome() }
    }
}
