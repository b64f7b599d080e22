/*
 * Builds a Background from backgroundColor and backgroundImage.image, prefixed with paramName and
 * a dot when paramName is not empty, as in cell.backgroundColor. A missing color gives
 * transparent, and Color.parseColor throws IllegalArgumentException on unreadable text.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.appearance.Background

class BackgroundAppearanceMapper : AppearanceMapper {
    fun mapToBackground(
        appearanceMap: Map<String, String>,
        paramName: String = "",
    ): Background {
        // Builds the map key of a value for the given parameter name
        val key: (String) -> String = { if (paramName.isEmpty()) it else "$paramName.$it" }
        return Background(
            color = appearanceMap[key("backgroundColor")]
                ?.let(Color::parseColor) ?: Color.TRANSPARENT,
            imageUri = Uri.parse(appearanceMap[key("backgroundImage.image")] ?: ""),
        )
    }
}
