/*
 * Turns any atom object into an empty-item blueprint whose message is a localized string from the
 * app resources, whatever the object's type.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

class UnknownBlockMapper(
    private val resources: Resources
) : ViewBlueprintMapper {

    override fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        // Neither atomObject nor dataSourceAccessor is read, so every call yields an equivalent
        // blueprint; the message is fetched from resources on each call.
        val unknownItemViewBlueprint = EmptyItemViewBlueprint(
            message = resources.getString(R.string.atom_message_unknown_block_and_item)
        )

        return unknownItemViewBlueprint
    }
}
