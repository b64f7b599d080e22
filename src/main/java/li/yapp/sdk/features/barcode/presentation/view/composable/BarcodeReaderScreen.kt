/*
 * Builds the full-screen barcode scanner: a camera preview, a dimmed overlay with a square capture
 * window, explanation text, light and history buttons, a close button and a progress message.
 * BarcodeReaderScreen collects the view model's flows and passes plain values and callbacks to
 * BarcodeReaderScreenStateless. That composable keeps the bound Camera and PreviewView in Compose
 * state. Once the PreviewView exists and the state is Setting, it binds preview and ML Kit image
 * analysis to the lifecycle, then reports SettingCompleted. The first decoded barcode is recorded,
 * the torch is turned off, and the value is passed to onFinish.
 */
package li.yapp.sdk.features.barcode.presentation.view.composable

import android.util.Size
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.extension.zabuton
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel

/**
 * Bridges the view model to the stateless screen, so the stateless part can be shown in previews
 * with fixed values instead of a view model.
 */
@Composable
fun BarcodeReaderScreen(
    barcodeFormats: Int,
    isShowHistoryButton: Boolean,
    onClickBarcodeHistory: () -> Unit,
    onFinish: (String?) -> Unit,
    viewModel: YLBarcodeReaderViewModel,
) {
    val viewModelState by viewModel.state.collectAsState()
    val isOnLightButton by viewModel.isOnLightButton.collectAsState()
    // This is recomputed on every recomposition, so the button's colours follow each change of
    // isOnLightButton.
    val lightButtonInfo = viewModel.getLightButtonInfo(isOnLightButton)

    BarcodeReaderScreenStateless(
        barcodeFormats = barcodeFormats,
        isShowHistoryButton = isShowHistoryButton,
        onClickBarcodeHistory = onClickBarcodeHistory,
        onFinish = onFinish,
        viewModelState = viewModelState,
        isOnLightButton = isOnLightButton,
        lightButtonInfo = lightButtonInfo,
        onChangeState = { viewModel.changeState(it) },
        onDetectBarcode = { value, format -> viewModel.detectBarcode(value, format) },
        onChangeLightState = { viewModel.changeLightState(it) },
    )
}

/**
 * バーコードリーダーのStateless Composable
 */
