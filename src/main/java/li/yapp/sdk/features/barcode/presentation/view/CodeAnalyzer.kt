/*
 * Feeds each camera frame to an ML Kit barcode scanner and reports only the barcodes whose
 * bounding box, scaled to preview coordinates, lies fully inside the detection rectangle. analyze
 * converts the frame through InputImageProxy, and the success listener filters the scanner's
 * results before invoking the callback. A frame is closed when scanning completes, or at once when
 * it carries no image, which lets CameraX deliver the next frame.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.graphics.Rect
import android.media.Image
import android.util.Size
import androidx.annotation.experimental.UseExperimental
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

internal class CodeAnalyzer(
    private val scanner: BarcodeScanner,
    private val inputImageProxy: InputImageProxy = InputImageProxy(),
    private val previewSize: Size,
    private val detectArea: Rect,
    private val callback: (List<Barcode>) -> Unit
) : ImageAnalysis.Analyzer {

    /**
     * カメラ画像の解析を行う
     *
     * @param imageProxy カメラ画像
     */

    @UseExperimental(markerClass = [ExperimentalGetImage::class])
    override fun analyze(imageProxy: ImageProxy) {
        imageProxy.image?.let { mediaImage ->
            val rotationDegrees = imageProxy.imageInfo.rotationDegrees
            val image: InputImage = inputImageProxy.fromMediaImage(mediaImage, rotationDegrees)

            scanner.process(image)
                .addOnSuccessListener { barcodes ->
                    callback(filterDetectionArea(barcodes, imageProxy))
                }
                .addOnCompleteListener {
                    // The frame is closed in the complete listener rather than right after
                    // process, because the scanner reads the image asynchronously and
                    // filterDetectionArea still reads its size on success.
                    imageProxy.close()
                }
        } ?: imageProxy.close()
    }

    /**
     * 検出枠内に収まるバーコードのみを返す
     */
    @UseExperimental(markerClass = [ExperimentalGetImage::class])
    private fun filterDetectionArea(barcodes: List<Barcode>, imageProxy: ImageProxy): List<Barcode> {
        val imageWidth = imageProxy.image?.width ?: return emptyList()
        val imageHeight = imageProxy.image?.height ?: return emptyList()
        // 90度・270度回転の場合はバーコード座標の幅と高さが入れ替わる
        val imageSize = when (imageProxy.imageInfo.rotationDegrees) {
            90, 270 -> Size(imageHeight, imageWidth)
            else -> Size(imageWidth, imageHeight)
        }
        // For a 640x480 frame rotated 90 degrees, imageSize becomes 480x640; with a 1080x1440
        // preview, scaleX = 1080/480 = 2.25 and scaleY = 1440/640 = 2.25.
        val scaleX = previewSize.width.toFloat() / imageSize.width
        val scaleY = previewSize.height.toFloat() / imageSize.height
        return barcodes.filter { barcode ->
            val box = barcode.boundingBox ?: return@filter false
            val rect = Rect(
                (box.left * scaleX).toInt(),
                (box.top * scaleY).toInt(),
                (box.right * scaleX).toInt(),
                (box.bottom * scaleY).toInt()
            )
            // Rect.contains needs the whole scaled box inside detectArea, so a barcode that is
            // only partly inside is dropped, as is one with no bounding box.
            detectArea.contains(rect)
        }
    }

    /**
     * 画像を[InputImage]に変換するヘルパークラス.
     */
    class InputImageProxy {
        /**
         * The static InputImage factory is wrapped in an instance, so a different converter can be
         * passed through the constructor parameter.
         */
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage {
            return InputImage.fromMediaImage(image, rotationDegrees)
        }
    }
}
