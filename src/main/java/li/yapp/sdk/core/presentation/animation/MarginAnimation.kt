/*
 * Animates a view's position by rewriting its margins on every frame, moving left and top from the
 * start to the end coordinates; reverse() builds the opposite animation with the same duration.
 */
package li.yapp.sdk.core.presentation.animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class MarginAnimation(
    private val view: View,
    private val startX: Int,
    private val endX: Int,
    private val startY: Int,
    private val endY: Int
) : Animation() {

    override fun willChangeBounds() = true

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // For example, startX 0 and endX 200 at interpolatedTime 0.25 give 50; toInt truncates
        // toward zero.
        val x = ((endX - startX) * interpolatedTime + startX).toInt()
        val y = ((endY - startY) * interpolatedTime + startY).toInt()

        // The cast throws if the view's parent does not give it MarginLayoutParams.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        // The right and bottom margins are the negatives of left and top, so a view sized to its
        // parent is shifted by (x, y) rather than shrunk.
        layoutParams.setMargins(x, y, -x, -y)

        view.layoutParams = layoutParams

        view.requestLayout()
    }

    fun reverse() = MarginAnimation(view, endX, startX, endY, startY).also {
        it.duration = duration
    }
}
