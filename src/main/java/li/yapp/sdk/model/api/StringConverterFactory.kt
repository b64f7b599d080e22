package li.yapp.sdk.model.api

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads a body declared as [String] as its plain text, before the JSON converter would try to
 * parse it as a JSON string (the point card and the query-parameter feeds are read as text).
 */
class StringConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? =
        if (type == String::class.java) Converter<ResponseBody, String> { it.use { body -> body.string() } } else null
}
