package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Colors of the period switch: the selected segment's fill, the outline and the labels.
 */
data class SegmentedButtonsParams(
    val selectedColor: Color,
    val borderColor: Color,
    val textColor: Color,
)

/**
 * One segment per [Period], side by side in a rounded outline; the selected one is filled.
 */
@Composable
fun PeriodSegmentedButtons(
    modifier: Modifier = Modifier,
    params: SegmentedButtonsParams,
    selectedPeriod: Period,
    onPeriodSelected: (Period) -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .border(1.dp, params.borderColor, shape),
    ) {
        Period.entries.forEach { period ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(if (period == selectedPeriod) params.selectedColor else Color.Transparent)
                    .clickable { onPeriodSelected(period) },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(period.label),
                    color = params.textColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight(600),
                )
            }
        }
    }
}
