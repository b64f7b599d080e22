/*
 * Exposes book series loading: the repository's layout result for a URL is mapped into
 * YLBookSeriesData.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import app.ebook.pages.BookSeriesMapper
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData

class YLBookUseCase constructor(
    private val repository: YLBookRepository,
) {
    /**
     * Two map levels: the outer one over the repository result, the inner one over each cacheable
     * value, whose layout goes through BookSeriesMapper; the cast throws ClassCastException if
     * another type comes back.
     */
    suspend fun fetchBookSeries(url: String) = repository.fetchBookLayout(url).map { cacheable -> cacheable.map { layout -> BookSeriesMapper.INSTANCE.invoke(layout) as YLBookSeriesData } }

    companion object
}
