/*
 * Keeps at most one corner-rounding pre-draw listener per image view. Each call removes the
 * listener stored in a tag and records the new percent. A positive percent registers a fresh
 * PreDrawAdjuster; any other value squares the corners at once.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.view.ViewTreeObserver
import androidx.databinding.BindingAdapter
import app.ui.listener.PreDrawAdjuster
import com.joooonho.SelectableRoundedImageView
import li.yapp.sdk.R

@BindingAdapter("android:cornerRadiusPercent")
internal fun SelectableRoundedImageView.setCornerRadiusPercent(cornerRadiusPercent: Float) {
    viewTreeObserver.removeOnPreDrawListener(
        getTag(R.id.selectableRoundedImageViewCornerRadiusPercentOnPreDrawListener) as? ViewTreeObserver.OnPreDrawListener
    )
    setTag(R.id.selectableRoundedImageViewCornerRadiusPercentOnPreDrawListener, null)

    setTag(R.id.selectableRoundedImageViewCornerRadiusPercent, cornerRadiusPercent)
    if (cornerRadiusPercent > 0f) {
        val preDrawAdjuster = PreDrawAdjuster(0, this)
        viewTreeObserver.addOnPreDrawListener(preDrawAdjuster)
        setTag(R.id.selectableRoundedImageViewCornerRadiusPercentOnPreDrawListener, preDrawAdjuster)
    } else {
        setCornerRadiiDP(0f, 0f, 0f, 0f)
        setTag(R.id.selectableRoundedImageViewCornerRadius, 0f)

        // No pre-draw listener is left to apply the change, so the view is redrawn here.
        invalidate()
    }
}
