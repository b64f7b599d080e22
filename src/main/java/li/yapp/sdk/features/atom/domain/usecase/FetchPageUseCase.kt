/*
 * Fetches a page by id and, when it holds any PointCardBlock, rebuilds it so that each such
 * block's data flow turns cached results into failures. Pages without point card blocks pass
 * through untouched, and a failed fetch stays a failure because Result.map runs only on success.
 */
package li.yapp.sdk.features.atom.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.AtomPageRepository
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.page.Page

class FetchPageUseCase(
    private val repository: AtomPageRepository,
) {
    suspend operator fun invoke(id: String): Result<Cacheable<Page>> {
        return repository.fetch(id).map { cacheable ->
            cacheable.map { page ->
                if (hasPointCardBlock(page)) {
                    disablePointCardDataIfCache(page)
                } else {
                    page
                }
            }
        }
    }

    /**
     * Clones every space, group and block level so that only PointCardBlock entries are replaced
     * and other blocks are kept as they are.
     */
    internal fun disablePointCardDataIfCache(page: Page): Page {
        return page.clone(
            spaces = page.spaces.map { space ->
                space.clone(
                    groups = space.groups.map { group ->
                        group.clone(
                            blocks = group.blocks.map { block ->
                                if (block is PointCardBlock) {
                                    // The new builder calls the old one with the same parameters
                                    // and wraps the flow it returns, so any emitted result marked
                                    // as cache becomes UnavailableCacheDataException.
                                    block.copy(dataFlowBuilder = { parameters ->
                                        FetchPageUseCaseDisablePointCardDataIfCacheInvokeInlinedMapClosure1x1x1x1x1(
                                            block.dataFlowBuilder(parameters)
                                        )
                                    })
                                } else {
                                    block
                                }
                            }
                        )
                    }
                )
            }
        )
    }

    /**
     * True when at least one block in any group of any space is a PointCardBlock, and false for a
     * page with no spaces, groups or blocks.
     */
    internal fun hasPointCardBlock(page: Page): Boolean {
        return page.spaces
            .flatMap { it.groups }
            .flatMap { it.blocks }
            .filterIsInstance<PointCardBlock>()
            .isNotEmpty()
    }
}
