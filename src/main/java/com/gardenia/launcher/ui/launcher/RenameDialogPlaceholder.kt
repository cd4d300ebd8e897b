/*
 * Draws the placeholder string of the rename name field through u6_2.b, leaving every other
 * argument at 0, 0L, null or false. It uses the same changed-bits and y() check as the other
 * rename dialog parts before drawing.
 */
package com.gardenia.launcher.ui.launcher

import h0.u6_2
import k0.m_2
import k0.q_2

/** Placeholder of the name field: shows [placeholder] as text. */
internal class RenameDialogPlaceholder(
    private val placeholder: String,
) : Function2<m_2, Int, Unit> {
    override operator fun invoke(composer: m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as q_2).y()) {
            composer.M()
        } else {
            u6_2.b(
                placeholder,
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }
}
