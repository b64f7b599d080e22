/*
 * ScrollView that, after its own handling, forwards every scroll-offset change to an optional
 * listener. With no listener set, it behaves as a plain ScrollView.
 */
package li.yapp.sdk.features.valvilia.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class YLScrollViewWithListener : ScrollView {

    /**
     * スクロールの変化をListenerで取得できるように変更
     */
    var listener: OnScrollChangeListener? = null

    interface OnScrollChangeListener {
        fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * x and y are the new scroll offsets, and oldx and oldy are the previous ones. Super runs
     * first so ScrollView's own handling completes before the listener sees the change.
     */
    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        if (listener != null) {
            listener!!.onScrollChanged(x, y, oldx, oldy)
        }
    }
}
