/*
 * Data-binding adapters for any View set visibility, listeners, background colour, RelativeLayout
 * rules and layout parameters. The layout-parameter adapters change the view's existing params
 * only when they are of the matching type or non-null; otherwise nothing happens. Height and the
 * margin adapters assign the params back to the view, which requests a new layout. The others
 * change the fields in place.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

@BindingAdapter("bindingSetIsGone")
fun View.bindingSetIsGone(isGone: Boolean) {
    // true gives GONE, not INVISIBLE; false gives VISIBLE.
    this.isVisible = !isGone
}

@BindingAdapter("bindingSetIsInvisible")
fun View.bindingSetIsInvisible(isInvisible: Boolean) {
    // false gives VISIBLE, so a view that was GONE becomes visible too.
    this.isInvisible = isInvisible
}

@BindingAdapter("setKeyListener")
internal fun View.setKeyListener(listener: View.OnKeyListener) {
    setOnKeyListener(listener)
}

@BindingAdapter("setFocusChanedListener")
fun View.setFocusChanedListener(listener: View.OnFocusChangeListener?) {
    setOnFocusChangeListener(listener)
}

@BindingAdapter("setTouchListener")
fun View.setTouchListener(listener: View.OnTouchListener?) {
    setOnTouchListener(listener)
}

@BindingAdapter("setAlignBottom")
fun View.setAlignBottom(id: Int) {
    layoutParams?.let { layoutParams ->
        if (layoutParams is RelativeLayout.LayoutParams) {
            // The old rule is removed first, so an id of 0 clears the alignment and any other id
            // replaces it.
            layoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM)

            if (id != 0) {
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, id)
            }
        }
    }
}

@BindingAdapter("setAlignParentBottom")
fun View.setAlignParentBottom(isAlignParentBottom:Boolean){
    layoutParams?.let { layoutParams ->
        if (layoutParams is RelativeLayout.LayoutParams) {
            if(isAlignParentBottom){
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }else{
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        }
    }
}

@BindingAdapter("setBackgroundColorInt")
fun View.setBackgroundColorInt(
    @ColorInt color: Int,
){
    setBackgroundColor(color)
}


@BindingAdapter("android:layout_gravity")
fun View.setLayoutGravity(gravity: Int) {
    // Only FrameLayout and LinearLayout params carry a gravity here; other params are left alone.
    layoutParams?.let { layoutParams ->
        if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams.gravity = gravity
        } else if (layoutParams is LinearLayout.LayoutParams) {
            layoutParams.gravity = gravity
        }
    }
}
@BindingAdapter("android:layout_width")
fun View.setWidth(width: Int) {
    // Takes pixels, or the MATCH_PARENT and WRAP_CONTENT constants, which are ints too.
    layoutParams?.width = width
}
@BindingAdapter("android:layout_height")
fun View.setHeight(height: Int) {
    layoutParams.height = height
    // Assigning the params back requests a layout so that the new height takes effect.
    layoutParams = layoutParams
}
@BindingAdapter("setWeight")
fun View.setWeight(weight: Float) {
    layoutParams?.let { layoutParams ->
        if (layoutParams is LinearLayout.LayoutParams) {
            layoutParams.weight = weight
        }
    }
}

@SuppressLint("BindingAdapterPropertyInfo")
@BindingAdapter("android:layout_margin")
fun View.setMargin(
    @Px left: Int?,
    @Px top: Int?,
    @Px right: Int?,
    @Px bottom: Int?
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // A null side keeps its current margin; e.g. only left = 8 changes just the left margin.
        it.setMargins(
            left ?: it.leftMargin,
            top ?: it.topMargin,
            right ?: it.rightMargin,
            bottom ?: it.bottomMargin
        )

        layoutParams = it
    }
}

@BindingAdapter(value = ["android:layout_marginStart", "android:layout_marginTop", "android:layout_marginEnd",
    "android:layout_marginBottom"], requireAll = false
)
fun View.setMarginsRelative2(
    start: Int?,
    top: Int?,
    end: Int?,
    bottom: Int?
) {
    setMarginRelative(start, top, end, bottom)
}
/**
 * Not a binding adapter, so code can call it directly. A null side keeps its current margin, and
 * start and end follow the layout direction.
 */
fun View.setMarginRelative(
    start: Int?,
    top: Int?,
    end: Int?,
    bottom: Int?
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginStart = start ?: it.marginStart
        it.topMargin = top ?: it.topMargin
        it.marginEnd = end ?: it.marginEnd
        it.bottomMargin = bottom ?: it.bottomMargin

        layoutParams = it
    }
}
@BindingAdapter("setEnable")
fun View.setEnable(enabled:Boolean){
    // Only this view changes; its children keep their own enabled state.
    isEnabled = enabled
}
