package li.yapp.sdk.features.news.data.api

import com.google.gson.annotations.SerializedName

/**
 * いいねAPIに渡すリクエストボディ
 * @param tabbarId タブバーID
 * @param newsId ニュースID
 */
data class LikeRequestBody(
    @SerializedName("tabbar_id") val tabbarId: String,
    @SerializedName("news_id") val newsId: String
)
