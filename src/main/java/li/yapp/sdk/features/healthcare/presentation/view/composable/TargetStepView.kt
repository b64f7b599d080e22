/*
 * Draws a card with today's step count inside a circular progress ring and the daily step target
 * below it. TargetStepView gets the counts, a progress fraction and an appearance whose color
 * strings it parses with Color.parse. The ring and the count both animate toward new values over
 * three seconds whenever the inputs change. A progress of exactly 1f switches the ring and marker
 * to the achievement color and replaces the short bar under the count with a check mark.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.alphaBlending
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData

/**
 * The progress is shown as passed in and is never computed from currentStep and targetStep, so the
 * caller must keep the three values consistent.
 */
@Composable
fun TargetStepView(
    modifier: Modifier = Modifier,
    currentStep: Int,
    targetStep: Int,
    appearance: HealthData.Appearance,
    progress: Float
) {
    val reachingColor = Color.parse(appearance.graph.reachingColor)
    // Only exact equality counts as achieved: a progress of 0.999f keeps the reaching color, and
    // so do all values above 1f.
    val achievementColor = if (progress == 1f) {
        Color.parse(appearance.graph.achievementColor)
    } else {
        reachingColor
    }
    val fontColor = Color.parse(appearance.background.fontColor)
    // On first composition this starts at the given value without animating; each later change of
    // progress animates from the value currently shown over 3000 ms.
    val animateProgress by animateFloatAsState(
        progress,
        animationSpec = tween(3000),
        label = "progress"
    )
    // The displayed count passes through intermediate integers, so a change from 1000 to 4000
    // steps counts up on screen over three seconds.
    val animateStep by animateIntAsState(
        targetValue = currentStep,
        label = "step",
        animationSpec = tween(
            durationMillis = 3000
        )
    )
    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .background(Color.parse(appearance.background.color), RoundedCornerShape(8.dp))
            .padding(top = 24.dp, bottom = 24.dp),
    ) {
        // The ring is constrained to the parent, while the column and row are positioned relative
        // to the ring. Resizing the ring therefore moves both of them.
        val (progressRef, rowRef, columnRef) = createRefs()

        // circular step progress
        CircularProgressIndicator(
            animateProgress,
            Modifier
                .constrainAs(progressRef) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                }
                .size(240.dp),
            achievementColor,
            20.dp,
            Color.parse(appearance.graph.backgroundColor),
            StrokeCap.Round
        )

        // step count shown inside the circle
        Column(
            modifier = Modifier.constrainAs(columnRef) {
                // Centering the column on the ring, not on the parent, keeps the text inside the
                // 240 dp circle.
                centerTo(progressRef)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.healthcare_today),
                color = fontColor,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                lineHeight = 21.sp
            )
            // "%,d" inserts the default locale's grouping separator, so 12345 renders as "12,345"
            // in an English locale.
            Text(
                text = "%,d".format(animateStep),
                modifier = Modifier.padding(top = 8.dp),
                color = fontColor,
                fontSize = 48.sp,
                fontWeight = FontWeight(500),
                letterSpacing = 0.48.sp,
                lineHeight = 43.sp
            )
            Text(
                text = stringResource(R.string.healthcare_steps),
                modifier = Modifier.padding(top = 8.dp),
                color = fontColor,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                lineHeight = 21.sp
            )
            // This condition and the one below are complementary, so normally only one marker is
            // shown; during a change both can be visible while one fades in and the other fades
            // out.
            AnimatedVisibility(visible = progress == 1f) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    tint = fontColor,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .background(achievementColor, CircleShape)
                )
            }
            AnimatedVisibility(visible = progress != 1f) {
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(width = 24.dp, height = 4.dp)
                        .background(achievementColor, RoundedCornerShape(2.dp))
                )
            }
        }

        // target steps below the circle
        Row(
            modifier = Modifier
                .padding(top = 24.dp)
                .constrainAs(rowRef) {
                    top.linkTo(progressRef.bottom)
                    centerHorizontallyTo(parent)
                }
        ) {
            // When the font color is fully transparent, the whole pill label is left out,
            // including its tinted background.
            if (fontColor.alpha > 0f) {
                Text(
                    text = stringResource(R.string.healthcare_target_steps),
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .background(
                            Color.parse(appearance.graph.reachingColor).alphaBlending(0.3f),
                            RoundedCornerShape(12.dp)
                        )
                        .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
                    color = fontColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center,
                    lineHeight = 17.sp
                )
            }
            // The localized resource is used as a format string and filled with targetStep.
            Text(
                text = stringResource(R.string.healthcare_steps_day).format(targetStep),
                modifier = Modifier.padding(start = 4.dp),
                color = fontColor,
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                lineHeight = 24.sp
            )
        }
    }
}

@Preview
@Composable
private fun PreviewTargetStepView() {
    // The !! throws if the preview view data has no appearance.
    val viewData = ViewData.instanceForPreview
    TargetStepView(
        currentStep = viewData.currentStep,
        targetStep = viewData.targetStep,
        appearance = viewData.appearance!!,
        progress = viewData.progress
    )
}

@Preview
@Composable
private fun PreviewTargetStepViewCompleted() {
    // The count is far above the target and progress is 1f, so this preview shows the check mark
    // and achievement color; as in the real view, progress is supplied directly and not derived
    // from the counts.
    TargetStepView(
        currentStep = 99999,
        targetStep = 3500,
        appearance = HealthData.mock().appearance,
        progress = 1f
    )
}
