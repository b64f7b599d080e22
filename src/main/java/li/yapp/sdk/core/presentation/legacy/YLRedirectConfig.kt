/*
 * Gathers what one navigation needs and then performs it: the entry to open, an optional link, a
 * Bundle of string extras, back-stack and root-tab flags, a target Activity class, a parent
 * fragment id and how HTTP links are opened. Callers get a Builder from a from() factory, chain
 * setters, then call build() or Builder.redirect(). build() also derives the switch_global flag
 * and a fallback link. redirect() first offers the link to an OnRedirectListener on an ancestor
 * fragment or the activity, and calls YLRouter.redirectToActivity only when none takes it.
 */
package li.yapp.sdk.core.presentation.legacy

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.HashMap
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * ページ遷移における詳細な設定を担うクラス
 */
class YLRedirectConfig private constructor(
    val context: Context,
) {

    /**
     * Three-way setting behind isSendExternalIntentOnHttp: MODE_UNSPECIFIED, the default, lets the
     * link decide, and the other two force the answer.
     */
    companion object {
        private const val MODE_UNSPECIFIED: Int = 3
        private const val MODE_SEND: Int = 1
        private const val MODE_NOT_SEND: Int = 2

        /**
         * 現在のViewContextからのインスタンス生成を許可する
         */
        @JvmStatic
        fun from(activity: YLMainActivity): Builder = Builder(activity)

        /**
         * requireActivity() throws when the fragment is not attached, so call this only while it
         * is.
         */
        @JvmStatic
        fun from(fragment: YLBaseFragment): Builder =
            Builder(fragment.requireActivity(), fragment)

        /**
         * ContextからActivityを取得できればそれを使う
         */
        @JvmStatic
        fun from(context: Context): Builder = Builder(context.getActivity() ?: context)

        /**
         * 親FragmentからOnRedirectListenerを再帰的に探す
         *
         * @param fragment 検索対象とするFragment
         * @return OnRedirectListenerの実装クラス(親Fragmentから見つかった場合)、または見つからなかった場合はnull
         */
        private fun findRedirectListener(fragment: Fragment): OnRedirectListener? {
            // Only ancestors are checked, never the fragment passed in. The nearest parent that
            // implements the listener wins; otherwise the search climbs one level and ends with
            // null at the top.
            var redirectListener = fragment.parentFragment as? OnRedirectListener
            if (redirectListener == null) {
                fragment.parentFragment?.let { parentFragment ->
                    redirectListener = findRedirectListener(parentFragment)
                }
            }
            return redirectListener
        }
    }

    var fragment: YLBaseFragment? = null
        private set
    /**
     * build() throws when the builder has no entry, so this is initialized on every built config.
     */
    lateinit var entry: YLCommonEntry
        private set
    private var link: YLLink? = null
    var isSkipBackstack: Boolean = false
        private set

    /**
     * スイッチタブ設定を持つタブとの遷移パターン
     * falseの場合はルートのタブ変更は行われないが、パラメータにより自動でtrueに変更されるケースがある
     */
    var isSwitchGlobalRootFragment: Boolean = false
        private set

    /**
     * HttpUrlをexternalIntentで開くモード
     */
    private var sendExternalIntentMode: Int = MODE_UNSPECIFIED
    var bundle: Bundle = Bundle()
        private set

    /**
     *  遷移先Activityを指定したい場合に設定
     */
    var activityClass: Class<out FragmentActivity>? = null
        private set

    /**
     * Fragmentのdisplayにparentを指定する場合に利用
     */
    var parentFragmentId: Int = 0
        private set

    /**
     * parentContextが持つParentのRedirectListenerの取得を試みる
     */
    fun redirect(): Router.RedirectResult {
        // FragmentのparentがOnRedirectListenerを持っている場合、リダイレクトをデリゲートする
        val redirectListener = fragment?.let { findRedirectListener(it) } ?: fragment?.activity as? OnRedirectListener
        val isSuccess = link?.let { link ->
            redirectListener?.onRedirect(link)
        } ?: false
        // A link counts as handled only when a listener exists and returns true. A null link, no
        // listener or false all fall through to YLRouter.
        return if (isSuccess) {
            Router.RedirectResult.Success.getNOP()
        } else {
            YLRouter.redirectToActivity(this)
        }
    }

    val isSendExternalIntentOnHttp: Boolean
        get() = when (sendExternalIntentMode) {
            MODE_SEND -> true
            MODE_NOT_SEND -> false
            // Example: with no mode set, a link whose canLoadUrl() is true and whose type is
            // text/html gives true; another type or a null link gives false. Ints outside the
            // three modes, which the Int setter accepts, also give false.
            MODE_UNSPECIFIED -> link?.let { link ->
                link.canLoadUrl() && link.type == "text/html"
            } ?: false
            else -> false
        }

    fun newBuilder(): Builder {
        // The link is not passed, so build() on the copy takes it from entry.urlYLLink again. The
        // Bundle is the same instance, so putBundle on the new builder also changes this config's
        // bundle.
        return Builder(
            context = context,
            fragment = fragment,
            entry = entry,
            skipBackstack = isSkipBackstack,
            switchGlobalRootFragment = isSwitchGlobalRootFragment,
            sendExternalIntentOnHttp = sendExternalIntentMode,
            bundle = bundle,
            parentFragmentId = parentFragmentId,
            activityClass = activityClass,
        )
    }

    class Builder(
        val context: Context,
        val fragment: YLBaseFragment? = null,
        private var entry: YLCommonEntry? = null,
        private var link: YLLink? = null,
        private var skipBackstack: Boolean = false,
        private var switchGlobalRootFragment: Boolean = false,
        private var sendExternalIntentOnHttp: Int = MODE_UNSPECIFIED,
        private var bundle: Bundle = Bundle(),
        private var activityClass: Class<out FragmentActivity>? = null,
        private var parentFragmentId: Int = 0,
    ) {

        fun entry(entry: YLCommonEntry?) = apply { this.entry = entry }
        fun fakeEntry(url: String, type: String = "application/json") = apply {
            this.entry = YLCommonEntry.makeFakeEntry(url, type)
        }

        /**
         * Unlike the url overload, this keeps the given link, so it is used in place of the one
         * derived from the entry.
         */
        fun fakeEntry(link: YLLink) = apply {
            this.link = link
            this.entry = YLCommonEntry.makeFakeEntry(link)
        }

        /**
         * Writes into the current bundle; a later bundle(...) call replaces it and drops these
         * values.
         */
        fun putBundle(key: String?, value: String?): Builder = apply { bundle.putString(key, value) }
        fun bundle(bundle: Bundle): Builder = apply { this.bundle = bundle }
        /**
         * Each value is stored as its toString() text, e.g. an Int 5 becomes "5"; a null map gives
         * an empty Bundle.
         */
        fun bundle(bundle: HashMap<String, Any>?): Builder = apply {
            this.bundle = Bundle().also { tempBundle ->
                bundle?.forEach { (key, value) -> tempBundle.putString(key, value.toString()) }
            }
        }

        fun skipBackstack() = apply { this.skipBackstack = true }
        fun catchHttpOnCurrentWebview() = sendExternalIntentOnHttp(MODE_NOT_SEND)
        fun sendExternalIntentOnHttp(isSend: Boolean) =
            sendExternalIntentOnHttp(if (isSend) MODE_SEND else MODE_NOT_SEND)
        fun sendExternalIntentOnHttp(mode: Int) = apply { this.sendExternalIntentOnHttp = mode }
        fun activityClass(activityClass: Class<out FragmentActivity>) = apply { this.activityClass = activityClass }
        fun switchGlobalRootFragment() = apply { this.switchGlobalRootFragment = true }
        fun parentFragmentId(parentFragmentId: Int) = apply { this.parentFragmentId = parentFragmentId }

        fun build(): YLRedirectConfig {
            return YLRedirectConfig(this.context).also { config ->
                config.entry = this.entry ?: throw Exception("entry is null.")
                config.link = this.link
                config.bundle = this.bundle
                config.activityClass = this.activityClass
                config.fragment = this.fragment
                config.parentFragmentId = this.parentFragmentId
                config.isSkipBackstack = this.skipBackstack
                config.isSwitchGlobalRootFragment = this.switchGlobalRootFragment
                // URLにswitch_globalパラメータがあれば、ルートのタブ変更を有効にする
                config.entry.urlLink.let { urlLink ->
                    YLUri(context, urlLink).httpUrl?.let { httpUrl ->
                        val isSwitchGlobal = httpUrl.queryParameter("switch_global")?.isNotEmpty() ?: false
                        // A non-empty switch_global value, e.g. ?switch_global=1, forces the flag
                        // on even without switchGlobalRootFragment(). An empty value or a missing
                        // parameter keeps the builder's value, and nothing here turns it off.
                        if (isSwitchGlobal) {
                            config.isSwitchGlobalRootFragment = true
                        }
                    }
                }
                // This must run after entry is assigned, because the fallback reads
                // entry.urlYLLink.
                if (config.link == null) {
                    // Linkが未設定の場合はentryのURLから取得する
                    config.link = config.entry.urlYLLink
                }
                config.sendExternalIntentMode = this.sendExternalIntentOnHttp
            }
        }

        fun redirect(): Router.RedirectResult {
            val redirectResult = build().redirect()
            (redirectResult as? Router.RedirectResult.Error)?.run mySnackbar@{
                this@Builder.fragment?.activity?.let { activity ->
                    val contentView = activity.findViewById<View>(android.R.id.content) as ViewGroup
                    val childView = contentView.getChildAt(0)!!
                    activity.makeSnackbar(childView, message = this@mySnackbar.errorMessage.get(context)).show()
                }
            }
            return redirectResult
        }
    }

    /**
     * Returning true ends the redirect with a no-op Success; returning false lets YLRouter handle
     * it.
     */
    interface OnRedirectListener {

        /**
         * リダイレクトを任された際に通知されるコールバック
         *
         * @return true:処理を任せる、または自ら処理して成功させたい場合にtrueを返す
         */
        fun onRedirect(link: YLLink): Boolean
    }
}
