/*
 * Wraps content in MaterialTheme with a dark or light color scheme built from shared colors,
 * following the system night mode unless the caller passes darkTheme.
 */
package com.gardenia.launcher.ui.theme

import android.content.res.Configuration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * surfaceVariant reuses the surface color, so variant containers match plain surfaces; unlisted
 * roles keep Material 3 defaults.
 */
private val DarkColorScheme = darkColorScheme(
    primary = accent,
    onPrimary = onBackgroundDark,
    background = backgroundDark,
    onBackground = onBackgroundDark,
    surface = surfaceDark,
    onSurface = onBackgroundDark,
    surfaceVariant = surfaceDark,
    onSurfaceVariant = subtleTextDark,
    error = destructiveRed,
)

private val LightColorScheme = lightColorScheme(
    primary = accent,
    onPrimary = onBackgroundLight,
    background = backgroundLight,
    onBackground = onBackgroundLight,
    surface = surfaceLight,
    onSurface = onBackgroundLight,
    surfaceVariant = surfaceLight,
    onSurfaceVariant = subtleTextLight,
    error = destructiveRed,
)

/**
 * uiMode also holds type bits, so the default masks out the night bits first; an undefined night
 * mode gives the light scheme.
 */
@Composable
fun DefangTheme(
    darkTheme: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme,
        typography = defangTypography,
        content = content
    )
}
