/*
 * Maps a WrapGroup onto the same VerticalGroupViewBlueprint used for vertical groups, converting
 * child blocks through the injected per-class mapper providers. No group appearance is read:
 * margins, padding, elevation and corner radius are zero, and background and border are
 * transparent.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group

import javax.inject.Provider
import android.graphics.Color
import android.net.Uri
import java.security.InvalidParameterException
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

class WrapGroupMapper(
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>
) : ViewBlueprintMapper {

    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Anything other than a WrapGroup throws InvalidParameterException.
        return (atomObject as? WrapGroup)?.let {
            // Children are handled as in VerticalGroupMapper, where a block is skipped if its
            // exact class has no mapper or its result is not a BlockViewBlueprint. The fixed
            // values give the group no frame of its own: the background is a transparent color
            // with Uri.EMPTY as its image, and the border is transparent with zero width.
            VerticalGroupViewBlueprint(
                blocks = it.blocks.mapNotNull { block ->
                    mappers[block::class.java]
                        ?.get()
                        ?.mapToBlueprint(block, dataSourceAccessor) as? BlockViewBlueprint
                },
                margin = RectDp.EMPTY,
                padding = RectDp.EMPTY,
                elevation = 0.dp,
                background = Background(color = Color.TRANSPARENT, imageUri = Uri.EMPTY),
                border = Border(color = Color.TRANSPARENT, width = RectDp.EMPTY),
                cornerRadius = 0.dp
            )
        } ?: throw InvalidParameterException(
            "${WrapGroupMapper::class.java.simpleName} only supports ${WrapGroup::class.java.simpleName}."
        )
    }
}
