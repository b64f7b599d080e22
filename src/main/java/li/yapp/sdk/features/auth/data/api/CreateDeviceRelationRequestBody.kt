package li.yapp.sdk.features.auth.data.api

import com.google.gson.annotations.SerializedName

/**
 * デバイス関係作成リクエストボディを表すクラスです。
 *
 * @property email メールアドレス
 */
data class CreateDeviceRelationRequestBody(
    @field:SerializedName("email")
    val email: String
)
