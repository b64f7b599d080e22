/*
 * Derives, from a data source's geolocation flag, which runtime parameter types it may optionally
 * request.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block.extension

import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter

/**
 * Returns CurrentLocation's class when useGeolocation is true, else an empty list, since
 * listOfNotNull drops the null.
 */
val AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource.optionalParameters: List<KClass<out RuntimeParameter>>
    get() = listOfNotNull(

        if (useGeolocation) RuntimeParameter.CurrentLocation::class else null

    )
