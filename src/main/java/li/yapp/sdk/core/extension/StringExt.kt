/*
 * Truncates long strings with an ellipsis and parses color strings, falling back to a default on
 * any parse error.
 */
package li.yapp.sdk.core.extension

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * 一定文字数より長い場合は省略記号を付加する
 */
public fun String.ellipsize(maxLength: Int): String {
    // For example, "abcdef".ellipsize(3) gives "abc…", which is four characters long including the
    // ellipsis.
    return if (length > maxLength) {
        "${subSequence(0, maxLength)}\u2026"
    } else {
        this
    }
}

public fun String.toColorIntOrDefault(@ColorInt defaultColor: Int = Color.TRANSPARENT): Int =
    try {
        Color.parseColor(this)
    } catch (e: Exception) {
        defaultColor
    }
