/*
 * Turns the parsed login JSON into the auth domain entity by reading appearance and value entries
 * from the feed's category with the supplied Context. It also copies the analytics fields and
 * builds three parts (design, analytics and ID settings), which are passed to AuthData in that
 * order.
 */
package li.yapp.sdk.features.auth.data.api.mapper

import android.content.Context
import android.graphics.Color
import li.yapp.sdk.features.auth.data.api.YLAuthJSON
import li.yapp.sdk.features.auth.domain.entity.AuthData

/**
 * 認証関係のJSONを認証ドメインエンティティに変換するクラス
 * @property context Context
 */
class AuthJSONMapper(private val context: Context) {

    /**
     * 認証関係のJSONを認証ドメインエンティティに変換します。
     * @return 認証ドメインエンティティ
     */
    fun mapToEntity(json: YLAuthJSON): AuthData {
        // Every missing appearance entry becomes an empty string. The button color is parsed with
        // Color.parseColor, so "#FF0000" gives 0xFFFF0000, while a missing or unparseable value
        // gives 0 instead of throwing.
        val design: AuthData.Design = with(json.feed.category) {
            AuthData.Design(
                logoUrl = getCategoryAppearance(context, "logo-image-url") ?: "",
                logoText = getCategoryAppearance(context, "logo-text") ?: "",
                backgroundVideoUrl = getCategoryAppearance(context, "background-video-url") ?: "",
                backgroundImageUrl = getCategoryAppearance(context, "background-image-url") ?: "",
                buttonColor = getCategoryAppearance(context, "button-color")
                    ?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: 0,
                forgetPasswordOptionText = getCategoryAppearance(context, "forget-password-text") ?: ""
            )
        }

        // A null feed id becomes an empty string, and the screen name and category are passed
        // through unchanged.
        val analytics = AuthData.Analytics(
            json.feed.id ?: "",
            json.feed.analytics.screenName,
            json.feed.analytics.category
        )

        // The login ID suffix is read with getCategoryValue under its full key string and falls
        // back to an empty string.
        val idAuth = with(json.feed.category) {
            AuthData.IdAuth(
                idSuffix = getCategoryValue(context, "y4clogin?login-id-suffix") ?: ""
            )
        }

        return AuthData(design, analytics, idAuth)
    }
}
