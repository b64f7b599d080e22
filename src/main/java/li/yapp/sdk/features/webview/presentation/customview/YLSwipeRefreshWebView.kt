/*
 * A WebView that keeps a public flag, enableSwipeRefresh, telling whether it has over-scrolled
 * since the last finger lift. Over-scroll callbacks set the flag and ACTION_UP clears it, so other
 * code can read it while a gesture is still in progress.
 */
package li.yapp.sdk.features.webview.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class YLSwipeRefreshWebView : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var enableSwipeRefresh = false

    override fun onOverScrolled(
        scrollX: Int,
        scrollY: Int,
        clampedX: Boolean,
        clampedY: Boolean
    ) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // This is set on every over-scroll callback; nothing else turns it on.
        enableSwipeRefresh = true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_UP -> {
                // Only ACTION_UP clears the flag, so a cancelled gesture leaves it as it was.
                enableSwipeRefresh = false
            }
        }

        // The event is always passed on, so tracking the flag never consumes touches or changes
        // normal WebView scrolling.
        return super.onTouchEvent(event)
    }
}
