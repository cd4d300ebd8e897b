/*
 * Builds the math difficulty line by passing the current level to mathDifficultyLabel and using
 * the result as the single format argument of settings_math_difficulty in w_2.Z. The resulting
 * string is then passed to u6_2.b.
 */
package com.gardenia.launcher.ui.settings

import com.gardenia.launcher.R
import androidx.compose.runtime.Composer
import h0.u6_2
import n3.w_2

/** Difficulty line for the math row, filled with the label of the current difficulty level. */
internal class MathDifficultyLabel(private val mathDifficulty: Int) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
        // When the composer reports unchanged inputs, the whole body is skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        u6_2.b(
            w_2.Z(
                R.string.settings_math_difficulty,
                arrayOf<Any>(mathDifficultyLabel(mathDifficulty, composer, 0)),
                composer,
            ),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
        )
    }
}
