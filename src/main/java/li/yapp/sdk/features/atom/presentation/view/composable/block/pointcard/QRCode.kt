/*
 * Draws the given text as a square QR code on a white box, at one of three fixed sizes. The chosen
 * dp size is turned into pixels with the current density and encoded with ZXing's BarcodeEncoder.
 * If encoding throws a WriterException, the error and the text are recorded in New Relic and a
 * blank bitmap of the same size is shown instead.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

@Composable
fun QRCode(text: String, size: PointCardItemAppearance.Size) {
    Box(modifier = Modifier.background(Color.White)) {
        // Width and height are always equal. For example, Medium gives 104dp, which at a density
        // of 2.0 becomes 208 by 208 pixels.
        val sizes = when (size) {
            PointCardItemAppearance.Size.Small -> listOf(84.dp, 84.dp)
            PointCardItemAppearance.Size.Medium -> listOf(104.dp, 104.dp)
            PointCardItemAppearance.Size.Large -> listOf(124.dp, 124.dp)
        }

        // toPx returns a float that toInt truncates, and the two list entries destructure as
        // width, then height.
        val (width, height) = with(LocalDensity.current) { sizes.map { it.toPx().toInt() } }

        val bitmap = try {
            BarcodeEncoder().encodeBitmap(text, CodeType.QR.format, width, height)
        } catch (e: WriterException) {
            // errorNo [202311-134]  QRコード生成失敗
            NewRelic.recordHandledException(
                e,
                mapOf("errorNo" to "202311-134", "data" to text)
            )
            // A new ARGB_8888 bitmap is fully transparent, so the white box shows through while
            // the layout keeps its size.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }

        Image(
            bitmap = bitmap!!.asImageBitmap(),
            contentDescription = null,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    QRCode(
        text = "https://app.example",
        size = PointCardItemAppearance.Size.Medium,
    )
}
