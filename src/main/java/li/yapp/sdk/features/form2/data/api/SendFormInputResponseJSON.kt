package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 入力内容送信の結果。errors が空でなければ送信は受け付けられていない
 */
@Keep
data class SendFormInputResponseJSON(
    val errors: List<Error>,
    @SerializedName("success_uri")
    val successUri: String,
    @SerializedName("auto_completes")
    val autoCompletes: List<AutoComplete>,
    val registration: Boolean,
    val cookies: List<Cookie>,
    @SerializedName("salesforce")
    val salesForce: SalesForce?,
    @SerializedName("member_id")
    val memberId: String
) {
    /**
     * key が "summary" のものはフォーム全体へのメッセージ、それ以外は入力項目ごとのメッセージ
     */
    @Keep
    data class Error(
        val key: String,
        val message: String
    )

    /**
     * uri の画面で、fields の入力欄に値を自動入力する
     */
    @Keep
    data class AutoComplete(
        val uri: String,
        val fields: List<Field>
    ) {
        @Keep
        data class Field(
            val key: String,
            val value: String
        )
    }

    @Keep
    data class Cookie(
        val uri: String,
        val value: String
    )

    @Keep
    data class SalesForce(
        @SerializedName("subscriber_key")
        val subscriberKey: String,
        val attributes: Map<String, String>
    )
}
