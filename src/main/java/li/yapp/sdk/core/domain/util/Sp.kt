package li.yapp.sdk.core.domain.util

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp as toComposeSp

/**
 * A font size in scale-independent pixels, as the server's appearance settings give it.
 */
@JvmInline
value class Sp(val value: Float) : Comparable<Sp> {

    /** The same size as a Compose TextUnit. */
    val composeSp: TextUnit
        get() = value.toComposeSp

    override operator fun compareTo(other: Sp): Int = value.compareTo(other.value)

    override fun toString(): String = "${value}sp"

    companion object {
        // Name under which the decompiled Java pieces read composeSp.
        @JvmStatic
        @JvmName("getComposeSp_XSAIIZE")
        fun composeSpOf(sp: Sp): TextUnit = sp.composeSp
    }
}

val Int.sp: Sp
    @JvmName("getSp") get() = Sp(toFloat())

val Float.sp: Sp
    @JvmName("getSp") get() = Sp(this)
