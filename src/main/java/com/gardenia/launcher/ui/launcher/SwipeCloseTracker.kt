/*
 * Follows one pointer and calls onClose once its downward drag passes closeThresholdPx, if the
 * list was at the top, the touch began left of the rail guard, and search is inactive.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.foundation.lazy.LazyListState

internal suspend fun AwaitPointerEventScope.trackSwipeClose(
    listState: LazyListState,
    railGuardPx: Float,
    closeThresholdPx: Float,
    onClose: () -> Unit,
    searchActive: MutableState<Boolean>,
) {
    val firstDown =
        awaitFirstDown(
            requireUnconsumed = false,
            pass = PointerEventPass.Initial,
        )
    var startY = firstDown.position.y
    // Accumulated downward drag since the first touch, never below zero.
    var swipeProgress = 0f
    // Fixed at touch-down: for example, with width 1080 and railGuardPx 48, only touches with x
    // below 1032 can close.
    var canClose = !listState.canScrollBackward && firstDown.position.x < size.width - railGuardPx
    val pointerId = firstDown.id

    while (true) {
        // Stops when the tracked pointer leaves the event or is lifted.
        val pointer =
            awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull { event -> event.id == pointerId }
                ?: break
        if (!pointer.pressed) {
            break
        }
        val currentY = pointer.position.y
        val dy = currentY - startY
        swipeProgress += dy
        startY = currentY

        // Clamping makes upward moves only cancel progress: down 30, up 50, then down 40 leaves
        // 40, not 20.
        if (swipeProgress < 0.0f) {
            swipeProgress = 0.0f
        }

        // searchActive is read on every move, so opening search mid-drag blocks the close.
        if (swipeProgress > closeThresholdPx && canClose && !searchActive.value) {
            onClose()
            break
        }
    }
}
