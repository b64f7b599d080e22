/*
 * Reads a border color and a width for each side from a flat string map of appearance keys, and
 * builds a Border from them. A prefix can go in front of the keys, so nested elements such as
 * buttons can reuse this reader.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

class BorderAppearanceMapper : AppearanceMapper {
    /**
     * With paramName "button", the top width comes from "button.border.width.top". With the
     * default empty paramName, it comes from "border.width.top".
     */
    fun mapToBorder(
        appearanceMap: Map<String, String>,
        paramName: String = "",
    ): Border {
        return with(appearanceMap) {
            // Builds the lookup key, prefixed with paramName when one is given
            val key: (String) -> String = { param ->
                if (paramName.isEmpty()) param else "$paramName.$param"
            }
            // A missing color gives 0, which is fully transparent ARGB, and each missing width
            // gives 0 dp. A value that is present but cannot be parsed makes Color.parseColor or
            // toFloat throw.
            Border(
                color = this[key("border.color")]?.let { Color.parseColor(it) } ?: 0,
                width = RectDp(
                    left = Dp(this[key("border.width.left")]?.toFloat() ?: 0f),
                    top = Dp(this[key("border.width.top")]?.toFloat() ?: 0f),
                    right = Dp(this[key("border.width.right")]?.toFloat() ?: 0f),
                    bottom = Dp(this[key("border.width.bottom")]?.toFloat() ?: 0f)
                )
            )
        }
    }
}
