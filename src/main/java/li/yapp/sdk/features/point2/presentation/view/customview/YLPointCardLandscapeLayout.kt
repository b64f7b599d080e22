/*
 * Shows its children turned to landscape. The layout is rotated 270° about its top-left corner and
 * measured with the width and height specs swapped. It is then moved down by its measured width,
 * so the rotated content lands back inside the parent's area.
 */
package li.yapp.sdk.features.point2.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class YLPointCardLandscapeLayout : ConstraintLayout {

    constructor(context: Context) : super(context) {
        rotateToLandscape()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        rotateToLandscape()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        rotateToLandscape()
    }

    private fun rotateToLandscape() {
        pivotX = 0f
        pivotY = 0f
        rotation = 270f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)

        // Rotating 270° about the top-left corner puts the content above its origin. Shifting down
        // by the measured width moves it back into view.
        translationY = measuredWidth.toFloat()
    }
}
