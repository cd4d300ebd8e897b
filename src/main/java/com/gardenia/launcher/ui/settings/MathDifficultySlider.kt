/*
 * Shows the math difficulty slider and reports changes as whole levels. The stored Int level is
 * converted to a float for i5_2.b. The float change callback is kept in the composer's remembered
 * slot, so the same lambda is reused until onMathDifficultyChange itself changes. Each reported
 * float goes through setMathDifficulty, which converts it with k6.a_2.z.
 */
package com.gardenia.launcher.ui.settings

import h0.i5_2
import androidx.compose.runtime.Composer

/** Slider for the math difficulty over the range 1..7 with 5 intermediate steps. */
internal class MathDifficultySlider(
    private val mathDifficulty: Int,
    private val onMathDifficultyChange: (Int) -> Unit,
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val value = mathDifficulty.toFloat()
        composer.startReplaceGroup(140555785)
        val callbackChanged = composer.changed(onMathDifficultyChange)
        val onMathDifficultyChange = onMathDifficultyChange
        var onValueChange = composer.rememberedValue()
        // A new callback, or an empty slot on first composition, builds a fresh lambda around the
        // current callback. Otherwise the cached lambda is reused.
        if (callbackChanged || onValueChange === Composer.Empty) {
            onValueChange = { newValue: Float -> setMathDifficulty(onMathDifficultyChange, newValue) }
            composer.updateRememberedValue(onValueChange)
        }
        composer.endReplaceGroup()
        i5_2.b(
            value,
            onValueChange as (Float) -> Unit,
            null,
            false,
            o6.a_2(1.0f, 7.0f),
            5,
            null,
            null,
            null,
            composer,
            196608,
            460,
        )
    }

    companion object {
        /** Slider reports a float; converts it to an int level. */
        private fun setMathDifficulty(onMathDifficultyChange: (Int) -> Unit, value: Float) {
            onMathDifficultyChange(k6.a_2.z(value))
        }
    }
}
