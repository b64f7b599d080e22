/*
 * Renders a point gauge as a Column holding an optional min/max label row and a StatelessBar. The
 * bar takes its height, corner fraction, colors and inset from a PointCardLayout.Gauge.
 * StatefulGauge chooses between passing progress straight through and animating it up from 0 when
 * the gauge has hasAnimation set. StatelessGauge places the label above or below the bar according
 * to textPosition. The previews build their gauge from sampleGauge and override textPosition with
 * copy.
 */
package li.yapp.sdk.features.point2.presentation.view.composable

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout

@Composable
internal fun StatefulGauge(
    modifier: Modifier = Modifier,
    progress: Float,
    gauge: PointCardLayout.Gauge,
) {
    if (gauge.hasAnimation) {
        // When start is false the animation target is 0, so the first frame shows an empty bar.
        var start by remember { mutableStateOf(false) }
        val progressAnimation by animateFloatAsState(
            targetValue = if (start) progress else 0f,
            animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
            label = "progress"
        )
        // Unit as the key means this runs once each time the gauge enters composition. Flipping
        // start sends the bar from 0 to progress over 1000ms with FastOutSlowInEasing. Because
        // start then stays true, any later change to progress animates from the current value to
        // the new one.
        LaunchedEffect(Unit) {
            start = true
        }
        StatelessGauge(
            modifier = modifier,
            progress = progressAnimation,
            gauge = gauge,
        )
    } else {
        StatelessGauge(
            modifier = modifier,
            progress = progress,
            gauge = gauge,
        )
    }
}

@Composable
fun StatelessGauge(
    modifier: Modifier = Modifier,
    progress: Float,
    gauge: PointCardLayout.Gauge,
) {
    Column(
        modifier = modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label appears only for Above or Below, so any other textPosition, including the null
        // used in sampleGauge, shows the bar alone.
        if (gauge.textPosition == TextPosition.Above) {
            gaugeLabel(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(bottom = 4.dp),
                gauge = gauge,
            )
        }
        StatelessBar(
            modifier = Modifier.fillMaxWidth(1f),
            progress = progress,
            barHeight = gauge.barHeight,
            cornerRadiusPercent = gauge.cornerRadiusPercent,
            borderWidth = gauge.spacing,
            foregroundColor = Color(gauge.barForegroundColor),
            backgroundColor = Color(gauge.barBackgroundColor),
        )
        if (gauge.textPosition == TextPosition.Below) {
            gaugeLabel(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = 4.dp),
                gauge = gauge,
            )
        }
    }
}

@Composable
private fun gaugeLabel(
    modifier: Modifier,
    gauge: PointCardLayout.Gauge,
) {
    // The minimum label is pinned to the start edge and the maximum label to the end edge. Both
    // share the gauge's text color, size and weight.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier = Modifier.align(alignment = Alignment.CenterStart),
            text = gauge.minValue,
            color = Color(gauge.textColor),
            fontSize = gauge.textSize.composeSp,
            fontWeight = gauge.textFontWeight
        )
        Text(
            modifier = Modifier.align(alignment = Alignment.CenterEnd),
            text = gauge.maxValue,
            color = Color(gauge.textColor),
            fontSize = gauge.textSize.composeSp,
            fontWeight = gauge.textFontWeight
        )
    }
}

@Preview
@Composable
private fun PreviewStatelessGauge() {
    // sampleGauge sets textPosition to null, so this preview shows no labels.
    StatelessGauge(
        progress = 0.5f,
        gauge = sampleGauge(),
    )
}

@Preview
@Composable
private fun PreviewStatelessGaugeAbove() {
    StatelessGauge(
        progress = 0.5f,
        gauge = sampleGauge().copy(textPosition = TextPosition.Above),
    )
}

@Preview
@Composable
private fun PreviewStatelessGaugeBelow() {
    StatelessGauge(
        progress = 0.5f,
        gauge = sampleGauge().copy(textPosition = TextPosition.Below),
    )
}

/**
 * Colors are converted with toArgb so that they match the int fields the gauge expects.
 */
private fun sampleGauge(): PointCardLayout.Gauge =
    PointCardLayout.Gauge(
        textPosition = null,
        textColor = Color(0xFF333333).toArgb(),
        textSize = 12.sp,
        textFontWeight = FontWeight.Bold,
        spacing = 4.dp,
        cornerRadiusPercent = 0.5f,
        barHeight = 12.dp,
        barForegroundColor = Color(0xFFBA9100).toArgb(),
        barBackgroundColor = Color(0xFFEEEEEE).toArgb(),
        hasAnimation = true,
        minValue = "0",
        maxValue = "100",
    )
