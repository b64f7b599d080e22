package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.InputStream
import java.io.OutputStream
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.util.YLGsonUtil

/**
 * Stores the web form auto-complete values as JSON: form URL (without query) to its fields.
 */
class WebFormAutoCompleteSerializer(
    @Suppress("unused") private val context: Context
) : Serializer<Map<String, List<WebFormAutoCompleteField>>> {

    override val defaultValue: Map<String, List<WebFormAutoCompleteField>> = emptyMap()

    override suspend fun readFrom(input: InputStream): Map<String, List<WebFormAutoCompleteField>> {
        val text = input.readBytes().toString(Charsets.UTF_8)
        if (text.isEmpty()) return defaultValue
        return try {
            YLGsonUtil.gson().fromJson(text, type) ?: defaultValue
        } catch (e: JsonSyntaxException) {
            throw CorruptionException("web form auto-complete data is not readable", e)
        }
    }

    override suspend fun writeTo(t: Map<String, List<WebFormAutoCompleteField>>, output: OutputStream) {
        output.write(YLGsonUtil.gson().toJson(t, type).toByteArray(Charsets.UTF_8))
    }

    companion object {
        private val type = object : TypeToken<Map<String, List<WebFormAutoCompleteField>>>() {}.type
    }
}
