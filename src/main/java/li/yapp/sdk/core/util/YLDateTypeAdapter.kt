package li.yapp.sdk.core.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads and writes the feeds' dates in [YLGsonUtil.DEFAULT_DATE_FORMAT]
 * ("2020-01-31T09:00:00+09:00"); an empty string reads as null.
 */
class YLDateTypeAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {

    private fun format() = SimpleDateFormat(YLGsonUtil.DEFAULT_DATE_FORMAT, Locale.US)

    override fun serialize(src: Date, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(format().format(src))

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? {
        val text = json.asString
        if (text.isEmpty()) return null
        return try {
            format().parse(text)
        } catch (e: ParseException) {
            throw JsonParseException(e)
        }
    }
}
