/*
 * Fetches scroll menu data for a URL by passing it straight to the repository and returning its
 * result, which holds cacheable data or a failure.
 */
package li.yapp.sdk.features.scrollmenu.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable

import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

class GetScrollMenuDataUseCase(private val scrollMenuDataRepository: ScrollMenuDataRepository) {

    suspend operator fun invoke(url: String): Result<Cacheable<ScrollMenuData>> = scrollMenuDataRepository.getScrollMenuData(url)
}
