/*
 * Domain entry point for legal data. It passes the URL straight to the repository and returns its
 * Result unchanged, so failures arrive as a failed Result.
 */
package li.yapp.sdk.features.legal.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.legal.data.LegalRepository
import li.yapp.sdk.features.legal.domain.entity.LegalData

class LegalUseCase(private val legalRepository: LegalRepository) {

    suspend fun getLegalData(legalUrl: String): Result<Cacheable<LegalData>> {
        return legalRepository.fetchLegalData(legalUrl)
    }
}
