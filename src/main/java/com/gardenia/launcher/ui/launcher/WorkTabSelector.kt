/*
 * Draws a personal tab and a work tab. Which one shows as selected follows showingWorkTab, and a
 * click writes false or true into workTabSelected.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Personal and work tabs: selecting a tab updates [workTabSelected].
 */
internal class WorkTabSelector(
    private val showingWorkTab: Boolean,
    private val workTabSelected: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // The click lambdas are remembered without keys, so they keep the first workTabSelected
        // state.
        Tab(
            selected = !showingWorkTab,
            onClick = remember { { workTabSelected.value = false } },
            text = personalTabLabel,
        )
        Tab(
            selected = showingWorkTab,
            onClick = remember { { workTabSelected.value = true } },
            text = workTabLabel,
        )
    }
}
