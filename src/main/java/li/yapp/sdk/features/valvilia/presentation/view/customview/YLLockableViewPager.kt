/*
 * ViewPager whose swiping can be switched off and whose page-change animation can run for a fixed
 * duration. The attrs constructor reads scrollDuration and, when it is positive, uses reflection
 * to replace ViewPager's private mScroller with FixedSpeedScroller, which discards any duration it
 * is given. If that reflection throws, the exception is reported to NewRelic and the default
 * scroller stays in place.
 */
package li.yapp.sdk.features.valvilia.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.R

/**
 * スクロール可否とページ切り替えの速度を設定できるViewPager
 */
class YLLockableViewPager : ViewPager {
    /**
     * When false, both touch overrides return false, so the user cannot swipe pages. Calls such as
     * setCurrentItem do not pass through these overrides.
     */
    var scrollable: Boolean = true

    class FixedSpeedScroller @JvmOverloads constructor(context: Context, private val fixedDuration: Int) :
        Scroller(context, LinearInterpolator()) {
        /**
         * {@inheritDoc}
         *
         *
         * This version ignores the duration passed in and forces the local
         * constant.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, fixedDuration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, fixedDuration)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val styledAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.YLLockableViewPager, 0, 0)
        try {
            val duration = styledAttrs.getInteger(R.styleable.YLLockableViewPager_scrollDuration, 0)
            // A missing or zero attribute keeps ViewPager's default scroller.
            if (duration > 0) {
                settingScroller(duration)
            }
        } finally {
            // Done in finally so the TypedArray is recycled even if reading or reflection throws.
            styledAttrs.recycle()
        }
    }

    private fun settingScroller(duration: Int) {
        try {
            val mScroller = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true
            val scroller = FixedSpeedScroller(context, duration)
            // LinearInterpolator makes the fixed-duration scroll move at a constant speed.
            mScroller[this] = scroller
        } catch (e: Throwable) {
            NewRelic.recordHandledException(e, mapOf(Pair("errorNo", "202311-297")))
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The && short-circuits, so when locked ViewPager never sees the event at all.
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onTouchEvent(ev)
    }

    companion object

}
