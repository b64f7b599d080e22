/*
 * Gives a TextView's font height, descent minus ascent, rounded up.
 */
package li.yapp.sdk.core.presentation.extension

import android.widget.TextView
import kotlin.math.ceil

val TextView.fontHeight: Float
    get() {
        return ceil(paint.fontMetrics.descent - paint.fontMetrics.ascent)
    }
