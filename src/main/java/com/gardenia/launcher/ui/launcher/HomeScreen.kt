/*
 * Draws the launcher's home page and turns drags on it into callbacks. Two gesture detectors sit
 * on the same box: vertical drags fire swipe-up as soon as they travel far enough, while
 * horizontal drags are judged only when the finger lifts. The centre shows a clock, a search hint
 * or nothing, depending on the mode. Usage lines sit at the bottom as one tappable block. The
 * clock refreshes itself on each minute boundary.
 */
package com.gardenia.launcher.ui.launcher

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gardenia.launcher.domain.model.HomeScreenMode
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.delay

/**
 * The home screen by [mode]: clock (with the tidbit), search only, or nothing; the usage lines at
 * the bottom when given. Swipe up opens the drawer; swipe left and right start the chosen apps.
 */
@Composable
internal fun HomeScreen(
    mode: HomeScreenMode,
    tidbit: String,
    usageLines: List<String>,
    onSwipeUp: () -> Unit,
    onSwipeLeft: () -> Unit = {},
    onSwipeRight: () -> Unit = {},
    onUsageClick: () -> Unit = {},
) {
    // Held as updated state because the pointerInput blocks are keyed on Unit and never restart;
    // reading .value calls the latest lambdas passed in.
    val swipeUp = rememberUpdatedState(onSwipeUp)
    val swipeLeft = rememberUpdatedState(onSwipeLeft)
    val swipeRight = rememberUpdatedState(onSwipeRight)
    val dragY = remember { mutableFloatStateOf(0f) }
    val dragX = remember { mutableFloatStateOf(0f) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .pointerInput(Unit) {
                // 64 dp in pixels, e.g. 192 px at density 3.
                val threshold = 64.dp.toPx()
                detectVerticalDragGestures(
                    onDragStart = { dragY.floatValue = 0f },
                    onDragEnd = { dragY.floatValue = 0f },
                    onDragCancel = { dragY.floatValue = 0f },
                ) { change, dy ->
                    dragY.floatValue += dy
                    // Upward movement is negative. The accumulator resets after firing, so one
                    // long drag can fire again: at density 3, an upward drag of 400 px calls
                    // swipeUp twice.
                    if (dragY.floatValue < -threshold) {
                        change.consume()
                        dragY.floatValue = 0f
                        swipeUp.value()
                    }
                }
            }
            .pointerInput(Unit) {
                val threshold = 64.dp.toPx()
                // Left and right are decided on release: a net +200 px at density 3 calls
                // swipeRight, while 150 px either way calls nothing.
                detectHorizontalDragGestures(
                    onDragStart = { dragX.floatValue = 0f },
                    onDragEnd = {
                        if (dragX.floatValue > threshold) swipeRight.value()
                        if (dragX.floatValue < -threshold) swipeLeft.value()
                        dragX.floatValue = 0f
                    },
                    onDragCancel = { dragX.floatValue = 0f },
                ) { _, dx -> dragX.floatValue += dx }
            },
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            when (mode) {
                HomeScreenMode.CLOCK_AND_TIDBIT, HomeScreenMode.CLOCK -> {
                    Clock()
                    // CLOCK shows only the time, and an empty tidbit also leaves out the spacer.
                    if (mode == HomeScreenMode.CLOCK_AND_TIDBIT && tidbit.isNotEmpty()) {
                        Spacer(Modifier.height(16.dp))
                        Text(
                            tidbit,
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // Tapping the search hint does what a swipe up does.
                HomeScreenMode.SEARCH_ONLY -> Box(Modifier.clickable(onClick = onSwipeUp).padding(16.dp)) { searchHint() }
                HomeScreenMode.SEARCH_LIST, HomeScreenMode.EMPTY -> Unit
            }
        }
        if (usageLines.isNotEmpty()) {
            // clickable comes before padding, so the 24 dp margin is part of the tap area.
            HomeUsageList(usageLines, Modifier.align(Alignment.BottomCenter).clickable(onClick = onUsageClick).padding(24.dp))
        }
    }
}

@Composable
private fun Clock() {
    // Uses the default locale's short time style, fixed when the clock first composes.
    val format = remember { DateFormat.getTimeInstance(DateFormat.SHORT) }
    // Seeded at composition, so the time shows before the first wait ends.
    val time = remember { mutableStateOf(format.format(Date())) }
    LaunchedEffect(Unit) {
        while (true) {
            // Sleeps to the next whole minute rather than a flat minute, so the display turns over
            // on time: at 42 500 ms into a minute it waits 17 500 ms. The loop ends when Clock
            // leaves composition, which cancels the effect.
            delay(60_000 - System.currentTimeMillis() % 60_000)
            time.value = format.format(Date())
        }
    }
    Text(time.value, style = MaterialTheme.typography.headlineLarge)
}

/** Today's usage, one line per app. */
@Composable
private fun HomeUsageList(lines: List<String>, modifier: Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        lines.forEach { Text(it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
    }
}
