/*
 * Turns the disclosureIndicator.* entries of an appearance map into a
 * DisclosureIndicatorAppearance. If the enabled flag is false or missing, the method returns a
 * fixed hidden indicator at once. Otherwise it reads tint, placement, image, size and margin one
 * by one, each with its own fallback.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

class DisclosureIndicatorAppearanceMapper() {
    fun mapToDisclosureIndicator(appearanceMap: Map<String, String>): DisclosureIndicatorAppearance {
        val isEnabled = appearanceMap["disclosureIndicator.enabled"]?.toBoolean() ?: false
        // Returning early skips every other disclosureIndicator key, so a malformed color or
        // number there cannot throw while the indicator is off.
        if (!isEnabled) {
            return DisclosureIndicatorAppearance(
                position = DisclosureIndicatorAppearance.Position.NONE,
                iconImageUri = Uri.EMPTY,
                iconColor = DisclosureIndicatorAppearance.IconColor.Original,
                iconSize = 0.dp,
                contentMargin = 0.dp,
            )
        }

        val isIconColorEditable = appearanceMap["disclosureIndicator.iconColorEditable"]?.toBoolean() ?: false
        // A tint is applied only when iconColorEditable is "true" and iconColor is present. If
        // either is missing, the result is IconColor.Original. A present but unparseable color
        // throws.
        val iconColor = if (isIconColorEditable) {
            val colorString = appearanceMap["disclosureIndicator.iconColor"]
            if (colorString != null) {
                DisclosureIndicatorAppearance.IconColor.Tint(value = Color.parseColor(colorString))
            } else {
                DisclosureIndicatorAppearance.IconColor.Original
            }
        } else {
            DisclosureIndicatorAppearance.IconColor.Original
        }

        // The indicator can be enabled and still be placed nowhere: an unknown or missing
        // placement gives NONE. The value "texts" maps to TEXT_CONTENTS.
        val position = when (appearanceMap["disclosureIndicator.placement"]) {
            "contents" -> DisclosureIndicatorAppearance.Position.CONTENTS
            "texts" -> DisclosureIndicatorAppearance.Position.TEXT_CONTENTS
            "none" -> DisclosureIndicatorAppearance.Position.NONE
            else -> DisclosureIndicatorAppearance.Position.NONE
        }

        // A missing image key is still passed through Uri.parse instead of using Uri.EMPTY. Size
        // and margin default to 0 dp, and a non-numeric value throws NumberFormatException.
        return DisclosureIndicatorAppearance(

            position = position,
            iconImageUri = Uri.parse(appearanceMap["disclosureIndicator.image"] ?: ""),
            iconColor = iconColor,
            iconSize = appearanceMap["disclosureIndicator.size"]?.toFloat()?.dp ?: 0.dp,
            contentMargin = appearanceMap["disclosureIndicator.margin"]?.toFloat()?.dp ?: 0.dp
        )
    }
}
