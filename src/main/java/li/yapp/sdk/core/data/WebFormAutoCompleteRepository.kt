/*
 * Stores and looks up web form autofill values keyed by page URL with the query removed, using the
 * data store source for storage. Both save paths and saveSettings end in the list-based
 * saveFields, which strips the query before writing. loadFields reads the whole stored map and
 * returns the fields of the first key that matches the page. It returns an empty list when no key
 * matches.
 */
package li.yapp.sdk.core.data

import android.content.Context
import android.net.Uri
import com.google.gson.reflect.TypeToken
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLUri

class WebFormAutoCompleteRepository(
    private val context: Context,
    private val dataSource: WebFormAutoCompleteDataStoreDataSource
) {
    /**
     * フォーム入力項目の自動入力データを対象のURLに紐づけて登録する
     * @param url      対象のURL
     * @param fields   自動入力データのリスト
     */
    suspend fun saveFields(url: String, fields: List<WebFormAutoCompleteField>) {
        val urlKey = Uri.parse(url).buildUpon().clearQuery().build().toString()
        dataSource.writeFields(urlKey, fields)
    }

    suspend fun saveFields(url: String, json: String) {
        val type = object : TypeToken<Map<String, String>>() {}.type
        val map = YLGsonUtil.gson().fromJson<Map<String, String>>(json, type)
        // Each JSON entry becomes one field, so {"name":"A"} gives a single field with itemKey
        // "name" and value "A".
        val fields = map.map { WebFormAutoCompleteField(it.key, it.value) }
        saveFields(url, fields)
    }

    /**
     * 入力データを自動入力したいページのURLに紐づくフォーム入力項目のリストを取得する
     * @param url       対象ページのURL
     * @return フォーム入力項目のリスト
     */
    suspend fun loadFields(url: String): List<WebFormAutoCompleteField> {
        val urlKey = Uri.parse(url).buildUpon().clearQuery().build().toString()
        val fieldsMap = dataSource.read()
        val matchKey = fieldsMap.keys.find {
            val uri = YLUri(context, it)
            uri.isSameOriginAndPathOnAccountType(urlKey) || (urlKey.contains(it))
        }
        // A null matchKey finds no entry, so the result is an empty list.
        return fieldsMap[matchKey].orEmpty()
    }

    suspend fun removeAll() {
        dataSource.removeAll()
    }

    suspend fun saveSettings(settings: List<WebFormAutoCompleteSetting.Item>) {
        fun WebFormAutoCompleteSetting.Item.Field.toAutoCompleteField(): WebFormAutoCompleteField {
            return WebFormAutoCompleteField(
                itemKey = this.itemKey,
                value = this.value
            )
        }

        settings.forEach {
            val targetUrl = it.targetUrl
            val fields = it.fields.map {
                it.toAutoCompleteField()
            }
            saveFields(targetUrl, fields)
        }
    }

    companion object
}
