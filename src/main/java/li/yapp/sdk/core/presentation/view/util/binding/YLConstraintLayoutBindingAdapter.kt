/*
 * Data Binding adapters that let layout XML bind vertical bias, width percent and gone end margin
 * on a view. Each adapter changes the view's ConstraintLayout.LayoutParams in place and then
 * assigns them back.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

@BindingAdapter("android:layout_constraintVertical_bias")
fun View.setLayoutConstraintVerticalBias(value: Float) {
    // When the parent is not a ConstraintLayout the params are left untouched, so binding these
    // attributes elsewhere does nothing.
    if (this.layoutParams !is ConstraintLayout.LayoutParams) return
    (this.layoutParams as ConstraintLayout.LayoutParams).verticalBias = value
    // Assigning the same params object back goes through setLayoutParams, which requests a new
    // layout so the changed field takes effect.
    this.layoutParams = layoutParams
}

@BindingAdapter("android:layout_constraintWidth_percent")
fun View.setLayoutConstraintWidthPercent(value: Float) {
    if (this.layoutParams !is ConstraintLayout.LayoutParams) return
    (this.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = value
    this.layoutParams = layoutParams
}

@BindingAdapter("android:layout_goneMarginEnd")
fun View.setLayoutGoneMarginEnd(value: Int) {
    if (this.layoutParams !is ConstraintLayout.LayoutParams) return
    (this.layoutParams as ConstraintLayout.LayoutParams).goneEndMargin = value
    this.layoutParams = layoutParams
}
