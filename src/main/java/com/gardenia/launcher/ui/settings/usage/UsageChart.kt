package com.gardenia.launcher.ui.settings.usage

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardenia.launcher.R

/**
 * Minutes per bucket as bars or a line over a "nice" axis. Smoothing averages each bucket with its
 * neighbours. Tapping the chart shows the tapped bucket's value.
 */
@Composable
fun UsageChart(series: List<UsageReportViewModel.Point>, chartType: ChartType, smoothing: Boolean, modifier: Modifier = Modifier) {
    if (series.isEmpty()) return
    val values = series.indices.map { i ->
        if (!smoothing) series[i].minutes.toFloat()
        else series.subList((i - 1).coerceAtLeast(0), (i + 2).coerceAtMost(series.size)).map { it.minutes }.average().toFloat()
    }
    val ticks = 4
    val step = niceAxisStep(values.max().toLong(), ticks)
    val top = (step * ticks).toFloat()
    val locale = LocalConfiguration.current.locales[0]
    val color = MaterialTheme.colorScheme.primary
    val grid = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.15f)
    var selected by remember(series) { mutableStateOf<Int?>(null) }
    Column(modifier) {
        Row(Modifier.fillMaxWidth().height(160.dp)) {
            Column(Modifier.fillMaxHeight().padding(end = 4.dp)) {
                for (t in ticks downTo 0) {
                    Text(formatAxisMinutes(step * t, locale), Modifier.weight(1f), style = MaterialTheme.typography.labelSmall)
                }
            }
            Canvas(
                Modifier.weight(1f).fillMaxHeight().pointerInput(series) {
                    detectTapGestures { selected = (it.x / size.width * series.size).toInt().coerceIn(0, series.lastIndex) }
                },
            ) {
                for (t in 0..ticks) {
                    val y = size.height * t / ticks
                    drawLine(grid, Offset(0f, y), Offset(size.width, y))
                }
                val slot = size.width / values.size
                fun y(v: Float) = size.height * (1f - v / top)
                if (chartType == ChartType.BAR) {
                    values.forEachIndexed { i, v ->
                        drawRect(color, Offset(i * slot + slot * 0.15f, y(v)), Size(slot * 0.7f, size.height - y(v)))
                    }
                } else {
                    val path = Path()
                    values.forEachIndexed { i, v ->
                        val x = i * slot + slot / 2
                        if (i == 0) path.moveTo(x, y(v)) else path.lineTo(x, y(v))
                    }
                    drawPath(path, color, style = Stroke(width = 2.dp.toPx()))
                }
            }
        }
        // At most about seven labels, so long ranges stay readable.
        val every = (series.size + 6) / 7
        Row(Modifier.fillMaxWidth().padding(start = 32.dp)) {
            series.forEachIndexed { i, point ->
                Text(if (i % every == 0) point.label else "", Modifier.weight(1f), style = MaterialTheme.typography.labelSmall, maxLines = 1)
            }
        }
        val point = selected?.let { series[it] }
        Text(
            if (point == null) stringResource(R.string.usage_chart_hint)
            else stringResource(R.string.usage_chart_value, point.label, formatMinutes(point.minutes)),
            Modifier.padding(top = 4.dp),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
