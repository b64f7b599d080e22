/*
 * Draws a FrameLayout with a background bitmap loaded from a URL and a stroked border drawn as the
 * foreground. Setters, load callbacks and large size changes only store values and raise a
 * background or border dirty flag. A pre-draw listener then rebuilds the dirty drawables just
 * before the next frame. The bitmap is scaled to the view width, optionally tiled down the view,
 * and given rounded corners; the border's stroke and corner radii come from the four side widths
 * and the view's smaller side.
 */
package li.yapp.sdk.features.telretor.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition



import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.support.YLGlideSupport

class YLBorderLayout :FrameLayout{

  /**
   * The Glide target of the current load, kept so the next call to setRepeatBackground can clear
   * that request.
   */
  private var imageTarget :Target<Bitmap>? = null
  private var backgroundBitmap : Bitmap? = null
  private var backgroundUrl = ""
  private var repeatBackground : Boolean = false
  private var backgroundImageHeightFitContent: Boolean = false
  private var borderStart : Int = 0
  private var borderTop : Int = 0
  private var borderEnd : Int = 0
  private var borderBottom : Int = 0
  private var borderColor : Int = 0
  /**
   * Both percent values are fractions multiplied by the view's smaller side; they are read only
   * when the drawables are rebuilt, so changing one alone marks nothing dirty.
   */
  var borderCornerRadiusPercent : Float = 0f
  var cornerRadiusPercent : Float = 0f

  private var backgroundDirty = false
  private var borderDirty = false

