package li.yapp.sdk.features.shop.data.api

import androidx.annotation.Keep

/**************************************************
 ** Atom形式のJSONクラス（ショップ詳細）
 **************************************************/
/**
 * The shop detail feed: the same Atom form as the shop list, read by the detail screens; its
 * feed holds the one shop's entry.
 */
@Keep
class YLShopDetailJSON : YLShopJSON()
