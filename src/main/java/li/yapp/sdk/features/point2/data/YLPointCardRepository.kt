/*
 * Fetches point card layouts from the service and caches each authenticated JSON response on disk
 * under point_card/<last URL path segment>.json. When the request fails it falls back to that
 * cached file. getPointCardLayout parses responses with Gson and maps them to a PointCardLayout
 * through PointCardLayoutMapper, passing the size factor and screen density along. logout asks the
 * service to end the session and, on success, deletes the cached file named after the tab ID.
 * Handled failures are reported to New Relic with an error number and, for layout requests, the
 * URL and token.
 */
package li.yapp.sdk.features.point2.data

import android.net.Uri
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.RequestPointCardBody
import li.yapp.sdk.model.api.YLService
import java.io.File
import java.io.FileReader
import java.io.FileWriter

class YLPointCardRepository(
    private val service: YLService,
    private val cacheRootDir: File,
    private val density: Float,
) {
    suspend fun getPointCardLayout(
        url: String,
        token: String,
        sizeFactor: Float,
    ): PointCardLayout {
        // A thrown request becomes a null response, which skips the success branch and goes
        // straight to the cache fallback.
        val response = try {
            service.requestPointCard(url, RequestPointCardBody(token))
        } catch (e: Exception) {
            NewRelic.recordHandledException(
                e,
                mapOf(
                    "errorNo" to "202311-250",
                    "data" to mapOf(
                        "url" to url,
                        "token" to token
                    )
                )
            )
            null
        }
        val lastPathSegment = Uri.parse(url).lastPathSegment
        // Only a successful response with a body takes this branch. From here the method returns a
        // fresh layout or throws, and never reads the cache.
        if (response != null && response.isSuccessful && response.raw().body != null) {
            response.body()?.let { jsonString ->
                val json = YLGsonUtil.gson().fromJson(jsonString, YLPointCardJSON::class.java)
                // Only authenticated layouts are saved, so an unauthenticated response leaves any
                // earlier cached file untouched.
                if (json.authentication) {
                    savePointCard("$lastPathSegment.json", jsonString)
                }
                // The false flag marks a freshly fetched layout. A null mapping result falls
                // through to the exception below.
                PointCardLayoutMapper.mapToEntity(
                    json,
                    json.errorMessage ?: "",
                    false,
                    sizeFactor,
                    density
                )?.let { return it }
            }
            throw Exception("\u30ec\u30b9\u30dd\u30f3\u30b9\u304c\u53d6\u5f97\u3067\u304d\u306a\u304b\u3063\u305f")
        }

        // The request failed: show the cached layout with the error message from the error body.
        val errorJson: YLPointCardJSON? = try {
            // A null response or a missing error body gives an empty string to parse. Any parse
            // failure is logged and treated as having no error message.
            val errorString = response?.errorBody()?.string() ?: ""
            YLGsonUtil.gson().fromJson(errorString, YLPointCardJSON::class.java)
        } catch (e: Exception) {
            NewRelic.recordHandledException(
                e,
                mapOf(
                    "errorNo" to "202311-251",
                    "data" to mapOf(
                        "url" to url,
                        "token" to token
                    )
                )
            )
            null
        }
        // The cached layout is mapped with the failed response's error message, or an empty one,
        // and flagged true. With no cache file or a null mapping, the method throws.
        loadPointCard("$lastPathSegment.json")?.let { jsonString ->
            PointCardLayoutMapper.mapToEntity(
                YLGsonUtil.gson().fromJson(jsonString, YLPointCardJSON::class.java),
                errorJson?.errorMessage ?: "",
                true,
                sizeFactor,
                density
            )?.let { return it }
        }
        throw Exception("\u30ad\u30e3\u30c3\u30b7\u30e5\u304c\u53d6\u5f97\u3067\u304d\u306a\u304b\u3063\u305f")
    }

    suspend fun logout(tabId: String): Boolean {
        val response = try {
            service.logoutFromPointCard()
        } catch (e: Exception) {
            NewRelic.recordHandledException(
                e,
                mapOf(
                    "errorNo" to "202311-252",
                    "data" to tabId,
                )
            )
            null
        }
        // A thrown logout request counts as a failure, so the cached file is kept.
        val isSuccessful = response?.isSuccessful ?: false
        if (isSuccessful) {
            // The cache file is named after tabId, so this clears the layout cached by
            // getPointCardLayout only when tabId equals that URL's last path segment.
            deletePointCard("$tabId.json")
        }
        return isSuccessful
    }

    /**
     * Write errors are logged rather than thrown, so a failed save never breaks the layout fetch.
     */
    private fun savePointCard(fileName: String, jsonString: String) {
        try {
            val pointCardDir = File(cacheRootDir, "point_card")
            if (!pointCardDir.exists()) pointCardDir.mkdirs()
            FileWriter(File(pointCardDir, fileName)).use {
                it.write(jsonString)
            }
        } catch (e: Exception) {
            NewRelic.recordHandledException(
                e, mapOf("errorNo" to "202311-248")
            )
        }
    }

    private fun loadPointCard(fileName: String): String? {
        return try {
            val file = File(File(cacheRootDir, "point_card"), fileName)
            // A missing file or a read error both give null, which makes getPointCardLayout throw.
            if (!file.exists()) return null
            FileReader(file).use { it.readText() }
        } catch (e: Exception) {
            null
        }
    }

    private fun deletePointCard(fileName: String) {
        val file = File(File(cacheRootDir, "point_card"), fileName)
        // A missing file is skipped, and the result of delete is ignored.
        if (file.isFile) file.delete()
    }

    companion object
}
