/*
 * Draws the incentive card: a rounded box in the appearance's background color holding an optional
 * title, an optional body and an action button. IncentiveView first asks childViewExisted whether
 * any of the three would show. When none would, or when there is no incentive, it draws nothing,
 * so no empty colored box appears. Title and body take the background's font color and their own
 * alignment codes. The button appears, animated, only while enableButton is true, and it calls the
 * caller's onButtonClick. The previews cover each mix of empty title, empty body, button state and
 * missing incentive.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData

@Composable
fun IncentiveView(
    modifier: Modifier = Modifier,
    background: HealthData.Appearance.Background,
    incentive: HealthData.Incentive?,
    enableButton: Boolean,
    onButtonClick: () -> Unit = {}
) {
    // For example, title "" with body "" and enableButton false fails the check, so the whole
    // card, background included, is skipped.
    incentive?.takeIf { childViewExisted(it, enableButton) }?.apply {
        Column(
            modifier = modifier
                .background(Color.parse(background.color), RoundedCornerShape(8.dp))
                .padding(24.dp)
        ) {
            if (title.isNotEmpty()) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    color = Color.parse(background.fontColor),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 21.sp,
                    textAlign = when (titleAlign) {
                        0 -> TextAlign.Start
                        1 -> TextAlign.Center
                        2 -> TextAlign.End
                        else -> TextAlign.Start
                    }
                )
            }
            if (body.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    text = body,
                    color = Color.parse(background.fontColor),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Light,
                    lineHeight = 20.sp,
                    textAlign = when (bodyAlign) {
                        0 -> TextAlign.Start
                        1 -> TextAlign.Center
                        2 -> TextAlign.End
                        else -> TextAlign.Start
                    }
                )
            }
            // The button's label and colors come from the incentive's own button data. Toggling
            // enableButton animates it in or out instead of jumping the card's height.
            AnimatedVisibility(visible = enableButton) {
                MainButton(
                    modifier = Modifier.fillMaxWidth(),
                    title = button.label,
                    backgroundColor = Color.parse(button.color),
                    labelColor = Color.parse(button.labelColor),
                    action = onButtonClick
                )
            }
        }
    }
}

/**
 * True if at least one child would render: a non-empty title, a non-empty body or an enabled
 * button. It mirrors the three conditions used inside IncentiveView.
 */
fun childViewExisted(incentive: HealthData.Incentive, enableButton: Boolean): Boolean =
    incentive.title.isNotEmpty() || incentive.body.isNotEmpty() || enableButton

@Preview
@Composable
private fun PreviewIncentiveView() {
    val data = HealthData.mock()
    IncentiveView(
        background = data.appearance.background,
        incentive = data.incentive,
        enableButton = true
    )
}

@Preview
@Composable
private fun PreviewIncentiveViewDisableButton() {
    val data = HealthData.mock()
    IncentiveView(
        background = data.appearance.background,
        incentive = data.incentive,
        enableButton = false
    )
}

@Preview
@Composable
private fun PreviewIncentiveTitleEmpty() {
    // With an empty title, only the body shows.
    val data = HealthData.mock(title = "")
    IncentiveView(
        background = data.appearance.background,
        incentive = data.incentive,
        enableButton = false
    )
}

@Preview
@Composable
private fun PreviewIncentiveContentEmpty() {
    // With an empty body, only the title shows.
    val data = HealthData.mock(body = "")
    IncentiveView(
        background = data.appearance.background,
        incentive = data.incentive,
        enableButton = false
    )
}

@Preview
@Composable
private fun PreviewIncentiveContentBodyEmpty() {
    // With an empty title, an empty body and a disabled button, the check fails and nothing
    // renders.
    val data = HealthData.mock(body = "", title = "")
    IncentiveView(
        background = data.appearance.background,
        incentive = data.incentive,
        enableButton = false
    )
}

@Preview
@Composable
private fun PreviewIncentiveContentBodyEmptyWithButton() {
    // With an empty title and body but an enabled button, the card holds only the button.
    val data = HealthData.mock(body = "", title = "")
    IncentiveView(
        background = data.appearance.background,
        incentive = data.incentive,
        enableButton = true
    )
}

@Preview
@Composable
private fun PreviewIncentiveDisableView() {
    // A null incentive renders nothing.
    IncentiveView(
        background = HealthData.mock().appearance.background,
        incentive = null,
        enableButton = false
    )
}