@OptIn(ExperimentalGetImage::class)
@Composable
fun BarcodeReaderScreenStateless(
    barcodeFormats: Int,
    isShowHistoryButton: Boolean,
    onClickBarcodeHistory: () -> Unit,
    onFinish: (String?) -> Unit,
    viewModelState : YLBarcodeReaderViewModel.State,
    isOnLightButton: Boolean,
    lightButtonInfo: LightButtonInfo,
    onChangeState: (YLBarcodeReaderViewModel.State) -> Unit,
    onDetectBarcode: (String, Int) -> Unit,
    onChangeLightState: (Boolean) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Stays null until camera binding finishes, so torch calls made before then do nothing because
    // of the safe calls.
    var camera by remember { mutableStateOf<Camera?>(null) }
    var previewView by remember { mutableStateOf<PreviewView?>(null) }
    // Starts false, so the light button stays hidden until the bound camera reports a flash unit.
    var isAvailableLight by remember { mutableStateOf(false) }

    val context = LocalContext.current
    val density = LocalDensity.current
    val displayMetrics = context.resources.displayMetrics
    // Raw pixel size of the display, used both to size the PreviewView and as the analysis target
    // resolution.
    val screenSize = Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
    // Converted to dp so it can be added to dp offsets, keeping the frame and close button below
    // the status bar.
    val statusBarHeight = with(LocalDensity.current) { WindowInsets.statusBars.getTop(this).toDp() }

    // Shared by the close button (null result) and by detection (decoded value), so the torch is
    // switched off on either exit path before the caller is told.
    val onFinishScan: (String?) -> Unit = { result ->
        camera?.cameraControl?.enableTorch(false)
        onFinish(result)
    }

    // The frame's top sits 80dp below the status bar; CaptureFrame and the content box below read
    // the same instance, so the overlay and the text line up.
    val captureFrameLayout = CaptureFrameLayout(80.dp + statusBarHeight, 40.dp, 40.dp, screenSize)

    Box(modifier = Modifier.fillMaxSize()) {
        CameraPreview(
            modifier = Modifier.fillMaxSize(),
            screenSize = screenSize,
            onCreatePreviewView = { previewView = it },
        )

        // キャプチャ枠
        CaptureFrame(
            modifier = Modifier.fillMaxSize(),
            captureFrameLayout = captureFrameLayout,
        )

        val topOffset = captureFrameLayout.topOffset

        // Top padding of frame height plus topOffset starts the explanation text and buttons right
        // under the capture square.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = captureFrameLayout.getContentHeight(density) + topOffset)
                .padding(PaddingValues(8.dp))
        ) {
            // バーコードリーダーのコンテンツ部分
            BarcodeReaderContent(
                onClickLightButton = { camera?.cameraControl?.enableTorch(!isOnLightButton) },
                lightButtonInfo = lightButtonInfo,
                isShowLightButton = isAvailableLight,
                isShowHistoryButton = isShowHistoryButton,
                onClickBarcodeHistory = onClickBarcodeHistory,
            )
        }

        // 閉じるボタン
        CloseButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = statusBarHeight),
            onClick = { onFinishScan(null) },
        )

        // バーコードの設定中メッセージ
        if (viewModelState == YLBarcodeReaderViewModel.State.Setting) {
            ProgressMessage(modifier = Modifier.align(Alignment.Center))
        }
    }

    // プレビューの準備ができたらカメラとバーコード解析を開始する
    LaunchedEffect(viewModelState, previewView) {
        // The effect restarts whenever the state or the PreviewView changes; binding proceeds only
        // when a view exists.
        val currentPreviewView = previewView ?: return@LaunchedEffect
        // After binding sets SettingCompleted, the restarted effect exits here, so the camera is
        // bound once per Setting phase.
        if (viewModelState != YLBarcodeReaderViewModel.State.Setting) return@LaunchedEffect

        val executor = ContextCompat.getMainExecutor(context)
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main executor after the provider future has completed, so get()
        // returns at once.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = androidx.camera.core.Preview.Builder().build().also {
                it.setSurfaceProvider(currentPreviewView.surfaceProvider)
            }
            val scanner = BarcodeScanning.getClient(
                BarcodeScannerOptions.Builder().setBarcodeFormats(barcodeFormats).build()
            )
            // KEEP_ONLY_LATEST drops frames that arrive while a frame is still being analysed, so
            // slow decoding doesn't build a backlog.
            val imageAnalysis = ImageAnalysis.Builder()
                .setTargetResolution(screenSize)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            imageAnalysis.setAnalyzer(executor) { imageProxy ->
                val mediaImage = imageProxy.image
                // The proxy must be closed even without an image; otherwise no further frames are
                // delivered.
                if (mediaImage == null) {
                    imageProxy.close()
                    return@setAnalyzer
                }
                // The complete listener runs after both success and failure, so each frame is
                // closed exactly once, after ML Kit is done with it.
                scanner.process(InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees))
                    .addOnSuccessListener { barcodes ->
                        val barcode = barcodes.firstOrNull() ?: return@addOnSuccessListener
                        // Only the first barcode in a frame is used; one without a raw value is
                        // skipped, and scanning continues with later frames.
                        val value = barcode.rawValue ?: return@addOnSuccessListener
                        // The detection is reported to the view model before the screen finishes
                        // with the same value.
                        onDetectBarcode(value, barcode.format)
                        onFinishScan(value)
                    }
                    .addOnCompleteListener { imageProxy.close() }
            }

            // Clears any earlier use cases from the provider before the preview and analysis are
            // bound to this lifecycle.
            cameraProvider.unbindAll()
            val boundCamera = cameraProvider.bindToLifecycle(
                lifecycleOwner,
                CameraSelector.DEFAULT_BACK_CAMERA,
                preview,
                imageAnalysis,
            )
            // The observer is tied to lifecycleOwner, so torch updates reach the view model only
            // while that lifecycle is active.
            boundCamera.cameraInfo.torchState.observe(lifecycleOwner) { torchState ->
                onChangeLightState(torchState == TorchState.ON)
            }
            camera = boundCamera
            isAvailableLight = boundCamera.cameraInfo.hasFlashUnit()
            // Setting the new state here both hides the progress message and stops the effect from
            // binding again.
            onChangeState(YLBarcodeReaderViewModel.State.SettingCompleted)
        }, executor)
    }
}

@Composable
fun CameraPreview(
    modifier: Modifier,
    screenSize: Size,
    onCreatePreviewView: (PreviewView) -> Unit,
) {
    // The factory runs once, and handing the new view upward is what lets the setup effect start.
    AndroidView(
        factory = { context ->
            PreviewView(context).apply {
                // Fixed pixel layout params that match the display size read by the caller.
                layoutParams = ViewGroup.LayoutParams(screenSize.width, screenSize.height)
            }.also(onCreatePreviewView)
        },
        modifier = modifier,
    )
}

@Composable
fun CaptureFrame(
    modifier: Modifier,
    captureFrameLayout: CaptureFrameLayout
) {
    val density = LocalDensity.current

    // Dims the whole canvas except a square window, so the camera shows through only inside the
    // frame.
    Canvas(modifier = modifier) {
        val top = captureFrameLayout.topOffset.toPx()
        val frameSize = captureFrameLayout.getContentHeight(density).toPx()
        // Centres the square horizontally: on a 1080px-wide canvas with a 1000px frame, 40px is
        // left on each side.
        val horizontalMargin = (size.width - frameSize) / 2
        val framePath = createCaptureFramePath(top, horizontalMargin, horizontalMargin)
        // Difference clipping paints only outside the frame path, so the translucent black never
        // covers the window.
        clipPath(framePath, clipOp = ClipOp.Difference) {
            drawRect(color = Color.Black.copy(alpha = 0.5f))
        }
    }
}

