/*
 * Renders the app drawer's letter rail settings as a scrollable column with a scope label and two
 * sliders, one for letter size and one for horizontal offset. The composable keeps no state of its
 * own. It shows the values it is given and reports snapped values through the callbacks, so the
 * caller must store them for the sliders to move.
 */
package com.gardenia.launcher.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardenia.launcher.R
import kotlin.math.roundToInt

@Composable
internal fun appDrawerSettingsContent(
    letterRailScale: Float,
    onLetterRailScaleChange: (Float) -> Unit,
    letterRailXOffsetDp: Int,
    onLetterRailXOffsetDpChange: (Int) -> Unit,
    contentPadding: PaddingValues
) {
    // Padding comes before verticalScroll, so the content padding stays fixed around the scrolling
    // area instead of scrolling with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.settings_appdrawer_scope),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
        )

        // The scale is shown and slid in whole percent, so 1.15 becomes 115. The range 70..160
        // with 17 steps gives 19 positions, each 5 % apart.
        val letterSizePercent = (letterRailScale * 100).roundToInt()
        // To snap, the slider value is rounded and then truncated by integer division. For
        // example, 117.6 becomes 118, then 115, which is stored as 1.15.
        SettingSlider(
            label = stringResource(R.string.settings_letter_size),
            valueText = stringResource(R.string.unit_percent, letterSizePercent),
            value = letterSizePercent,
            // Snap to whole 5 % steps and store as a scale factor
            onValueChange = { onLetterRailScaleChange(it.roundToInt() / 5 * 5 / 100f) },
            valueRange = 70f..160f,
            steps = 17
        )

        // The range 0..32 with 15 steps gives 17 positions, each 2 dp apart. To snap, 7.4 rounds
        // to 7 and integer division truncates it to 6.
        SettingSlider(
            label = stringResource(R.string.settings_letter_offset),
            valueText = stringResource(R.string.unit_dp, letterRailXOffsetDp),
            value = letterRailXOffsetDp,
            // Snap to even dp values
            onValueChange = { onLetterRailXOffsetDpChange(it.roundToInt() / 2 * 2) },
            valueRange = 0f..32f,
            steps = 15
        )
    }
}
