package li.yapp.sdk.features.animationlayout.presentation.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import app.animationlayout.ui.MosaicGestureListener
import app.animationlayout.ui.PreloadMosaicBitmaps
import app.animationlayout.ui.TouchListener
import java.security.InvalidParameterException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/**
 * Home animation that changes the entry images through a mosaic: the shown image breaks into
 * ever larger blocks, the next one comes out of them, and each image is held for a while. A fling
 * changes the image at once, a tap opens the entry's link.
 */
class YLHomeMosaicFragment : YLBaseFragment() {

    companion object {
        /** Frames an image is held before the next change. */
        private const val HOLD_FRAMES = 120

        /** Frames of one change (half to break up, half to come together). */
        private const val CHANGE_FRAMES = 40

        /** The largest mosaic block, in pixels. */
        private const val MAX_BLOCK_SIZE = 64
    }

    /** The feed passed as JSON in the arguments; a missing feed is an error. */
    val feed: YLHomeJSON.Feed by lazy {
        arguments?.getString("feed")?.let { YLGsonUtil.gson().fromJson(it, YLHomeJSON.Feed::class.java) }
            ?: throw InvalidParameterException()
    }

    /** Number of feed entries whose images are loaded. */
    @JvmField
    var entryCount = 0

    /** Number of images the animation goes through. */
    @JvmField
    var imageCount = 0

    /** Slots stay null until the preload fills them. */
    @JvmField
    var bitmaps = arrayOfNulls<Bitmap>(0)

    /** 0: waiting for the images, 1: holding an image, 2: changing to [currentIndex]. */
    @JvmField
    var animationState = 0

    @JvmField
    var currentIndex = 0

    private var shownIndex = 0
    private var frame = 0
    private val scope = CoroutineScope(Dispatchers.Default)
    private var redrawJob: Job? = null
    @JvmField
    var gestureDetector: GestureDetector? = null

    /** Cleared by a touch ([TouchListener]); then no further change starts by itself. */
    @JvmField
    var autoPlaying = true

    /** Progress of the running change, 0 to 1; a touch sets 1 to finish it at once. */
    @JvmField
    var transitionProgress = 0.0
    private val paint = Paint().apply { isFilterBitmap = false }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SurfaceView(requireContext())

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        entryCount = feed.entry.size
        imageCount = entryCount
        bitmaps = arrayOfNulls(entryCount)
        if (entryCount == 0) return

        scope.launch(Dispatchers.IO) {
            PreloadMosaicBitmaps(this@YLHomeMosaicFragment, null).invokeSuspend(Unit)
        }
        val detector = GestureDetector(requireContext(), MosaicGestureListener(this))
        gestureDetector = detector
        view.setOnTouchListener(TouchListener(1, this))
        redrawJob = scope.launch {
            while (true) {
                redrawImage()
                delay(16)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        redrawJob?.cancel()
        redrawJob = null
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    /**
     * Advances the animation by one frame and draws it.
     */
    fun redrawImage() {
        if (imageCount == 0) return
        when (animationState) {
            0 -> if (bitmaps[currentIndex] != null) {
                shownIndex = currentIndex
                frame = 0
                animationState = 1
            }
            1 -> if (autoPlaying && ++frame > HOLD_FRAMES) {
                currentIndex = (currentIndex + 1) % imageCount
                frame = 0
                transitionProgress = 0.0
                animationState = 2
            }
            2 -> {
                if (bitmaps[currentIndex] == null) return
                if (transitionProgress >= 1.0 || ++frame > CHANGE_FRAMES) {
                    shownIndex = currentIndex
                    frame = 0
                    transitionProgress = 0.0
                    animationState = 1
                } else {
                    transitionProgress = frame.toDouble() / CHANGE_FRAMES
                }
            }
        }

        val surfaceView = view as? SurfaceView ?: return
        val canvas = surfaceView.holder.lockCanvas() ?: return
        try {
            canvas.drawColor(android.graphics.Color.BLACK)
            val half = CHANGE_FRAMES / 2
            val (bitmap, blockSize) = if (animationState == 2) {
                if (frame < half) {
                    bitmaps[shownIndex] to 1 + MAX_BLOCK_SIZE * frame / half
                } else {
                    bitmaps[currentIndex] to 1 + MAX_BLOCK_SIZE * (CHANGE_FRAMES - frame) / half
                }
            } else {
                bitmaps[shownIndex] to 1
            }
            if (bitmap != null) {
                val scaled = YLHomeCircleFadeFragment.scaleToView(bitmap, surfaceView)
                val drawn = if (blockSize > 1) pixelate(scaled, blockSize) else scaled
                canvas.drawBitmap(
                    drawn,
                    ((canvas.width - drawn.width) / 2).toFloat(),
                    ((canvas.height - drawn.height) / 2).toFloat(),
                    paint
                )
                if (drawn !== scaled) drawn.recycle()
                if (scaled !== bitmap) scaled.recycle()
            }
        } finally {
            surfaceView.holder.unlockCanvasAndPost(canvas)
        }
    }

    /**
     * The bitmap made of square blocks of [blockSize] pixels: shrunk, then enlarged without
     * filtering.
     */
    private fun pixelate(bitmap: Bitmap, blockSize: Int): Bitmap {
        val smallWidth = (bitmap.width / blockSize).coerceAtLeast(1)
        val smallHeight = (bitmap.height / blockSize).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(bitmap, smallWidth, smallHeight, false)
        val result = Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, false)
        small.recycle()
        return result
    }
}
