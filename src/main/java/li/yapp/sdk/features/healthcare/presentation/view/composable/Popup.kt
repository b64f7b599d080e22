package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Balloon above the selected bar with its step count ([title]) and date ([message]). It is always
 * laid out, so its width is known; while not [enabled] it is invisible.
 */
@Composable
fun Popup(
    modifier: Modifier,
    enabled: Boolean,
    title: String,
    message: String,
    backgroundColor: Color,
    textColor: Color,
) {
    Column(
        modifier = modifier
            .alpha(if (enabled) 1f else 0f)
            .background(backgroundColor, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            color = textColor,
            fontSize = 15.sp,
            fontWeight = FontWeight(600),
            lineHeight = 20.sp,
        )
        Text(
            text = message,
            color = textColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Light,
            lineHeight = 16.5.sp,
        )
    }
}
