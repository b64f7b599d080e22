/*
 * Reads and writes whole text files in app-private storage, and exposes build flags for the host
 * switcher and the debug menu. File errors are reported to New Relic and swallowed, so callers get
 * an empty string or nothing.
 */
package li.yapp.sdk.core.util

import android.content.Context

import com.newrelic.agent.android.NewRelic

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import li.yapp.sdk.R

object YLDebugUtil {
    private const val FILE_NAME_APP_JSON = "app.json"

    fun getContentToInternalStorage(context: Context, name: String?): String {
        var content: String

        // 内部ストレージに保存されたファイルを取得。失敗した場合は空文字を返す
        try {
            // A missing file throws FileNotFoundException, which is an IOException, so it also
            // yields an empty string.
            context.openFileInput(name).use { inputStream ->
                BufferedReader(InputStreamReader(inputStream, "UTF-8")).use { reader ->
                    val stringBuilder = StringBuilder()
                    var line: String? = null
                    // readLine drops line breaks and none are added back, so a file holding "a\nb"
                    // is returned as "ab".
                    while (reader.readLine()
                            .also { line = it } != null
                    ) stringBuilder.append(line)
                    content = stringBuilder.toString()
                }
            }
        } catch (e: IOException) {
            NewRelic.recordHandledException(e,
                mapOf(
                    "errorNo" to "202311-93",
                    "data" to mapOf("name" to name)))
            return ""
        }

        return content
    }

    fun getFILE_NAME_APP_JSON(): String {
        return FILE_NAME_APP_JSON
    }

    fun isEnabledHostConfig(context: Context): Boolean {
        // YLAPIUtil.endpoint reads this flag to choose between its endpoint list and the resource
        // default.
        return context.resources.getBoolean(R.bool.enableHostConfig)
    }

    fun isShowDebugMenu(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.showDebugMenu)
    }

    fun setContentToInternalStorage(context: Context, name: String?, content: String) {

        // 内容を内部ストレージに保存
        try {
            // MODE_PRIVATE replaces any existing file. toByteArray encodes as UTF-8, matching the
            // reader above.
            context.openFileOutput(name, Context.MODE_PRIVATE).use { outputStream ->
                outputStream.write(content.toByteArray())
            }
        } catch (e: IOException) {
            NewRelic.recordHandledException(e,
                mapOf(
                    "errorNo" to "202311-92",
                    "data" to mapOf(
                        "name" to name,
                        "content" to content)))
        }
    }

}
