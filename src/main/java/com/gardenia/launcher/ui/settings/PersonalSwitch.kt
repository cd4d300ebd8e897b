/*
 * Trailing switch for the personal setting: it passes personalOn and onPersonalChange directly to
 * a_2.a, with no remembered wrapper, and skips when inputs are unchanged.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.material3.a_2
import androidx.compose.runtime.Composer

internal class PersonalSwitch(
    private val personalOn: Boolean,
    private val onPersonalChange: (Boolean) -> Unit,
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        a_2.a(personalOn, onPersonalChange, null, false, null, composer, 0, 124)
    }
}