// 左右の余白を除いた幅を一辺とする正方形のキャプチャ枠
private fun DrawScope.createCaptureFramePath(top: Float, start: Float, end: Float): Path {
    // The square's side is the canvas width minus both margins: 1080 - 40 - 40 = 1000 with the
    // numbers above, which is the content height again.
    val path = Path()
    val frameSize = size.width - start - end
    val rect = Rect(Offset(start, top), androidx.compose.ui.geometry.Size(frameSize, frameSize))
    // A zero corner radius keeps the window's corners sharp.
    path.addRoundRect(RoundRect(rect, CornerRadius.Zero))
    return path
}

/**
 * The Text and the Column are emitted straight into the caller's Box, so they overlap: the
 * explanation sits at the top and the buttons are pushed to the bottom.
 */
@Composable
fun BarcodeReaderContent(
    onClickLightButton: () -> Unit,
    lightButtonInfo: LightButtonInfo,
    isShowLightButton: Boolean,
    isShowHistoryButton: Boolean,
    onClickBarcodeHistory: () -> Unit,
) {
    Text(
        text = stringResource(R.string.barcode_reader_explanation),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, top = 40.dp, end = 30.dp),
        color = Color.White,
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (isShowLightButton) {
            LightButton(
                lightButtonInfo = lightButtonInfo,
                onClick = onClickLightButton,
            )
            // The 32dp gap is added only together with the light button, so the history button
            // sits flush when there is no flash.
            Spacer(modifier = Modifier.fillMaxWidth().height(32.dp))
        }

        // Its bottom padding of 20dp, plus the outer 8dp, sets the distance from the screen's
        // lower edge.
        if (isShowHistoryButton) {
            BarcodeHistoryButton(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 20.dp),
                onClick = onClickBarcodeHistory,
            )
        }
    }
}

@Composable
fun BarcodeHistoryButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // A fixed 48dp-high bar spanning the available width, with the icon and label centred as a
    // group.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(enabled = true, onClick = onClick)
            .background(
                colorResource(R.color.barcode_reader_footer_background),
                RoundedCornerShape(2.dp),
            )
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_history),
                contentDescription = "history",
                modifier = Modifier.width(20.dp).height(20.dp),
                tint = Color.White,
            )
            Text(
                text = stringResource(R.string.barcode_reader_footer_text),
                modifier = Modifier.padding(start = 8.dp),
                color = colorResource(R.color.barcode_reader_footer_text_color),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun CloseButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Placement comes from the caller's modifier; the caller aligns it top-end below the status
    // bar.
    Box(
        modifier = modifier
            .zabuton(0f)
            .clickable { onClick() }
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "close",
            modifier = Modifier.align(Alignment.Center),
            tint = Color.White,
        )
    }
}

@Composable
fun LightButton(
    lightButtonInfo: LightButtonInfo,
    onClick: () -> Unit,
) {
    // Background colour and alpha come from LightButtonInfo, which the view model picks from the
    // torch flag, so on and off look different.
    Box(
        modifier = Modifier
            .zabuton(
                lightButtonInfo.buttonIconBackColorAlpha,
                56.dp,
                Color(lightButtonInfo.buttonIconBackColor),
            )
            .clickable { onClick() }
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_light),
            contentDescription = "light",
            modifier = Modifier.align(Alignment.Center),
            tint = Color(lightButtonInfo.buttonIconColor),
        )
    }
}

@Composable
fun ProgressMessage(modifier: Modifier) {
    // The spinner is centred above the message text; the caller centres the whole column on
    // screen.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
        Text(
            text = stringResource(R.string.barcode_reader_progress_message),
            modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
            color = colorResource(R.color.barcode_reader_progress_message_text_color),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Renders the stateless screen with fixed inputs; SettingCompleted keeps the progress message
 * hidden and stops the setup effect from binding a camera.
 */
@Composable
fun PreviewBarcodeReaderScreen() {
    val context = LocalContext.current

    BarcodeReaderScreenStateless(
        barcodeFormats = 256,
        isShowHistoryButton = true,
        onClickBarcodeHistory = { },
        onFinish = { },
        viewModelState = YLBarcodeReaderViewModel.State.SettingCompleted,
        isOnLightButton = true,
        lightButtonInfo = LightButtonInfo(
            context.getColor(R.color.barcode_reader_light_off_icon_color),
            context.getColor(R.color.barcode_reader_light_off_icon_back_color),
            1f
        ),
        onChangeState = { },
        onDetectBarcode = { _, _ -> },
        onChangeLightState = { },
    )
}

/**
 * A fixed 1080x2060 size and an 80dp top without a status bar inset let the overlay draw outside a
 * running app.
 */
@Preview
@Composable
fun PreviewCaptureFrame() {
    CaptureFrame(
        modifier = Modifier.fillMaxSize(),
        captureFrameLayout = CaptureFrameLayout(
            80.dp,
            40.dp,
            40.dp,
            Size(1080, 2060)
        )
    )
}

/**
 * Shows the history bar alone with a no-op click handler.
 */
@Composable
fun PreviewBarcodeHistoryButton() {
    BarcodeHistoryButton(
        modifier = Modifier,
        onClick = { }
    )
}
