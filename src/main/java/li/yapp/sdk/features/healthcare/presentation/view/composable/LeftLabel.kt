package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.features.healthcare.presentation.entity.GraphConstants

/**
 * Step value of a graph tick line, left of the line; same style as the bottom labels.
 */
@Composable
internal fun LeftLabel(modifier: Modifier, text: String) {
    Text(
        modifier = modifier.padding(end = 4.dp),
        text = text,
        color = Color(GraphConstants.LABEL_COLOR),
        fontSize = 11.sp,
        fontWeight = FontWeight.Light,
        lineHeight = 16.5.sp
    )
}
