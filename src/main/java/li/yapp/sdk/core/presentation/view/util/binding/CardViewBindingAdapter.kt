/*
 * Binding adapters for CardView corner radius as a percentage and card elevation given in dp.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.util.TypedValue
import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import li.yapp.sdk.R
import app.ui.listener.CardCornerRadiusUpdater

@BindingAdapter("cardCornerRadiusPercent")
public fun CardView.setCardCornerRadiusPercent(cornerRadiusPercent: Float) {
    (getTag(R.id.cardViewCardCornerRadiusPercentOnPreDrawListener)
            as? ViewTreeObserver.OnPreDrawListener).let { listener ->
        viewTreeObserver.removeOnPreDrawListener(listener)
        // Any listener from an earlier binding is removed first, so rebinding never leaves two of
        // these pre-draw listeners on the view.
        setTag(R.id.cardViewCardCornerRadiusPercentOnPreDrawListener, null)
    }
    if (cornerRadiusPercent > 0.0f) {
        CardCornerRadiusUpdater(this, cornerRadiusPercent).let { listener ->
            viewTreeObserver.addOnPreDrawListener(listener)
            setTag(R.id.cardViewCardCornerRadiusPercentOnPreDrawListener, listener)
        }
    } else {
        // A zero or negative percent skips the listener and flattens the corners.
        radius = 0.0f
    }
}

@BindingAdapter("cardElevationDp")
public fun CardView.setCardElevationDp(elevation: Float?) {
    elevation?.apply {
        // Converts dp to pixels, so 4dp at density 2.0 gives 8px; null leaves the elevation
        // unchanged.
        cardElevation = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            resources.displayMetrics
        )
    }
}
