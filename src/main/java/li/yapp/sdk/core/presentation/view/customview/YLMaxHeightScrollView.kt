/*
 * Caps the height this ScrollView can measure to maxHeight by rewriting the height measure spec
 * before the normal ScrollView measuring runs, while the width spec passes through untouched.
 * maxHeight starts at 0, so it has to be set before layout, or every capped case measures the view
 * to zero height.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import kotlin.math.min

class YLMaxHeightScrollView : ScrollView {
    /**
     * Upper bound in pixels on the measured height; a change takes effect on the next measure
     * pass.
     */
    var maxHeight = 0
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val actualHeightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        val actualHeightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSpec = when (actualHeightMode) {
            // Example: a parent offering AT_MOST 800 with maxHeight 500 gives AT_MOST 500, so
            // content shorter than 500 can still shrink the view below that.
            View.MeasureSpec.AT_MOST ->{
                // 最大高さと最大サイズを比較して小さい方をscrollViewの高さとする
                View.MeasureSpec.makeMeasureSpec(min(actualHeightSize, maxHeight), View.MeasureSpec.AT_MOST)
            }
            // An exact size larger than maxHeight is cut down: EXACTLY 300 stays 300, but EXACTLY
            // 900 with maxHeight 500 becomes EXACTLY 500.
            View.MeasureSpec.EXACTLY ->{
                View.MeasureSpec.makeMeasureSpec(min(actualHeightSize, maxHeight), View.MeasureSpec.EXACTLY)
            }
            View.MeasureSpec.UNSPECIFIED ->{
                // ここに来るのはscrollViewがReyclerView等の中でscrollViewで囲まれたとき
                // ReyclerViewがこのscrollViewの高さがわからないのでUNSPECIFIEDが入ってくる
                // なのでmaxHeightに設定する
                // これでscrollViewのmeasuredHeightが0になるのを防ぐ
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            }else -> {
                heightMeasureSpec
            }
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
