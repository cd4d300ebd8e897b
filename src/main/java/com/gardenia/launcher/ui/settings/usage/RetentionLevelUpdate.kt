package com.gardenia.launcher.ui.settings.usage

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.gardenia.launcher.domain.model.RetentionLevel

/** Counts what [newLevel] would prune. With nothing to prune the level is committed and the pending
 *  level cleared; otherwise the count is stored so the change can be confirmed first. */
internal suspend fun applyOrConfirmRetentionLevel(viewModel: UsageReportViewModel, newLevel: RetentionLevel, pendingLevel: MutableState<RetentionLevel?>, pendingCount: MutableIntState) {
    val pruneCount = viewModel.countPrunedBy(newLevel)
    // Zero means the new level removes nothing, so it commits without confirmation.
    if (pruneCount == 0) {
        viewModel.setRetentionLevel(newLevel)
        pendingLevel.value = null
    } else {
        // Only the count is stored here; the pending level is left unchanged.
        pendingCount.intValue = pruneCount
    }
}
