/*
 * Wraps the form API service for three independent calls: loading a form's layout, looking up an
 * address by postal code, and submitting entered values. Submission flattens each input's values
 * into key/value params. It then turns the response into a ServerError holding a summary plus
 * per-field messages, or into a Success with the next URL, autocomplete settings, cookies, an
 * optional Salesforce connection and the member id. The calls share no state and can be made in
 * any order.
 */
package li.yapp.sdk.features.form2.data

import li.yapp.sdk.core.domain.entity.Cookie
import li.yapp.sdk.core.domain.entity.SalesForceMarketingCloudConnection
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting
import li.yapp.sdk.features.form2.data.api.AddressResponseJSON
import li.yapp.sdk.features.form2.data.api.SendFormInputRequestJSON
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.InputErrorInfo
import li.yapp.sdk.model.api.YLService

class Form2Repository(
    private val apiService: YLService,
    private val formLayoutInfoMapper: FromLayoutInfoMapper
) {

    /**
     * 入力したデータをサーバーに送信する。
     * もし、バリデーションやサーバー側のエラーがあれば、エラー情報が返却される。
     */
    suspend fun sendInputValues(formId: String, inputValues: List<InputValue>): SendInputValuesResult {
        // Each value becomes its own param under the same key, so key "k" with ["a","b"] sends two
        // params, and an input with an empty list sends none.
        val params = inputValues.flatMap { value ->
            value.values.map { SendFormInputRequestJSON.Param(value.key, it) }
        }
        val sendFormInputResult = apiService.sendFormInput(
            formId,
            SendFormInputRequestJSON(params)
        )
        // Any error entry makes the whole result a ServerError, and the success fields of the
        // response are then ignored.
        if (sendFormInputResult.errors.isNotEmpty()) {
            // The "summary" entry is the form-wide message rather than a field error; the first
            // match wins, and if none exists the summary is an empty string.
            val summary = sendFormInputResult.errors.find { it.key == "summary" }?.message.orEmpty()
            // Every other error entry becomes a per-field error keyed by its field key.
            val errors = sendFormInputResult.errors
                .filterNot { it.key == "summary" }
                .map { InputErrorInfo.Component(it.key, it.message) }
            return SendInputValuesResult.ServerError(InputErrorInfo(summary, errors))
        }

        val successUri = sendFormInputResult.successUri
        // Each autocomplete entry maps its URI to targetUrl and its fields to item key/value
        // pairs, all gathered into one setting.
        val autoCompletes = sendFormInputResult.autoCompletes.map { autoComplete ->
            val fields = autoComplete.fields.map {
                WebFormAutoCompleteSetting.Item.Field(
                    itemKey = it.key,
                    value = it.value
                )
            }
            WebFormAutoCompleteSetting.Item(
                targetUrl = autoComplete.uri,
                fields = fields
            )
        }.let {
            WebFormAutoCompleteSetting(it)
        }
        val registration = sendFormInputResult.registration
        val cookies = sendFormInputResult.cookies.map { Cookie(it.uri, it.value) }
        // Stays null when the response has no Salesforce data.
        val salesforce = sendFormInputResult.salesForce?.let {
            SalesForceMarketingCloudConnection(
                it.subscriberKey, it.attributes
            )
        }
        val memberId = sendFormInputResult.memberId

        return SendInputValuesResult.Success(
            successUri,
            autoCompletes,
            registration,
            cookies,
            salesforce,
            memberId
        )
    }

    /**
     * 郵便番号を元に住所情報を取得する
     */
    suspend fun getAddress(zipCode: String): AddressResponseJSON {
        return apiService.getAddress(zipCode)
    }

    /**
     * フォームの画面情報を取得する
     */
    suspend fun getFormLayoutInfo(formId: String): FormLayoutInfo {
        val response = apiService.getFormLayoutInfo(formId)
        // Turning the raw response into the domain entity is left entirely to the mapper.
        return formLayoutInfoMapper.mapToEntity(response)
    }

    /**
     * Exceptions thrown by the service call are not caught in sendInputValues, so they propagate
     * instead of becoming one of these results.
     */
    sealed class SendInputValuesResult {
        class Success(
            val nextScreenUrl: String,
            val webFormAutoCompleteSetting: WebFormAutoCompleteSetting,
            val registered: Boolean,
            val cookies: List<Cookie>,
            val salesForce: SalesForceMarketingCloudConnection?,
            val memberId: String
        ) : SendInputValuesResult()

        class ServerError(val errorInfo: InputErrorInfo) : SendInputValuesResult()
    }

    /**
     * One input's key with all its values; a key may carry several values.
     */
    data class InputValue(
        val key: String,
        val values: List<String>
    )
}
