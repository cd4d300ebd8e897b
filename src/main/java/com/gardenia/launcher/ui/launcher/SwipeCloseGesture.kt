/*
 * Installs the swipe-to-close handler on a pointer input. awaitEachGesture restarts
 * trackSwipeClose for every new gesture, so each touch sequence is judged on its own with the same
 * list state, thresholds, callback and search state.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.lazy.LazyListState

internal suspend fun PointerInputScope.awaitSwipeClose(
    listState: LazyListState,
    railGuardPx: Float,
    closeThresholdPx: Float,
    onClose: () -> Unit,
    searchActive: MutableState<Boolean>,
) = awaitEachGesture {
    trackSwipeClose(listState, railGuardPx, closeThresholdPx, onClose, searchActive)
}
