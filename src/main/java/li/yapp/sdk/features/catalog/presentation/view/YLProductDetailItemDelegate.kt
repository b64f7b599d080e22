package li.yapp.sdk.features.catalog.presentation.view

import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON

/**
 * Receives detail-page events: loaded entries, which item has focus, and clicks on content.
 */
interface YLProductDetailItemDelegate {
    /**
     * 指定されたurlの詳細ページのエントリーが読み込まれたら呼び出す。
     *
     * @param urString String
     * @param entries List<CatalogDetailJSON.Entry>
     */
    fun productDetailItemDidLoad(urString: String, entries: List<CatalogDetailJSON.Entry>?)

    /**
     * 詳細ページのアイテムがフォーカスされたら呼び出す。
     *
     * @param entry Entry
     * @param detailItemCount Int
     */
    fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, detailItemCount: Int)

    /**
     * ユーザーが詳細ページのコンテンツをクリックしたら呼び出す。
     *
     * @param entry Entry
     */
    fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry)
}
