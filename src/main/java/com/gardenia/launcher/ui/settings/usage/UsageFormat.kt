package com.gardenia.launcher.ui.settings.usage

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardenia.launcher.R
import java.text.NumberFormat
import java.util.Locale

/**
 * Possible step values (in minutes) for daily usage axis.
 * Covers 15, 30, 60, 120, 240, 480, 720 minutes.
 */
private val AXIS_STEPS = longArrayOf(15, 30, 60, 120, 240, 480, 720)

/**
 * Returns numeric representation of axis time in hours,
 * e.g. 60 -> "1", 90 -> "1.5", 720 -> "12".
 */
fun formatAxisHours(minutes: Long, locale: Locale): String {
    val formatter = NumberFormat.getNumberInstance(locale).apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 1
    }

    // Rounded to one decimal in the locale's format, so 100 minutes gives "1.7".
    return formatter.format(minutes / 60.0)
}

/**
 * Format value at usage axis in minutes/hours:
 * 0 -> "0", below an hour as minutes, otherwise as hours.
 */
@Composable
fun formatAxisMinutes(minutes: Long, locale: Locale): String = when {
    // Zero is shown without a unit.
    minutes == 0L -> "0"
    minutes < 60L -> stringResource(R.string.usage_axis_minutes, minutes.toString())
    else -> stringResource(R.string.usage_axis_hours, formatAxisHours(minutes, locale))
}

/**
 * Formats minutes as minutes only, or as hours and minutes.
 */
@Composable
fun formatMinutes(minutes: Long): String = if (minutes >= 60) {
    // 125 minutes gives 2 hours and 5 minutes.
    stringResource(R.string.usage_hours_minutes, minutes / 60, minutes % 60)
} else {
    stringResource(R.string.usage_minutes, minutes)
}

/**
 * Selects the smallest "nice" step that yields at most [divisor] ticks for [total] minutes.
 * If the largest predefined step is not enough, it is doubled until it is.
 */
fun niceAxisStep(total: Long, divisor: Int): Long {
    // Ceiling division, so the steps always cover total: 100 minutes over 4 ticks needs 25, which
    // picks 30. divisor must be positive.
    val minStep = (total + divisor - 1) / divisor
    val nice = AXIS_STEPS.firstOrNull { it >= minStep }
    if (nice != null) return nice
    var step = AXIS_STEPS.last()
    // Past 720, steps keep doubling: 1440, 2880 and so on.
    while (step < minStep) step *= 2
    return step
}
