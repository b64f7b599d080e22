package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The incentive button: a filled, rounded button with a centred bold label.
 */
@Composable
fun MainButton(
    modifier: Modifier = Modifier,
    title: String,
    backgroundColor: Color = Color(0xFF92CF62),
    labelColor: Color = Color.White,
    action: () -> Unit,
) {
    Button(
        onClick = action,
        modifier = modifier
            .padding(top = 16.dp)
            .height(48.dp),
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = labelColor),
    ) {
        Text(
            text = title,
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
            lineHeight = 21.sp,
            textAlign = TextAlign.Center,
        )
    }
}
