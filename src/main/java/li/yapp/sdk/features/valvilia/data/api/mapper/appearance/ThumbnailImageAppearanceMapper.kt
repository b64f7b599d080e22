package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ThumbnailImageAppearance

/**
 * サムネイル画像のプロパティを ThumbnailImageAppearance にする。知らない値は既定値のまま
 */
class ThumbnailImageAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): ThumbnailImageAppearance {
        var appearance = ThumbnailImageAppearance()
        properties.forEach { property ->
            when (property.name) {
                "BackgroundColor" -> appearance = appearance.copy(backgroundColor = Color.parseColor(property.value))
                "TrimType" -> when (property.value) {
                    "inscribed" -> appearance = appearance.copy(trimType = ThumbnailImageAppearance.TrimType.Inscribed)
                    "circumscribed" -> appearance = appearance.copy(trimType = ThumbnailImageAppearance.TrimType.Circumscribed)
                }
                "AspectRatio" -> ThumbnailImageAppearance.AspectRatio.values()
                    .firstOrNull { it.dimensionRatio == property.value }
                    ?.let { appearance = appearance.copy(aspectRatio = it) }
            }
        }
        return appearance
    }
}
