/*
 * Four-sided margin in unscaled units that withDensity converts to pixels for the given context.
 */
package li.yapp.sdk.model.gson

import android.content.Context
import androidx.annotation.Keep
import li.yapp.sdk.core.util.YLWindowUtil

@Keep
data class YLMargin(
	var top: Int = 0,
	var left: Int = 0,
	var bottom: Int = 0,
	var right: Int = 0
) {
	/**
	 * Scales a positive value by density and truncates, so 3 at 1.5 gives 4; zero and negative
	 * values come back unchanged.
	 */
	private fun withDensity(src: Int, density: Float): Int {
		return (if (src > 0) (src * density) else src.toFloat()).toInt()
	}

	fun withDensity(context: Context): YLMargin {
		val density = YLWindowUtil.getDensity(context).toFloat()
		val topReal = withDensity(top, density)
		val lefReal = withDensity(left, density)
		val bottomReal = withDensity(bottom, density)
		val rightReal = withDensity(right, density)
		// Builds a new margin and leaves this one untouched.
		return YLMargin(0, 0, 0, 0).also {
			it.top = topReal
			it.left = lefReal
			it.bottom = bottomReal
			it.right = rightReal
		}
	}
}
