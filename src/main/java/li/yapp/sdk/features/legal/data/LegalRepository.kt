/*
 * Converts the remote legal JSON into the domain LegalData model. runCatching turns any exception
 * from the fetch or the mapping into a failed Result, so callers never see it thrown. map converts
 * only the wrapped JSON payload.
 */
package li.yapp.sdk.features.legal.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.legal.domain.entity.LegalData

class LegalRepository(private val remoteDataSource: LegalRemoteDataSource) {

    suspend fun fetchLegalData(legalUrl: String): Result<Cacheable<LegalData>> {
        return runCatching {
            remoteDataSource.fetchLegalData(legalUrl).map { json ->
                LegalData(
                    feedId = json.feed.id,
                    feedItems = json.feed.entry,
                    logoUrl = json.feed.logo,
                    rights = json.feed.rights
                )
            }
        }
    }
}
