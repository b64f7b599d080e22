package li.yapp.sdk.core.domain.util

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * A length in density-independent pixels, as the server's appearance settings give it.
 */
@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {

    /** The same length as a Compose Dp. */
    val composeDp: androidx.compose.ui.unit.Dp
        get() = androidx.compose.ui.unit.Dp(value)

    operator fun plus(other: Dp): Dp = Dp(value + other.value)

    operator fun minus(other: Dp): Dp = Dp(value - other.value)

    operator fun div(other: Int): Dp = Dp(value / other)

    override operator fun compareTo(other: Dp): Int = value.compareTo(other.value)

    /** Pixels on the screen of [resources], rounded to the nearest whole pixel. */
    fun toPixel(resources: Resources): Int = (value * resources.displayMetrics.density).roundToInt()

    override fun toString(): String = "${value}dp"

    companion object {
        fun fromPixel(resources: Resources, pixel: Int): Dp = Dp(pixel / resources.displayMetrics.density)

        // Names under which the decompiled Java pieces call the members above.
        @JvmStatic
        @JvmName("getComposeDp_D9Ej5fM")
        fun composeDpOf(dp: Dp): androidx.compose.ui.unit.Dp = dp.composeDp

        @JvmStatic
        @JvmName("plus_j6x2Ah0")
        fun plusOf(a: Dp, b: Dp): Dp = a + b

        @JvmStatic
        @JvmName("compareTo_BSQWtXQ_2")
        fun compareOf(a: Dp, b: Dp): Int = a.compareTo(b)
    }
}

val Int.dp: Dp
    @JvmName("getDp") get() = Dp(toFloat())

val Float.dp: Dp
    @JvmName("getDp") get() = Dp(this)
