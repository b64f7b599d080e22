package li.yapp.sdk.features.news.domain.usecase

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.data.YLBioCallback
import li.yapp.sdk.features.news.data.YLPrDetailRepository
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.features.news.domain.entity.YLPrDetailData
import news.pr.PrDetailMapper

class YLPrDetailUseCase @Inject constructor(
    @ApplicationContext val context: Context,
    val repository: YLPrDetailRepository,
    val searchBarHistoryRepository: SearchBarHistoryRepository
) {
    /**
     * The empty-map receiver is passed to the repository, and each loaded item is mapped with a mapper
     * bound to this use case and callback.
     */
    suspend fun reloadData(link: YLLink, callback: YLBioCallback) = with(emptyMap<String, String>()) {
        repository.reloadData(link.href, this)
            .map {
                // Mapping runs only on a successful result; a failure passes through unchanged.
                val mapper = PrDetailMapper(this@YLPrDetailUseCase, callback)
                it.map { json -> mapper.invoke(json) as YLPrDetailData }
            }
    }

    /**
     * The keyword is stored under the given url through the shared search bar history repository.
     */
    suspend fun historySave(url: String, keyword: String) {
        searchBarHistoryRepository.save(url, keyword)
    }

    /**
     * お知らせ詳細画面でいいねするAPI
     * @param tabbarId タブバーID
     * @param id 記事ID
     * @param isLike いいね状態
     *
     * @return [Result]
     */
    suspend fun setLike(tabbarId: String, id: String, isLike: Boolean) = if (isLike) {
        // True sends a like and false removes it, both for the same tab bar and article.
        repository.like(tabbarId, id)
    } else {
        repository.dislike(tabbarId, id)
    }

    companion object
}
