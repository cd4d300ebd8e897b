/*
 * Handles one touch on the letter rail: the first down and each later move pick a letter from the
 * finger's height on the rail, the list scrolls whenever that letter changes, and lifting the
 * finger clears the active letter.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.trackLetterRailDrag(
    scope: CoroutineScope,
    letters: List<Char>,
    activeLetter: MutableState<Char?>,
    listState: LazyListState,
    letterIndex: Map<Char, Int>,
) {
    // Maps a y position on the rail to a letter and scrolls the list when the letter changes.
    fun jumpTo(dragY: Float) {
        // For example, height 260, 26 letters and y 130 give index 13; touches above or below the
        // rail clamp to the first or last letter, and letters must not be empty.
        val index = (dragY / size.height * letters.size).toInt().coerceIn(0, letters.size - 1)
        val letter = letters[index]
        if (letter != activeLetter.value) {
            activeLetter.value = letter
            scope.launch {
                // getValue throws if a letter has no entry, so every letter in letters must be a
                // key of letterIndex.
                listState.scrollToItem(letterIndex.getValue(letter))
            }
        }
    }

    val down = awaitFirstDown()
    down.consume()
    jumpTo(down.position.y)
    while (true) {
        // Only the pointer that started the drag is followed.
        val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
        if (change == null || !change.pressed) {
            activeLetter.value = null
            return
        }
        change.consume()
        jumpTo(change.position.y)
    }
}
