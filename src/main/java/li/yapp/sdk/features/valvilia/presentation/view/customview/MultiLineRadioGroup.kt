/*
 * Lays out RadioGroup children in wrapping rows when horizontal, or wrapping columns when
 * vertical, instead of one line. onMeasure measures each child, places it at running offsets and
 * starts a new row or column when the next child would pass the allowed edge, storing each child's
 * rectangle in childBounds. onLayout only copies those rectangles, so it depends on onMeasure
 * having run for the current children, which the measure-then-layout pass provides. The group's
 * own size follows the spec mode: EXACTLY keeps the spec size, UNSPECIFIED takes the content size,
 * and AT_MOST takes the content size capped by the spec.
 */
package li.yapp.sdk.features.valvilia.presentation.view.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup

class MultiLineRadioGroup @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    RadioGroup(context, attrs) {

    /**
     * Child rectangles in this view's coordinates, rebuilt on every onMeasure and read by
     * onLayout.
     */
    private val childBounds = HashMap<View, Rect>()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Only children seen in the latest onMeasure have an entry, and !! throws
            // NullPointerException for any other child.
            val bounds = childBounds.get(child)!!
            child.layout(bounds.left, bounds.top, bounds.right, bounds.bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        var desiredHeight = MeasureSpec.getSize(heightMeasureSpec)

        when (orientation) {
            HORIZONTAL -> {
                desiredHeight = MeasureSpec.getSize(heightMeasureSpec)

                // allowedWidth is the right edge measured from this view's left, so testing
                // xOffset plus a child's width against it accounts for both paddings.
                val allowedWidth = (MeasureSpec.getSize(widthMeasureSpec)) - paddingRight
                val childWidthMeasureSpecs = MeasureSpec.makeMeasureSpec(
                    allowedWidth - paddingLeft,
                    MeasureSpec.getMode(widthMeasureSpec)
                )
                val childHeightMeasureSpecs =
                    MeasureSpec.makeMeasureSpec(desiredHeight - paddingTop - paddingBottom, MeasureSpec.getMode(heightMeasureSpec))

                var xOffset = paddingLeft
                var yOffset = paddingTop
                var rowWidth = 0

                childBounds.clear()
                for (i in 0 until childCount) {
                    val child = getChildAt(i)

                    measureChild(child, childWidthMeasureSpecs, childHeightMeasureSpecs)
                    rowWidth = Math.max(rowWidth, child.measuredHeight)

                    // Example with width 300, no padding and three children 120 wide by 40 tall:
                    // the first two sit at x 0 and 120, then 240 + 120 = 360 > 300 sends the third
                    // to x 0, y 40.
                    if (xOffset + child.measuredWidth > allowedWidth) {
                        xOffset = paddingLeft
                        yOffset += rowWidth
                        rowWidth = child.measuredHeight
                    }
                    childBounds.put(child, Rect(xOffset, yOffset, xOffset + child.measuredWidth, yOffset + child.measuredHeight))
                    xOffset += child.measuredWidth
                }

                // In that example, UNSPECIFIED gives 40 + 40 + 0 = 80. AT_MOST gives min(80, spec
                // size). EXACTLY leaves the spec height.
                when (MeasureSpec.getMode(heightMeasureSpec)) {
                    MeasureSpec.UNSPECIFIED -> {
                        desiredHeight = yOffset + rowWidth + paddingBottom
                    }
                    MeasureSpec.AT_MOST -> {
                        desiredHeight = Math.min(yOffset + rowWidth + paddingBottom, desiredHeight)
                    }
                }
            }

            // Mirrors the horizontal case, with columns that wrap at allowedHeight and shift right
            // by rowWidth.
            VERTICAL -> {
                desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
                val allowedHeight = (MeasureSpec.getSize(heightMeasureSpec)) - paddingBottom
                val childWidthMeasureSpecs = MeasureSpec.makeMeasureSpec(desiredWidth - paddingLeft - paddingRight, MeasureSpec.getMode(widthMeasureSpec))
                val childHeightMeasureSpecs =
                    MeasureSpec.makeMeasureSpec(allowedHeight - paddingTop, MeasureSpec.getMode(heightMeasureSpec))

                var xOffset = paddingLeft
                var yOffset = paddingTop
                var rowWidth = 0

                childBounds.clear()
                for (i in 0 until childCount) {
                    val child = getChildAt(i)

                    measureChild(child, childWidthMeasureSpecs, childHeightMeasureSpecs)
                    rowWidth = Math.max(rowWidth, child.measuredWidth)

                    if (yOffset + child.measuredHeight > allowedHeight) {
                        yOffset = paddingTop
                        xOffset += rowWidth
                        rowWidth = child.measuredWidth
                    }
                    childBounds.put(child, Rect(xOffset, yOffset, xOffset + child.measuredWidth, yOffset + child.measuredHeight))
                    yOffset += child.measuredHeight
                }

                // The final width is resolved the same way as the height is in horizontal mode.
                when (MeasureSpec.getMode(widthMeasureSpec)) {
                    MeasureSpec.UNSPECIFIED -> {
                        desiredWidth = xOffset + rowWidth + paddingRight
                    }
                    MeasureSpec.AT_MOST -> {
                        desiredWidth = Math.min(xOffset + rowWidth + paddingRight, desiredWidth)
                    }
                }
            }
        }
        setMeasuredDimension(desiredWidth, desiredHeight)
    }
}
