/*
 * Builds view backgrounds from a BackgroundShapeAppearance: a GradientDrawable with a fill, an
 * optional border and corner radii, optionally layered with an underline. Pixel radii apply at
 * once. Percent radii need the view's size, so they apply now if the view is laid out, or else on
 * its next layout change, which mutates the drawable already returned. setBackgroundShape builds
 * nothing itself: it registers a BackgroundShapeLayoutListener on the view tree, keeps it in a
 * view tag and runs it once immediately.
 */
package li.yapp.sdk.features.form2.presentation.view.util.binding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View

import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import app.form.binding.BackgroundShapeLayoutListener
import java.util.EnumSet
import kotlin.math.min

internal fun createDrawable(appearance: BackgroundShapeAppearance, view: View): Drawable {
    val mutableDrawable = GradientDrawable().apply {
        setColor(ColorStateList.valueOf(appearance.color))
        // A stroke is added only when its width is positive and its colour is non-zero; otherwise
        // the drawable has a fill alone.
        if (appearance.border.width > 0 && appearance.border.color != 0) {
            setStroke(appearance.border.width, appearance.border.color)
        }
    }
    val drawable = if (appearance.cornerRadius.isSet) {
        when (val cornerRadius = appearance.cornerRadius) {
            is BackgroundShapeAppearance.CornerRadius.Pixel -> {
                mutableDrawable.applyCornerRadius(
                    appearance.corners,
                    cornerRadius.value
                ); mutableDrawable
            }
            is BackgroundShapeAppearance.CornerRadius.Percent ->
                if (view.isLaidOut && !view.isLayoutRequested) {
                    // Example: a 100x60 view with border 4 and value 0.5 gives (60 - 4) / 2 = 28,
                    // then 28 * 0.5 = 14 px. The halving is integer division, so 57 also halves to
                    // 28.
                    mutableDrawable.applyCornerRadius(
                        appearance.corners,
                        min(view.height, view.width).minus(appearance.border.width).div(2) * cornerRadius.value
                    )
                    mutableDrawable
                } else {
                    view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // The listener is removed on its first call, so the radius is computed
                            // once, from the first layout after this point.
                            v.removeOnLayoutChangeListener(this)
                            mutableDrawable.applyCornerRadius(
                                appearance.corners,
                                min(view.height, view.width)
                                    .minus(appearance.border.width)
                                    .div(2) * (appearance.cornerRadius as BackgroundShapeAppearance.CornerRadius.Percent).value
                            )
                        }
                    })
                    // Returned before any radius is set; the listener later mutates this same
                    // instance in place.
                    mutableDrawable
                }

            else -> mutableDrawable
        }
    } else mutableDrawable

    // The underline is a second layer. The fill layer is inset from the bottom by the underline
    // width. The stroke-only layer is pushed out by that width on the left, top and right, so only
    // its bottom edge falls within the view.
    return if (
        appearance.underline.width > 0
        && appearance.underline.color != 0
    ) {
        LayerDrawable(
            arrayOf(
                drawable, GradientDrawable().apply {
                    setStroke(appearance.underline.width, appearance.underline.color)
                }
            )
        ).apply {
                setLayerInset(
                    0,
                0, 0, 0,
                    appearance.underline.width
            )
            setLayerInset(
                1,
                -appearance.underline.width,
                -appearance.underline.width,
                -appearance.underline.width,
                0
            )
            }
    } else {
        drawable
    }
}

private fun GradientDrawable.applyCornerRadius(
    corners: EnumSet<BackgroundShapeAppearance.Corner>,
    radius: Float
) {
    // A single radius is enough when all four corners are selected. Otherwise the array holds x
    // and y pairs in the order top-left, top-right, bottom-right, bottom-left, with zero for
    // unselected corners.
    if (corners.containsAll(EnumSet.allOf(BackgroundShapeAppearance.Corner::class.java))) {
        setCornerRadius(radius)
    } else {
        setCornerRadii(
            floatArrayOf(
                if (corners.contains(BackgroundShapeAppearance.Corner.TopLeft)) radius else 0f,
                if (corners.contains(BackgroundShapeAppearance.Corner.TopLeft)) radius else 0f,
                if (corners.contains(BackgroundShapeAppearance.Corner.TopRight)) radius else 0f,
                if (corners.contains(BackgroundShapeAppearance.Corner.TopRight)) radius else 0f,
                if (corners.contains(BackgroundShapeAppearance.Corner.BottomRight)) radius else 0f,
                if (corners.contains(BackgroundShapeAppearance.Corner.BottomRight)) radius else 0f,
                if (corners.contains(BackgroundShapeAppearance.Corner.BottomLeft)) radius else 0f,
                if (corners.contains(BackgroundShapeAppearance.Corner.BottomLeft)) radius else 0f,
            )
        )
    }
}

fun View.setBackgroundShape(
    backgroundShapeAppearance: BackgroundShapeAppearance? = null,
    backgroundTintShapeAppearance: BackgroundShapeAppearance? = null,
) {
    // The tag is reset before a new listener is stored. When both appearances are null it stays
    // null and the background is removed.
    val key = R.id.viewSetBackgroundShapeOnGlobalLayoutListener
    setTag(key, null)
    if (backgroundShapeAppearance != null || backgroundTintShapeAppearance != null) {
        val observer = BackgroundShapeLayoutListener(
            this,
            backgroundTintShapeAppearance,
            backgroundShapeAppearance
        )
        viewTreeObserver.addOnGlobalLayoutListener(observer)
        setTag(key, observer)
        // Runs once now so the listener acts on the current state without waiting for the next
        // global layout pass.
        observer.onGlobalLayout()
    } else {
        background = null
    }
}
