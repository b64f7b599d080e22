/*
 * Draws a small caption under another element: 11sp light grey text with a 16.5sp line height, set
 * 4dp below what sits above it, added on top of the caller's modifier.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun BottomLabel(modifier: Modifier, text: String) {
    Text(
        modifier = modifier.padding(top = 4.dp),
        text = text,
        color = Color(0xFF666666),
        fontSize = 11.sp,
        fontWeight = FontWeight.Light,
        lineHeight = 16.5.sp
    )
}
