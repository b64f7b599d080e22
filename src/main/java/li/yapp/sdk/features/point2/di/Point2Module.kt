/*
 * Builds a point card repository from an Android Context and an API service, taking the cache
 * directory and display density from that Context.
 */
package li.yapp.sdk.features.point2.di

import android.content.Context
import li.yapp.sdk.core.presentation.extension.getTmpCacheDir
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.model.api.YLService

class Point2Module {

    fun repository(
            context: Context,
            service: YLService
    ) : YLPointCardRepository {
        // Density is the display metrics scale factor, for example 2.0 on a screen at twice the
        // baseline density.
        return YLPointCardRepository(
                service = service,
                cacheRootDir = context.getTmpCacheDir(),
                density = context.resources.displayMetrics.density,
        )
    }

}
