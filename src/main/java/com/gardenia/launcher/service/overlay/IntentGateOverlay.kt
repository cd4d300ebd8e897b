/*
 * Builds the intent gate and drives it with a main-thread countdown posted at construction. Each
 * tick shows the seconds left. When they run out, the countdown line hides, the math question and
 * answer field appear if a task was drawn, Open becomes usable and onTimerExpired fires. Picking
 * an intent only records its label. Open checks the math answer and then passes that label to
 * onAccess, which gets an empty string if nothing was picked. The owner must call cancel when the
 * gate goes away.
 */
package com.gardenia.launcher.service.overlay

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.gardenia.launcher.R
import com.gardenia.launcher.domain.model.ContentTrack
import com.gardenia.launcher.util.TidbitSelector
import kotlin.random.Random

/**
 * The intent gate: a tidbit and an offline suggestion, a countdown of [delaySeconds], the question
 * what the user is here to do, the math task when on, then Open or Go back. Open is left out when
 * the unlock goes through NFC or QR without math: the timer's expiry hands off instead.
 */
class IntentGateOverlay(
    context: Context,
    track: ContentTrack,
    tidbitSelector: TidbitSelector,
    personalTidbit: String?,
    offlinePrompt: String,
    delaySeconds: Int,
    extraDelaySeconds: Int,
    todayOpenCount: Int,
    nfcAvailable: Boolean,
    qrAvailable: Boolean,
    mathAvailable: Boolean,
    mathDifficulty: Int,
    private val onTimerExpired: () -> Unit,
    private val onAccess: (String) -> Unit,
    private val onGoBack: () -> Unit,
) {
    private val root = OverlayColumn(context) { onGoBack() }
    val view: View get() = root
    private val handler = Handler(Looper.getMainLooper())
    private var secondsLeft = delaySeconds
    private var reason = ""
    /**
     * The task and its answer are drawn once per gate, so a wrong answer clears the field but
     * keeps the same task.
     */
    private val math = if (mathAvailable) mathTask(mathDifficulty) else null

    /**
     * The empty last text becomes the countdown line. The tidbit is the personal one when given,
     * else the selector's pick for the track and today's open count.
     */
    private val countdown = root.run {
        text(personalTidbit ?: tidbitSelector.next(track, todayOpenCount), 18f)
        text(context.getString(R.string.gate_offline_suggestion, offlinePrompt))
        if (extraDelaySeconds > 0) text(context.getString(R.string.gate_adaptive_note, extraDelaySeconds), 13f)
        text()
    }
    /**
     * Holds the three intent buttons in order; choose marks the tapped one selected and clears the
     * others.
     */
    private val intentButtons = root.run {
        text(context.getString(R.string.gate_question), 18f)
        listOf(R.string.gate_intent_dm, R.string.gate_intent_lookup, R.string.gate_intent_post)
            .map { context.getString(it) }.map { label -> button(label) { choose(label) } }
    }
    private val mathQuestion = root.text().apply { visibility = View.GONE }
    private val answer = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        visibility = View.GONE
        root.column.addView(this)
    }
    private val mathWrong = root.text(context.getString(R.string.gate_math_wrong)).apply { visibility = View.GONE }
    /**
     * Added disabled; tick enables it when the wait ends.
     */
    private val open: Button? = if (mathAvailable || !(nfcAvailable || qrAvailable)) {
        root.button(context.getString(R.string.gate_open)) { onOpen() }.apply { isEnabled = false }
    } else null

    init {
        root.button(context.getString(R.string.gate_go_back)) { onGoBack() }
        // The first tick runs once the overlay is shown, so a 0 s wait hands off over no gate.
        handler.post(::tick)
    }

    /** Stops the countdown of a gate that has closed. */
    fun cancel() = handler.removeCallbacksAndMessages(null)

    private fun choose(label: String) {
        reason = label
        intentButtons.forEach { it.isSelected = it.text == label }
    }

    private fun tick() {
        if (secondsLeft > 0) {
            countdown.text = root.context.getString(R.string.gate_wait_countdown, secondsLeft)
            // Counts down from delaySeconds. With 3 the line reads 3, 2, 1 at one-second steps,
            // and the fourth tick, about 3 s in, ends the wait.
            secondsLeft--
            handler.postDelayed(::tick, 1000)
            return
        }
        countdown.visibility = View.GONE
        math?.let {
            mathQuestion.text = root.context.getString(R.string.gate_math_question, it.first)
            mathQuestion.visibility = View.VISIBLE
            answer.visibility = View.VISIBLE
        }
        // onTimerExpired runs whether or not Open exists, so the NFC and QR hand-offs and the math
        // path all learn that the wait is over.
        open?.isEnabled = true
        onTimerExpired()
    }

    private fun onOpen() {
        // A blank or non-numeric answer parses to null and counts as wrong. Surrounding spaces are
        // trimmed first, so " 12" matches 12.
        if (math != null && answer.text.toString().trim().toIntOrNull() != math.second) {
            mathWrong.visibility = View.VISIBLE
            answer.setText("")
            return
        }
        onAccess(reason)
    }

    companion object {
        /** A task and its answer; difficulty 1 to 7 (settings_math_level_1..7) sets the operands. */
        fun mathTask(difficulty: Int, random: Random = Random.Default): Pair<String, Int> {
            // nextInt's upper bound is exclusive, hence to + 1: r(1, 9) yields 1 through 9.
            fun r(from: Int, to: Int) = random.nextInt(from, to + 1)
            // Out-of-range levels are clamped, so 0 plays as level 1 and 10 as level 7. Every
            // result is positive: level 3 gives at least 50 − 49 = 1, level 5 gives 11×3+10 = 43
            // up to 29×9+99 = 360, and level 7 gives 101×12−999 = 213 up to 999×99−100 = 98801.
            return when (difficulty.coerceIn(1, 7)) {
                1 -> r(1, 9).let { a -> r(1, 9).let { b -> "$a + $b" to a + b } }
                2 -> r(10, 99).let { a -> r(10, 99).let { b -> "$a + $b" to a + b } }
                3 -> r(50, 99).let { a -> r(10, 49).let { b -> "$a - $b" to a - b } }
                4 -> r(3, 9).let { a -> r(11, 19).let { b -> "$a × $b" to a * b } }
                5 -> r(11, 29).let { a -> r(3, 9).let { b -> r(10, 99).let { c -> "$a × $b + $c" to a * b + c } } }
                6 -> r(12, 49).let { a -> r(12, 49).let { b -> "$a × $b" to a * b } }
                else -> r(101, 999).let { a -> r(12, 99).let { b -> r(100, 999).let { c -> "$a × $b - $c" to a * b - c } } }
            }
        }
    }
}
