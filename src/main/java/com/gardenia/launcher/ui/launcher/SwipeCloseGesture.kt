package com.gardenia.launcher.ui.launcher

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import t.u_2

/**
 * Restarts tracking for every new gesture, so each touch starts with zero swipe progress.
 */
private suspend fun PointerInputScope.awaitSwipeClose(
    listState: u_2,
    railGuardPx: Float,
    closeThresholdPx: Float,
    onClose: () -> Unit,
    searchActive: MutableState<Boolean>,
) = awaitEachGesture {
    trackSwipeClose(listState, railGuardPx, closeThresholdPx, onClose, searchActive)
}
