/*
 * Loads the layout JSON for an atom page id and wraps the service response as a Cacheable through
 * cacheableData.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.model.api.YLService

class AtomLayoutRemoteDataSource(private val service: YLService) {
    suspend fun request(id: String): Cacheable<AtomLayoutJSON> {
        return service.getAtomLayout(id).cacheableData()
    }
}
