/*
 * Converts a VideoBlock into a video player blueprint by copying its appearance, video URI and
 * placeholder image URI, and rejects every other atom object type.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

class VideoBlockMapper : ViewBlueprintMapper {

    /**
     * Throws InvalidParameterException for anything that is not a VideoBlock; after that check
     * Kotlin smart-casts atomObject, so its video fields can be read directly. The data source
     * accessor is not used.
     */
    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        (atomObject as? VideoBlock) ?: throw InvalidParameterException(
            "${VideoBlockMapper::class.java.simpleName} only supports ${VideoBlock::class.java.simpleName}."
        )

        return VideoPlayerBlockViewBlueprint(
            appearance = atomObject.appearance,
            videoUri = atomObject.videoUri,
            placeholderImageUri = atomObject.placeholderImageUri
        )
    }
}
