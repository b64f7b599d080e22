/*
 * Turns a horizontal scroll view into a pager. A touch move marks a drag, and lifting the finger
 * turns scrollX into a fractional page. scrollToPage then rounds that to a page boundary, jumps
 * there and reports the page index to the delegate.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class YLHorizontalScrollView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {

    private var dragging: Boolean = false
    private var pageWidth: Float = 0.0f
    private var pagePosition: Float = 0.0f

    /**
     * Left empty, so the scroller's fling and smooth-scroll animation never advances and the
     * position changes only through scrollTo.
     */
    override fun computeScroll() {
        // Do nothing
    }

    fun enablePaging(itemWidth: Float) {
        this.pageWidth = itemWidth
    }

    fun getCurrentPage(): Int {
        return this.pagePosition.toInt()
    }

    /**
     * Snaps to the nearest page when a drag ends.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_UP -> {
                // A tap with no move in between does not snap.
                if (this.dragging) {
                    this.pagePosition = scrollX / this.pageWidth
                    scrollToPage(this.pagePosition)
                }
                this.dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                this.dragging = true
            }
        }
        return super.onTouchEvent(e)
    }

    fun scrollToPage(pagePosition: Float) {
        var page = pagePosition
        page = page.toInt().toFloat()
        // With pageWidth 100 and 2.7, the fraction 0.7 > 0.5 gives 300 px and page 3, while
        // exactly 2.5 stays at 200 px and page 2.
        if (pagePosition - page > 0.5) {
            page = (pagePosition + 1).toInt() * this.pageWidth
        } else {
            page *= this.pageWidth
        }
        this.scrollTo(page.toInt(), 0)
        this.delegate?.onHorizontalScrollPageChanged((page / this.pageWidth).toInt())
    }

    var delegate: YLHorizontalScrollViewDelegate? = null
}
