/*
 * Horizontal list that turns off swiping in an enclosing ViewPager2 for the length of each touch,
 * so horizontal drags scroll the list instead of changing pages. The pager is cached when the view
 * attaches and dropped when it detaches. A down event disables pager input and records that this
 * view did so. An up or cancel, seen by whichever of onInterceptTouchEvent or onTouchEvent gets
 * the end of the gesture, turns pager input back on.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import li.yapp.sdk.core.presentation.extension.findParentByClass

/**
 * 横方向にスクロールする RecyclerView
 * 親が ViewPager2 の場合、タッチ中は ViewPager2 のスワイプを無効にする
 */
public class HorizontalRecyclerView : RecyclerView {

    /**
     * Set only while attached; null when no ViewPager2 was found or the view is detached, and then
     * all pager handling is off.
     */
    private var parentPager: ViewPager2? = null

    /**
     * True only while this view is the one that disabled the pager, so a pager disabled elsewhere
     * is never re-enabled here.
     */
    private var pagerInputDisabled = false

    constructor(context: Context) : super(context, null) {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        parentPager = findParentByClass(ViewPager2::class)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        parentPager = null
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (parentPager != null) {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Takes over only when input is currently on. If another component left the
                    // pager disabled, the flag stays false and the release leaves it disabled.
                    if (parentPager?.isUserInputEnabled == true) {
                        parentPager?.isUserInputEnabled = false
                        pagerInputDisabled = true
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (pagerInputDisabled) {
                        parentPager?.isUserInputEnabled = true
                        pagerInputDisabled = false
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    /**
     * 画面から指を離した時 (MotionEvent.ACTION_UP / MotionEvent.ACTION_CANCEL) に
     * 親の ViewPager2 の入力を再度有効にし、pagerInputDisabled を false にする
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // 親が ViewPager2 の場合のみ処理する
        if (parentPager != null) {
            // Needed in addition to the intercept path: once the list handles the gesture itself,
            // later events arrive here rather than in onInterceptTouchEvent.
            when (e.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (pagerInputDisabled) {
                        parentPager?.isUserInputEnabled = true
                        pagerInputDisabled = false
                    }
                }
            }
        }

        return super.onTouchEvent(e)
    }
}
