/*
 * Gives a LinearLayout a translucent white rounded background with a 1dp border in the bound
 * color, or removes the background.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

/**
 * Both attributes must be bound for this adapter to apply, since requireAll defaults to true.
 */
@BindingAdapter(value = ["hasAccessoryBackground", "accessoryBackgroundColor"])
public fun LinearLayout.setAccessoryBackground(hasAccessoryBackground: Boolean, @ColorInt color: Int) {
    if (hasAccessoryBackground.not()) {
        background = null
        return
    }

    // container: metrics self check
    val metrics = context?.resources?.displayMetrics ?: return

    background = GradientDrawable().apply {
        // strokeWidth
        val strokeWidthDimen = 1f
        val strokeWidthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidthDimen, metrics)
        val strokeColor: Int = color
        // The pixel width is truncated, so 1dp at density 1.5 gives a 1px stroke; at density 3 the
        // stroke is 3px and the radius is 15px.
        setStroke(strokeWidthPx.toInt(), strokeColor)

        // cornerRadius
        val cornerRadiusDimen = 5f
        val cornerRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDimen, metrics)
        cornerRadius = cornerRadiusPx

        // color
        setColor(Color.parseColor("#50FFFFFF"))
    }
}
