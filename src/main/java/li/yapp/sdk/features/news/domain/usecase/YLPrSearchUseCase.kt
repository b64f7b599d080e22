/*
 * Builds YLPrSearchCell lists from two sources: feed entries fetched through YLPrSearchRepository
 * and stored history rows from YLPrSearchHistoryRepository. It also forwards history saves and
 * deletes to the history repository. Four colors are read once when the use case is constructed,
 * and every cell it builds shares them along with the caller's callback. History links are stored
 * as Gson JSON strings: saveHistory serializes a YLLink and reloadHistory parses it back.
 */
package li.yapp.sdk.features.news.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.util.YLColorUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchRepository
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.model.gson.YLLink

/**
 * PR検索のユースケース
 */
class YLPrSearchUseCase @Inject constructor(
        application: BaseApplication,
        private val prSearchRepository: YLPrSearchRepository,
        private val prSearchHistoryRepository: YLPrSearchHistoryRepository) {

    /**
     * Resolved once per use case instance; every cell built later reuses these values instead of
     * reading the application again.
     */
    private val backgroundColor = application.getColor("tableviewcell-background-color")
    private val borderColor = application.getColor("tableviewcell-border-color")
    private val textColor = application.getColor("tableviewcell-text-color")
    /**
     * The same text color with its alpha changed through YLColorUtil.changeAlpha using 0.2F,
     * passed to cells beside the plain text color.
     */
    private val alphaTextColor = YLColorUtil.changeAlpha(application.getColor("tableviewcell-text-color"), 0.2F)

    /**
     * 記事データをAPIから取得
     * @param url 検索URL
     * @param callback 検索カードのコールバックを設定
     */
    suspend fun reloadData(url: String, callback: YLPrSearchCell.Callback) = prSearchRepository
            .reloadData(url)
            .map { it.feed.entry }
            .map { list -> list.map {
                // Each feed entry becomes one SEARCH_RESULT cell, and a null entry title becomes
                // an empty string. The callback is set after construction through also.
                YLPrSearchCell(
                        type = YLPrSearchCell.CellType.SEARCH_RESULT,
                        imageUrl = it.contentImageUrl,
                        title = it.title ?: "",
                        link = it.urlYLLink,
                        designConfig = YLPrSearchCell.DesignConfig(0.2F,   // TODO マジックナンバー
                                backgroundColor,
                                textColor,
                                alphaTextColor,
                                borderColor)).also {cell -> cell.callback = callback}
            } }

    /**
     * 履歴をRoomから取得
     * @param url 検索URL
     * @param callback 検索カードのコールバックを設定
     */
    suspend fun reloadHistory(url: String, callback: YLPrSearchCell.Callback) = prSearchHistoryRepository
            .find(url)
            .map { list -> list.map{
                // History rows become HISTORY cells. The stored link text is parsed back into a
                // YLLink with Gson, and a null link column gives a null link.
                YLPrSearchCell(
                        type = YLPrSearchCell.CellType.HISTORY,
                        imageUrl = it.imageURL,
                        title =  it.title,
                        link = it.link?.let {h ->
                            YLGsonUtil.gson().fromJson(h, YLLink::class.java)
                        },
                        designConfig = YLPrSearchCell.DesignConfig(0.2F,
                                backgroundColor,
                                textColor,
                                alphaTextColor,
                                borderColor)).also {cell -> cell.callback = callback}
            } }

    /**
     * 履歴の削除
     * @param url グループID
     * @param title タイトル
     */
    suspend fun deleteHistory(url: String, title: String) = prSearchHistoryRepository.delete(url, title)

    /**
     * 履歴の保存
     * @param url グループID
     * @param title タイトル
     * @param imageURL 画像のURL
     * @param link リンク
     */
    suspend fun saveHistory(url: String, title: String, imageURL: String, link: YLLink? = null) {
        // The link is saved as Gson JSON so that reloadHistory can rebuild the YLLink; with no
        // link the stored value stays null.
        prSearchHistoryRepository.save(url, title, imageURL, link?.let { YLGsonUtil.gson().toJson(it) })
    }

    /**
     * An empty companion, which can still serve as a receiver for extension members.
     */
    companion object
}
