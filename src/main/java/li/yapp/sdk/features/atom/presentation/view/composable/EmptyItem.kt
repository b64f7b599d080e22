/*
 * Shows a message as black 14 sp centred text on a white pill with rounded corners, centred inside
 * a padded box. The caller's modifier sizes and places the outer box, and the pill sits in its
 * middle.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun EmptyItem(modifier: Modifier, message: String) {
    Box(
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 40.dp),
        contentAlignment = Alignment.Center
    ) {
        // The background comes before the padding, so the white pill also covers the 32 by 8 dp
        // inner padding around the text.
        Text(
            modifier = Modifier
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(40.dp)
                )
                .padding(horizontal = 32.dp, vertical = 8.dp),
            text = message,
            fontSize = 14.sp,
            color = Color.Black,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview passes the bare Modifier, so the box only wraps its padded content.
    EmptyItem(modifier = Modifier, message = "Preview")
}
