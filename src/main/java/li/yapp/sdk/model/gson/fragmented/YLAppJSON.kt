/*
 * Gson model whose feed holds entries, each carrying a SKU and a content string encoded as Base64.
 * The bitmapContent property decodes that string and then builds a Bitmap through the instrumented
 * BitmapFactory wrapper, and it does this again on every read.
 */
package li.yapp.sdk.model.gson.fragmented

import android.graphics.Bitmap
import android.util.Base64

import androidx.annotation.Keep

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed

@Keep
open class YLAppJSON{

    @Keep
    @Instrumented
    class Entry() : YLCommonEntry(){
        var sku = ""

        var content = "" //バイナリデータで渡ってくる
        /**
         * Flag 0 is Base64.DEFAULT. Empty content returns null without decoding.
         */
        private fun decodeBase64Content() : ByteArray? = if (content.isNotEmpty()) Base64.decode(content,0) else null

        /**
         * This is null when content is empty or when the bytes do not form a decodable image.
         */
        val bitmapContent : Bitmap? get() = decodeBase64Content()?.let { byteArray -> BitmapFactoryInstrumentation.decodeByteArray(byteArray, 0, byteArray.size) }
    }

    @Keep
    class Feed : YLCommonFeed<Entry>()

    var feed = Feed()
}
