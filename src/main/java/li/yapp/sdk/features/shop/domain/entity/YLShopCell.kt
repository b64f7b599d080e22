/*
 * Holds one shop's data for display: its text, tags, favorite state, optional coordinates,
 * detail-API link, images, colours and analytics event. Every constructor parameter has a default,
 * so a cell can be built from partial data; prefecture and isFavorite stay writable after
 * construction.
 */
package li.yapp.sdk.features.shop.domain.entity

import androidx.annotation.ColorInt
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink

data class YLShopCell(
    val id: String = "", // ショップのID

    val name: String = "", // ショップ名
    val summary: String = "", // ショップ概要文
    val info: String = "", // ショップ情報
    var prefecture: String = "", // 都道府県
    val address: String = "", // 住所
    val description: String = "", // 説明文
    val tags: List<YLShopTag> = mutableListOf(), // タグ
    val showFavorite: Boolean = false, // お気に入り機能の有効/無効
    var isFavorite: Boolean = false, // お気に入りに追加されてるか
    val latLng: LatLng? = null, // 緯度・経度
    val detailApiLink: String? = null, // 詳細APIのURL
    val images: List<YLLink> = mutableListOf(), // 画像

    val designConfig: DesignConfig = DesignConfig(), // デザイン

    val event: YLAnalyticsEvent = YLAnalyticsEvent(), // analytics イベント
) {

    /**
     * Declared in the body rather than the constructor, so a data-class copy, equals, hashCode and
     * toString all ignore it; it starts null and is set later.
     */
    var locationDistance: LocationDistance? = null

    data class YLShopTag(
        val name: String,
        val color: Int
    )

    /**
     * Every colour defaults to 0, which as an ARGB colour int is fully transparent.
     */
    data class DesignConfig(
        @ColorInt val contentBackgroundColor: Int = 0,
        @ColorInt val listBackgroundColor: Int = 0,
        @ColorInt val listNameColor: Int = 0,
        @ColorInt val listInfoColor: Int = 0,
        @ColorInt val listDistanceColor: Int = 0,
        @ColorInt val listFavoriteColor: Int = 0,
        @ColorInt val listBorderColor: Int = 0,
        @ColorInt val detailBackgroundColor: Int = 0,
        @ColorInt val detailNameColor: Int = 0,
        @ColorInt val detailAddressColor: Int = 0,
        @ColorInt val detailDescriptionColor: Int = 0,
        @ColorInt val detailDistanceColor: Int = 0,
        @ColorInt val detailButtonColor: Int = 0,
        @ColorInt val detailButtonImageColor: Int = 0,
        @ColorInt val detailButtonTextColor: Int = 0,
        @ColorInt val detailSlideBarColor: Int = 0
    )

}
