/*
 * Turns URIs into navigation. redirect wraps a URI in a fake common entry and hands it to
 * YLRouter. resolveFragment creates the Fragment class that YLRouter maps a URI to and adds the
 * serialized entry and link to its arguments. RedirectResult models redirect outcomes. Results are
 * broadcast through a shared flow on the application coroutine scope to collectors of
 * observeRoutingResult.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.domain.entity.MessageString
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

@Instrumented
class Router(
    private val gson: Gson,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope
) {

    companion object {
        private const val MIMETYPE_HTML = "text/html"
        private const val MIMETYPE_JSON = "application/json"
    }

    sealed class RedirectResult {
        sealed class RedirectType {
            data object NOP : RedirectType()
            data object Function : RedirectType()
            data object Restart : RedirectType()
            data object Billing : RedirectType()
            data class Action(val type: YLRouter.Action, val extras: List<Any> = emptyList()) :
                RedirectType()

            data class Intent(val intent: android.content.Intent) : RedirectType()
        }

        data class Success(val type: RedirectType) : RedirectResult() {
            companion object {
                /**
                 * The argument-free Success variants are single shared instances handed out by the
                 * getters below.
                 */
                private val FUNCTION_INSTANCE: Success = Success(RedirectType.Function)
                private val RESTART_INSTANCE: Success = Success(RedirectType.Restart)
                private val BILLING_INSTANCE: Success = Success(RedirectType.Billing)
                private val NOP_INSTANCE: Success = Success(RedirectType.NOP)

                fun getFunction() = FUNCTION_INSTANCE
                fun getRestart() = RESTART_INSTANCE
                fun getNOP() = NOP_INSTANCE
                fun getBilling() = BILLING_INSTANCE

                /**
                 * Named like the RedirectType classes, so callers write Success.Action(...) or
                 * Success.Intent(...) and get the wrapped type.
                 */
                fun Action(
                    type: YLRouter.Action,
                    extras: List<Any> = emptyList<Any>()
                ): Success = Success(RedirectType.Action(type, extras))

                fun Intent(intent: android.content.Intent): Success =
                    Success(RedirectType.Intent(intent))
            }
        }

        data class Error(val errorMessage: MessageString) : RedirectResult()

        data object Unsupported : RedirectResult()
    }

    /**
     * No replay or buffer is set, so each emit waits until every current collector has the value,
     * and results emitted with no collectors are lost.
     */
    private val routingResultFlow = MutableSharedFlow<RedirectResult>()

    /**
     * 遷移結果をアプリケーションスコープで[observeRoutingResult]の購読者へ発行する
     */
    fun emitRoutingResult(result: RedirectResult) {
        // Launching here lets callers emit without suspending, and the emit is not tied to the
        // caller's own scope.
        coroutineScope.launch {
            routingResultFlow.emit(result)
        }
    }

    fun observeRoutingResult(): Flow<RedirectResult> {
        return routingResultFlow
    }

    /**
     * Uriから偽エントリを作成してActivityへ遷移する
     *
     * @param uri 遷移先のUri
     * @param mimeType nullの場合、YappliのUriならapplication/json、それ以外はtext/htmlとする
     */
    fun redirect(
        activity: Activity,
        uri: Uri,
        mimeType: String? = null,
        rel: String = "",
        id: String = "",
        title: String = ""
    ): RedirectResult {
        val entry = YLLink().apply {
            href = uri.toString()

            // isYappli is checked only when mimeType is null.
            type = mimeType ?: when (YLUri(activity, uri.toString()).isYappli) {
                true -> MIMETYPE_JSON
                else -> MIMETYPE_HTML
            }

            this.rel = rel
        }.let {
            // The id and title go on the fake entry, not the link, and default to empty strings.
            YLCommonEntry.makeFakeEntry(it).apply {
                this.id = id
                this.title = title
            }
        }

        return YLRouter.redirectToActivity(activity, entry)
    }


    /**
     * @param mimeType 偽エントリのYLLinkに設定するMimeType
     */
    fun resolveFragment(
        context: Context,
        uri: Uri,
        mimeType: String
    ): Fragment? {
        // Pair<Fragmentクラス,Bundle>からFragmentクラスを取り出す
        val fragmentClassWithArgument = YLRouter.getFragmentClassWithArgument(context, uri.toString())
        // A null mapping or a null class ends in a null Fragment.
        val clazz: Class<*>? = fragmentClassWithArgument?.first

        // newInstance needs a public no-argument constructor, and a class that is not a Fragment
        // makes the cast throw.
        return (clazz?.newInstance() as Fragment?)?.apply {
            // Pairのbundleに'entry'と'link'を追加して引数にする
            arguments = fragmentClassWithArgument?.second?.apply {
                val link = YLLink().apply {
                    href = uri.toString()
                    type = mimeType
                }
                // The fake entry is built from this same link, so both strings describe the same
                // URI and mimeType.
                val fakeEntry = YLCommonEntry.makeFakeEntry(link)
                putString("entry", gson.toJson(fakeEntry))
                putString("link", gson.toJson(link))
            }
        }
    }
}
