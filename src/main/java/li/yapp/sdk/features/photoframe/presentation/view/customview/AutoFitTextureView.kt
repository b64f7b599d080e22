package li.yapp.sdk.features.photoframe.presentation.view.customview

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.TextureView
import android.view.View

/**
 * A [android.view.TextureView] that can be adjusted to a specified aspect ratio.
 */
public class AutoFitTextureView : TextureView {
    private var aspectWidth = 0
    private var aspectHeight = 0
    public var displaySize: Point = Point()

    public constructor(context: Context) : this(context, null)

    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    public constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Sets the aspect ratio for this view. The size of the view will be measured based on the ratio
     * calculated from the parameters. Note that the actual sizes of parameters don't matter, that
     * is, calling setAspectRatio(2, 3) and setAspectRatio(4, 6) make the same result.
     *
     * @param width  Relative horizontal size
     * @param height Relative vertical size
     */
    public fun setAspectRatio(width: Int, height: Int) {
        // A zero in either value is allowed and turns off the ratio fitting in onMeasure.
        require(width >= 0 && height >= 0) { "Size cannot be negative." }
        aspectWidth = width
        aspectHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val actualWidthMeasureSpec = View.MeasureSpec.getSize(widthMeasureSpec)
        val actualHeightMeasureSpec = View.MeasureSpec.getSize(heightMeasureSpec)
        val windowWidth = displaySize.x
        // With no ratio set, or no display width, the view is measured as a square using the width
        // spec for both sides.
        if (aspectWidth == 0 || aspectHeight == 0 || windowWidth == 0) {
            setMeasuredDimension(
                actualWidthMeasureSpec,
                actualWidthMeasureSpec
            )
            return
        }
        // Integer math truncates. With a 1080 width spec and a 4:3 ratio set as (3, 4), the height
        // from the width is 1080 * 4 / 3 = 1440.
        val heightWeGotFromWidth = actualWidthMeasureSpec * aspectHeight / aspectWidth
        val widthWeGotFromHeight = actualHeightMeasureSpec * aspectWidth / aspectHeight
        // Keep the side that fits inside the spec. The width spec is used only when it is narrower
        // than the width implied by the height spec.
        var newWidth = if (actualWidthMeasureSpec < widthWeGotFromHeight) {
            actualWidthMeasureSpec
        } else {
            widthWeGotFromHeight
        }
        var newHeight = if (actualWidthMeasureSpec < widthWeGotFromHeight) {
            heightWeGotFromWidth
        } else {
            actualHeightMeasureSpec
        }
        // The result is always rescaled to the display width, so the height can exceed the height
        // spec. For example, 720x960 on a 1080-wide display scales by 1.5 to 1080x1440.
        if (newWidth != windowWidth) {
            val scale = windowWidth.toFloat() / newWidth.toFloat()
            newWidth = (newWidth * scale).toInt()
            newHeight = (newHeight * scale).toInt()
        }
        setMeasuredDimension(newWidth, newHeight)
    }

    public companion object
}
