/*
 * Draws a point card's code as a bitmap on a white column with 12dp vertical padding, centered
 * horizontally. The size option picks a fixed dp width and height, which are converted to pixels
 * with the current density. The encoder then renders the code in the format of the given code type
 * at exactly that pixel size. When enabled is false, the raw code is also printed under the image.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

@Composable
fun Barcode(
    modifier: Modifier,
    code: String,
    codeType: CodeType,
    size: PointCardItemAppearance.Size,
    enabled: Boolean
) {
    Column(
        modifier = modifier
            .background(Color.White)
            .padding(top = 12.dp, bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val density = LocalDensity.current
        // Each size maps to a width and height pair in dp, and destructuring takes the first two
        // list entries, so every pair must list the width first.
        val (width, height) = when (size) {
            PointCardItemAppearance.Size.Small -> listOf(224.dp, 40.dp)
            PointCardItemAppearance.Size.Medium -> listOf(244.dp, 72.dp)
            PointCardItemAppearance.Size.Large -> listOf(304.dp, 92.dp)
        }.map {
            // The pixel conversion truncates toward zero: Medium at density 2.75 gives 244dp →
            // 671px and 72dp → 198px.
            with(density) { it.toPx().toInt() }
        }
        // A code the encoder rejects throws WriterException or IllegalArgumentException; it is recorded to NewRelic with the code and
        // type, and a blank transparent bitmap of the same size is shown so layout keeps its
        // height.
        val bitmap = try {
            BarcodeEncoder().encodeBitmap(
                code,
                codeType.format, width, height
            )
        } catch (t: Exception) {
            NewRelic.recordHandledException(
                t,
                mapOf(
                    "errorNo" to "202311-133",
                    "data" to mapOf("code" to code, "type" to codeType)
                )
            )
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        // A null contentDescription means the barcode image carries no accessibility label of its
        // own.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
        )
        // The caption appears only when enabled is false; it adds an 8dp gap and then the code as
        // centered 13sp black text under the image.
        if (!enabled) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = code,
                color = Color.Black,
                fontSize = 13.sp,
                letterSpacing = 0.2.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Shows the Medium size with enabled set to false, so both the barcode and its text caption
 * appear.
 */
@Preview
@Composable
private fun Preview() {
    Barcode(
        Modifier,
        "0123456789012",
        CodeType.EAN13,
        PointCardItemAppearance.Size.Medium,
        false
    )
}
