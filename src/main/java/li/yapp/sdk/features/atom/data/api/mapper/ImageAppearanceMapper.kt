/*
 * Reads an image's appearance from keys under a paramName prefix in a flat string map, with a
 * fallback for each missing entry. The caller supplies the fallback width, and the other fallbacks
 * are fixed here.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

class ImageAppearanceMapper : AppearanceMapper {
    fun mapToImage(
        appearanceMap: Map<String, String>,
        paramName: String,
        imageWidthDefault: Float
    ): Image {
        // Width stays a raw float rather than Dp. For example, paramName "thumb" with no
        // "thumb.width" and imageWidthDefault 1f gives width 1f. An unknown trim type falls back
        // to Inscribed, alignment to Center and the no-image background to white. errorContent is
        // always NoImage, and unparseable numbers or colors throw.
        return Image(
            width = (appearanceMap[paramName + ".width"])?.toFloat() ?: imageWidthDefault,
            aspectRatio = appearanceMap.getAspectRatio(paramName + ".aspectRatio"),
            trimType = when (appearanceMap[paramName + ".trim.type"]) {
                "inscribed" -> Image.TrimType.Inscribed
                "circumscribed" -> Image.TrimType.Circumscribed
                else -> Image.TrimType.Inscribed
            },
            cornerRadius = Dp(appearanceMap[paramName + ".radius"]?.toFloat() ?: 0f),
            verticalAlignment =
                appearanceMap.getVerticalAlignment(
                    paramName + ".positionVertical",
                    VerticalAlignment.Center
                ),
            errorContent = Image.ErrorContent.NoImage,
            noImageBackgroundColor = (appearanceMap[paramName + ".noImage.backgroundColor"])
                ?.let { Color.parseColor(it) } ?: Color.WHITE
        )
    }

}
