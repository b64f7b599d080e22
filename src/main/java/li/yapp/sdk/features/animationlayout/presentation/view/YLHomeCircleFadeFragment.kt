/*
 * Plays a slideshow on a SurfaceView in which each change is a circle that grows over the current
 * image to reveal the next one. With fadeIn false, the circle instead shrinks the current image
 * away over the next one. onViewCreated sizes bitmaps from the feed's entries, launches the load
 * task and touch handling, and after layout launches the redraw coroutine. Each redrawImage call
 * steps a state machine over index, nextIndex and duration, scales the two source images into
 * light and dark, and composites them. onDestroyView stops redrawing and recycles the scaled
 * copies, and onDestroy cancels the scope.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import app.animationlayout.ui.CircleFadeGestureListener
import app.animationlayout.ui.CircleFadeLoadTask
import app.animationlayout.ui.CircleFadeRedrawTask
import app.animationlayout.ui.FeedArgumentLoader
import app.animationlayout.ui.TouchListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import kotlinx.coroutines.Dispatchers

class YLHomeCircleFadeFragment : YLBaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(fadeIn: Boolean): YLHomeCircleFadeFragment {
            val fragment = YLHomeCircleFadeFragment()
            val args = Bundle()
            args.putBoolean("fadeIn", fadeIn)
            fragment.arguments = args
            return fragment
        }

        /**
         * 指定したBitmapを円形に切り抜いて指定されたCanvasに描画する
         *
         * @param canvas 描画されるCanvas
         * @param drawBitmap 切り抜かれるBitmap
         * @param x 描画先x座標
         * @param y 描画先y座標
         * @param radius 切り抜く半径
         * @param paint 描画に使うPaint
         */
        fun drawCircleMaskedBitmap(canvas: Canvas, drawBitmap: Bitmap, x: Int, y: Int, radius: Float, paint: Paint) {
            // マスクを描くためのBitmapを作る
            val maskBitmap =
                Bitmap.createBitmap(drawBitmap.width, drawBitmap.height, Bitmap.Config.ARGB_8888)
            // マスク画像用のCanvas
            val subCanvas = Canvas(maskBitmap)
            // The mask has drawBitmap's size with the circle at its centre. Only this fill's alpha
            // matters, because SRC_IN keeps drawBitmap's pixels where the circle is opaque, so the
            // red never shows.
            val subPaint = Paint()
            subPaint.color = Color.RED
            subPaint.style = Paint.Style.FILL
            subPaint.isFilterBitmap = true
            // 円形の作成
            subCanvas.drawCircle(
                (subCanvas.width / 2).toFloat(),
                (subCanvas.height / 2).toFloat(),
                radius,
                subPaint
            )
            // 円形の内側のみに描画するようにする設定
            subPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            // 画像の描画
            subCanvas.drawBitmap(drawBitmap, 0f, 0f, subPaint)
            // 描画先への描画
            canvas.drawBitmap(maskBitmap, x.toFloat(), y.toFloat(), paint)
            // A fresh mask is allocated on every call, so it is recycled as soon as it has been
            // composited.
            maskBitmap.recycle()
        }


        /**
         * 指定された[Bitmap]を[View]の大きさに合わせて拡大縮小した[Bitmap]を返す
         * @param bitmap Bitmap
         * @param view View
         * @return Bitmap 拡大縮小したBitmap
         */
        @JvmStatic
        fun scaleToView(bitmap: Bitmap, view: View): Bitmap {
            // Compares aspect ratios so that the bitmap fits inside the view. A 1000x500 image in
            // a 400x400 view is the wider one and becomes 400x200, while a 500x1000 image becomes
            // 200x400; the caller then centres the result.
            val scaledBitmap = if (bitmap.width.toFloat() / bitmap.height > view.width.toFloat() / view.height) {
                Bitmap.createScaledBitmap(
                    bitmap,
                    view.width,
                    (bitmap.height.toFloat() * view.width / bitmap.width).toInt(),
                    true,
                )
            } else {
                Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width.toFloat() * view.height / bitmap.height).toInt(),
                    view.height,
                    true,
                )
            }
            return scaledBitmap
        }
    }

    private var redrawJob: Job? = null
    @JvmField
    var state = 0
    /**
     * index is the image being shown and nextIndex the one being revealed; both are positions in
     * bitmaps, and nextIndex wraps modulo overImageCount.
     */
    @JvmField
    var index = 0
    @JvmField
    var nextIndex = 0
    private var wait = 0
    @JvmField
    var overImageCount = 0
    /**
     * Scaled copies of bitmaps[index] and bitmaps[nextIndex], owned by this fragment and recycled
     * before they are replaced.
     */
    private var light: Bitmap? = null
    private var dark: Bitmap? = null
    @JvmField
    var gestureDetector: GestureDetector? = null

    val feed: YLHomeJSON.Feed by lazy { FeedArgumentLoader(this).invoke() as YLHomeJSON.Feed }
    /**
     * True when the argument bundle or the key is missing.
     */
    private val isFadeInAnimation: Boolean by lazy { arguments?.getBoolean("fadeIn", true) ?: true }
    /**
     * The load and redraw coroutines start on Dispatchers.Default; cancelling in onDestroy ends
     * them, and the scope cannot launch again afterwards.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * When false, state 1 stops choosing a next image, so the slideshow halts after the current
     * switch.
     */
    @JvmField
    var loop = true
    internal var bitmaps = Array<Bitmap?>(0) { null }
    /**
     * Progress of the circle from 0.01 to 1.0. durationStep grows by 0.01 each frame, so the
     * switch speeds up: 0.02, 0.04, 0.07, 0.11, passing 1.0 on the 14th frame of state 3.
     */
    @JvmField
    var duration = 0.01
    private var durationStep = 0.01

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = SurfaceView(context)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancel the redraw job before recycling the scaled copies so that no frame draws a
        // recycled bitmap; the loaded bitmaps belong to Glide's cache and are left to it.
        redrawJob?.cancel()
        redrawJob = null
        light?.recycle()
        dark?.recycle()
        light = null
        dark = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overImageCount = feed.entry.size
        bitmaps = arrayOfNulls<Bitmap>(overImageCount)

        scope.launch(block = CircleFadeLoadTask(this))

        gestureDetector =
            GestureDetector(context, CircleFadeGestureListener(this))

        view.setOnTouchListener(TouchListener(0, this))

        // The images are scaled to the view's size, so drawing starts once it is laid out.
        view.doOnLayout { redrawJob = scope.launch(block = CircleFadeRedrawTask(this)) }
    }

    /**
     * 状態に応じて画像の切り替えを進め、SurfaceViewに描画する
     * 0: 初期表示, 1: 次の画像の決定, 2: 画像の準備待ち, 3: 円形の切り替え中, 4: 切り替え完了, 5: 待機
     */
    internal fun redrawImage() {
        // Only one transition happens per call, so each costs a frame; the drawing below then uses
        // the updated values.
        when (state) {
            0 -> {
                // If index and nextIndex are both still 0, the same image goes into light and
                // dark, and the first frame shows it unchanged.
                state = 1
                if (bitmaps[index] != null && bitmaps[nextIndex] != null) {
                    updateBitmaps()
                }
            }
            1 -> if (loop) {
                // With 3 entries, index 2 gives nextIndex 0, so the slideshow wraps to the start.
                nextIndex = (index + 1) % overImageCount
                state = 2
            }
            // Redraws the last frame until both source images exist. Resetting duration to 0.01
            // makes the new light, which is the previous dark, appear whole again, so the switch
            // joins on without a jump.
            2 -> if (bitmaps[index] != null && bitmaps[nextIndex] != null) {
                updateBitmaps()
                duration = 0.01
                state = 3
            }
            3 -> {
                duration += durationStep
                durationStep += 0.01
                // Clamping leaves the last frame at full or zero radius, and durationStep is reset
                // for the next switch.
                if (duration > 1.0) {
                    duration = 1.0
                    durationStep = 0.01
                    state = 4
                }
            }
            4 -> {
                index = nextIndex
                // Without loop the machine returns to 1 and idles there; with loop it waits in 5
                // for 61 frames before choosing the next image.
                state = if (!loop) 1 else 5
            }
            5 -> if (++wait > 60) {
                wait = 0
                state = 1
            }
        }

        val surfaceView = view as SurfaceView
        // lockCanvas can return null while the surface is not ready; the state has still advanced,
        // but nothing is drawn in that frame.
        val canvas = surfaceView.holder.lockCanvas()
        if (canvas != null) {
            val lightBitmap = light
            val darkBitmap = dark
            if (lightBitmap != null && darkBitmap != null) {
                val paint = Paint()
                paint.isAntiAlias = true
                paint.style = Paint.Style.FILL
                if (isFadeInAnimation) {
                    // The current image is centred, then the next one is drawn clipped to a circle
                    // whose radius grows from near 0 to twice the canvas width.
                    canvas.drawBitmap(
                        lightBitmap,
                        ((canvas.width - lightBitmap.width) / 2).toFloat(),
                        ((canvas.height - lightBitmap.height) / 2).toFloat(),
                        paint
                    )
                    drawCircleMaskedBitmap(
                        canvas,
                        darkBitmap,
                        (canvas.width - darkBitmap.width) / 2,
                        (canvas.height - darkBitmap.height) / 2,
                        ((canvas.width * 2) * duration).toFloat(),
                        paint
                    )
                } else {
                    // Mirror case: the next image is the background, and the current one is
                    // clipped to a circle that shrinks from about twice the canvas width to 0.
                    canvas.drawBitmap(
                        darkBitmap,
                        ((canvas.width - darkBitmap.width) / 2).toFloat(),
                        ((canvas.height - darkBitmap.height) / 2).toFloat(),
                        paint
                    )
                    drawCircleMaskedBitmap(
                        canvas,
                        lightBitmap,
                        (canvas.width - lightBitmap.width) / 2,
                        (canvas.height - lightBitmap.height) / 2,
                        ((1 - duration) * (canvas.width * 2)).toFloat(),
                        paint
                    )
                }
            }
            surfaceView.holder.unlockCanvasAndPost(canvas)
        }
    }

    fun updateBitmaps() {
        // The old scaled copies are recycled first, and the sources in bitmaps are only read.
        // Callers check that both slots are non-null, and requireView needs the view attached and
        // laid out so that scaleToView gets a real size.
        light?.recycle()
        dark?.recycle()
        light = scaleToView(bitmaps[index]!!, requireView())
        dark = scaleToView(bitmaps[nextIndex]!!, requireView())
    }
}