  /**
   * Runs before each draw of the view tree and returns true so drawing goes ahead with any rebuilt
   * drawables.
   */
  private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
    applyPendingChanges(this);true
  }

  constructor(context: Context) : super(context) {
    viewTreeObserver.addOnPreDrawListener(preDrawListener)
  }
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    viewTreeObserver.addOnPreDrawListener(preDrawListener)
  }
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    viewTreeObserver.addOnPreDrawListener(preDrawListener)
  }
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs,
    defStyleAttr, defStyleRes) {
    viewTreeObserver.addOnPreDrawListener(preDrawListener)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Removing first keeps the listener from being registered twice when the constructor's
    // registration is still in place.
    viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    viewTreeObserver.addOnPreDrawListener(preDrawListener)
  }

  override fun onDetachedFromWindow() {
    viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    super.onDetachedFromWindow()
  }

  /**
   * Setup background image.
   */
  @JvmOverloads
  fun setRepeatBackground(
    url : String?,
    repeat: Boolean = false,
    backgroundImageHeightFitContent: Boolean = true
  ) {
    backgroundBitmap = null
    background = null
    this.repeatBackground = repeat
    this.backgroundImageHeightFitContent = backgroundImageHeightFitContent

    context?.let {
      // The previous request is cleared only while the hosting activity is not destroyed.
      if (it.getActivity()?.isDestroyed == false) {
        Glide.with(it).clear(imageTarget)
        imageTarget = null
      }

      if (url?.isNotEmpty() == true) {
        backgroundUrl = url
        imageTarget = YLGlideSupport.with(context).load(url, object : CustomTarget<Bitmap>(){
          override fun onLoadCleared(placeholder: Drawable?) {
            backgroundBitmap = null
            backgroundDirty = true
            invalidate()
          }

          override fun onLoadFailed(errorDrawable: Drawable?) { }

          override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Drops a result that arrives after a later call has switched to another URL.
            if (backgroundUrl == url) {
              backgroundBitmap = resource
              backgroundDirty = true
              invalidate()
            }
          }
        })
      } else if (backgroundBitmap != null) {
        backgroundBitmap = null
        backgroundDirty = true
        invalidate()
      }
    }

  }

  private val backgroundDrawable : Drawable?
    get() {
      if (width <= 0 || (backgroundImageHeightFitContent && height <= 0) || backgroundBitmap == null || resources == null) return null

      val bitmap = backgroundBitmap ?: return null
      // Keeps the bitmap's aspect ratio at the view width: a 200×100 bitmap in a 400 px wide view
      // gives a 200 px tile height.
      val height = width * bitmap.height / bitmap.width
      val toAdd = resources ?: return null

      if (height <= 0) return null

      val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)

      // When the height does not fit content, the view is made at least one tile tall so the whole
      // image shows.
      if (!backgroundImageHeightFitContent) setMinimumHeight(height)


      val bitmapToDraw = Bitmap.createBitmap(
        width,
        max(this.height, minimumHeight),
        Bitmap.Config.ARGB_8888
      )

      // Tile the scaled bitmap down the view; draw it only once unless repeating.
      for (topEdge in 0 until this.height step height) {
        val canvas =  Canvas(bitmapToDraw)
        canvas.drawBitmap(scaledBitmap, 0f, topEdge.toFloat(), null)
        if (!repeatBackground) {
          break
        }
      }

      return RoundedBitmapDrawableFactory.create(toAdd, bitmapToDraw).also{
        val radius = cornerRadiusPercent * min(width, this.height)
        // The corner radius is changed only when it differs; a radius at or below 0.05 draws the
        // bitmap without rounded clipping.
        if (it.cornerRadius != radius) {
          it.cornerRadius = radius
        }
      }
    }

  /**
   * Largest of the four side widths; it is 0 when all are 0, and then no border is drawn.
   */
  private val maxBorderWidth: Int
    get() = intArrayOf(borderStart, borderTop, borderEnd, borderBottom).run {
      var output = get(0)
      for (index in 1..3) {
        if (output < get(index)) {
          output = get(index)
        }
      }
      output
    }

  private val borderDrawable : Drawable?
    get() {
      val maxBorderWidth = maxBorderWidth

      // One stroke of the widest side's width is drawn on every side; thinner sides are handled by
      // the insets in applyPendingChanges.
      return if (maxBorderWidth == 0) null else GradientDrawable().also{
        it.setStroke(maxBorderWidth, borderColor)
        val minSize = min(width, height)
        val radiusPercent = borderCornerRadiusPercent
        // Corners run top-left, top-right, bottom-right, bottom-left, each x and y radius using
        // the side on that axis: ((widest − side) × 2 + minSize − side) × percent. With side 2,
        // widest 4, minSize 100 and 0.1 this gives (4 + 100 − 2) × 0.1 = 10.2.
        it.cornerRadii = floatArrayOf(
          ((maxBorderWidth - borderStart) * 2 + minSize - borderStart) * radiusPercent,
          ((maxBorderWidth - borderTop) * 2 + minSize - borderTop) * radiusPercent,
          ((maxBorderWidth - borderEnd) * 2 + minSize - borderEnd) * radiusPercent,
          ((maxBorderWidth - borderTop) * 2 + minSize - borderTop) * radiusPercent,
          ((maxBorderWidth - borderEnd) * 2 + minSize - borderEnd) * radiusPercent,
          ((maxBorderWidth - borderBottom) * 2 + minSize - borderBottom) * radiusPercent,
          ((maxBorderWidth - borderStart) * 2 + minSize - borderStart) * radiusPercent,
          radiusPercent * ((maxBorderWidth - borderBottom) * 2 + minSize - borderBottom)
        )
      }
    }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    val thresholdPx = resources.getDimensionPixelSize(R.dimen.border_layout_size_changed_threshold)
    // Changes no larger than the threshold in either dimension keep the current drawables instead
    // of rebuilding them.
    if (abs(w - oldw) > thresholdPx || abs(h - oldh) > thresholdPx) {
      backgroundDirty = true
      borderDirty = true
    }
  }


  fun setBorder(borderStart : Int, borderTop : Int, borderEnd : Int, borderBottom : Int, borderColor : Int){
    if((borderStart != this.borderStart) || (borderTop != this.borderTop) || (borderEnd != this.borderEnd) || (borderBottom != this.borderBottom) || (borderColor != this.borderColor)){
      this.borderStart = borderStart
      this.borderTop = borderTop
      this.borderEnd = borderEnd
      this.borderBottom = borderBottom
      this.borderColor = borderColor
      // The old border is removed at once; the next pre-draw pass builds the new one.
      foreground = null
      borderDirty = true
      invalidate()
    }
  }

  companion object {
    private fun applyPendingChanges(layout: YLBorderLayout) {
      if (layout.backgroundDirty) {
        (layout.background as? BitmapDrawable)?.let{
          layout.background = null
          it.bitmap.recycle()
        }
        layout.backgroundDrawable?.let{
          // The new background fades in from transparent over 100 ms; a null drawable, as with
          // zero width or no bitmap, clears the background.
          layout.background =  TransitionDrawable(arrayOf(ColorDrawable(Color.TRANSPARENT), it)).apply {
            startTransition(100)
          }
        } ?: run { layout.background = null }
        layout.backgroundDirty = false
      }

      if (layout.borderDirty) {
        layout.borderDrawable?.let {
          val stroke = layout.maxBorderWidth
          // Each inset is that side's width minus the widest stroke, so a thinner side gets a
          // negative inset: start 2 with widest 4 moves that edge out by 2 px.
          layout.foreground = InsetDrawable(
            it,
            layout.borderStart - stroke,
            layout.borderTop - stroke,
            layout.borderEnd - stroke,
            layout.borderBottom - stroke
          )
        } ?: run { layout.foreground = null }
        layout.borderDirty = false
      }
    }
  }
}
