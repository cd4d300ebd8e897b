/*
 * Fixed Compose Color constants with no logic, read directly by whatever theme or screen uses
 * them; changing a value changes every place that names it.
 */
package com.gardenia.launcher.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Background, surface and text come in dark and light pairs. Accent, disabled accent, red and
 * green each have a single value.
 */
val backgroundDark = Color(0xFF0A0A0A)
val backgroundLight = Color(0xFFF5F5F5)
val surfaceDark = Color(0xFF141414)
val surfaceLight = Color(0xFFFFFFFF)
val onBackgroundDark = Color(0xFFE0E0E0)
val onBackgroundLight = Color(0xFF1A1A1A)
val subtleTextDark = Color(0xFF808080)
val subtleTextLight = Color(0xFF606060)
val accent = Color(0xFFB07D4A)
val accentDisabled = Color(0xFF4A3820)
val destructiveRed = Color(0xFFB04040)
val successGreen = Color(0xFF4A8C5A)
