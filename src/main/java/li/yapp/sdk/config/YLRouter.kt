package li.yapp.sdk.config

import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.core.domain.entity.MessageString
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog
import li.yapp.sdk.core.util.YLBarcodeUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.barcode.presentation.YLBarcodeReaderActivityResultCallback
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import li.yapp.sdk.features.ebook.domain.entity.BookContentType
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.news.presentation.YLPrSearchActivityResultCallback
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.features.telretor.YLBioFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment
import li.yapp.sdk.features.weldetor.presentation.view.YLScrollWeldetorFragment
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * Turns a link into a screen, an action or an intent.
 *
 * App links are `https://<api host>/api/...` (app-scheme and `native://` links are rewritten to
 * that form by [YLUri]):
 * - `/api/action/<name>?...` is an [Action];
 * - `/api/[v<n>/]tab/<kind>/<id>...` is a screen: [getFragmentClassWithArgument] picks the
 *   fragment class by `<kind>` and puts the ids it reads into its arguments;
 * - other http(s) links open in the browser or in a web view ([YLRedirectConfig]), other schemes
 *   (tel:, mailto:, market: ...) as an ACTION_VIEW intent.
 */
class YLRouter {

    /** The actions of `/api/action/<path>` links. */
    enum class Action(val path: String) {
        EMPTY(""),
        CLOSE("close"),
        LOGOUT("logout"),
        MEMBER_LOGOUT("member_logout"),
        FAVORITE("favorite"),
        LAUNCH("launch"),
        REGISTRATION_OK("registration_ok"),
        PURCHASE_IN_APP("purchase"),
        SUBSCRIBE("subscribe"),
        RESTORE("restore"),
        POPUP("popup"),
        VIDEO("video"),
        TELRETOR_POPUP("bio_popup"),
        PR_SEARCH("pr_search"),
        ROUTE("route"),
        GPS_CHECKIN("gps_checkin"),
        CODE_READER("code_reader");

        companion object {
            fun fromPath(path: String?): Action = entries.firstOrNull { it != EMPTY && it.path == path } ?: EMPTY
        }
    }

    companion object {
        private const val TAG = "YLRouter"
        private const val MIMETYPE_HTML = "text/html"
        private const val MIMETYPE_PDF = "application/pdf"

        /** Query parameters of action links. */
        private const val QUERY_ID = "id"
        private const val QUERY_URL = "url"
        private const val QUERY_PRODUCT_ID = "product_id"
        private const val QUERY_FUNCTION_ID = "function_id"
        private const val QUERY_ITEM_ID = "item_id"
        private const val QUERY_CODE = "code"

        private const val ARGS_ID = "id"

        /**
         * Screens by `<kind>` of `/api/tab/<kind>/...`; the function gives the fragment's own
         * arguments from the path segments after `<kind>`.
         */
        private val routes: Map<String, Pair<Class<out Fragment>, (List<String>) -> Bundle>> = mapOf(
            "atom" to route(AtomFragment::class.java) { ids -> idBundle(AtomFragment.ARGS_TAB_BAR_ID, ids) },
            "bio" to route(YLBioFragment::class.java),
            "news" to route(YLPrDetailFragment::class.java),
            "photo" to route(YLPhotoFragment::class.java),
            "book" to route(YLBookFragment::class.java),
            "notification" to route(YLNotificationFragment::class.java),
            "healthcare" to route(HealthConnectFragment::class.java) { ids -> idBundle(HealthConnectFragment.TAB_BAR_ID, ids) },
            "pointcard2" to route(YLPointCardFragment::class.java),
            "mypage" to route(YLMypageFragment.YLMypageTwoViewFragment::class.java),
            "home" to route(YLHomeFragment::class.java),
            "video" to route(YLVideoFragment::class.java),
            "catalog" to route(YLProductFragment::class.java),
            "favorite" to route(YLFavoriteFragment::class.java),
            "legal" to route(YLLegalFragment::class.java),
            "stamp" to route(YLWeldetorFragment::class.java),
            "stamplist" to route(YLScrollWeldetorFragment::class.java),
            "redirect" to route(YLRedirectFragment::class.java),
            "form2" to route(Form2Fragment::class.java) { ids -> idBundle(ARGS_ID, ids) },
            "valvilia" to route(YLValviLiaListFragment::class.java),
            "coupon" to route(YLCouponFragment::class.java),
            "scrollmenu" to route(YLScrollMenuFragment::class.java),
            "shop" to route(YLShopFragment::class.java),
        )

        private fun route(
            clazz: Class<out Fragment>,
            arguments: (List<String>) -> Bundle = { Bundle() },
        ): Pair<Class<out Fragment>, (List<String>) -> Bundle> = clazz to arguments

        private fun idBundle(key: String, ids: List<String>) = Bundle().apply { putString(key, ids.firstOrNull().orEmpty()) }

        /**
         * The path segments of an app link after "api" and an optional version ("v1.1"), or null
         * for a link that is not the app's.
         */
        private fun appPathSegments(context: Context, url: String): List<String>? {
            val ylUri = YLUri(context, url)
            val httpUrl = ylUri.httpUrl ?: return null
            if (!ylUri.isYappli) return null
            val segments = httpUrl.pathSegments.filter { it.isNotEmpty() }
            if (segments.firstOrNull() != "api") return null
            return segments.drop(1).let { rest ->
                if (rest.firstOrNull()?.matches(Regex("v\\d+(\\.\\d+)*")) == true) rest.drop(1) else rest
            }
        }

        /** The action of an `/api/action/<name>` link, else [Action.EMPTY]. */
        fun getAction(context: Context, url: String): Action {
            val segments = appPathSegments(context, url) ?: return Action.EMPTY
            return if (segments.firstOrNull() == "action") Action.fromPath(segments.getOrNull(1)) else Action.EMPTY
        }

        /**
         * The fragment class of a screen link with the arguments it needs, or null when the link
         * names no screen the app has.
         */
        fun getFragmentClassWithArgument(context: Context, url: String): Pair<Class<*>?, Bundle?>? {
            val segments = appPathSegments(context, url)
            if (segments == null) {
                // A web page inside the app: shown in a web view.
                val ylUri = YLUri(context, url)
                // A photo's image of the app's assets (a tap in an album's grid): the album's
                // photos one by one from that photo.
                if (ylUri.isYappliAsset()) return YLPhotoAssetFragment::class.java to Bundle()
                return if (ylUri.isHttpOrHttps) {
                    TabWebViewFragment::class.java to Bundle().apply { putString(TabWebViewFragment.ARGS_URL, url) }
                } else null
            }
            if (segments.firstOrNull() != "tab") return null
            val kind = segments.getOrNull(1) ?: return null
            // Web-based tabs (custom pages, web forms, login pages) are loaded in a web view.
            if (kind == "custom") {
                return TabWebViewFragment::class.java to Bundle().apply { putString(TabWebViewFragment.ARGS_URL, YLUri(context, url).toString()) }
            }
            // The AR screen loads its images from the link itself (YLARCoreActivity shows it: an AR
            // link starts that screen, see redirectToActivity, and so does an AR tab, see YLTabBar).
            if (kind == "ar") {
                return YLARCoreAugmentedImageFragment::class.java to Bundle().apply { putString(YLARCoreBaseFragment.BUNDLE_REQUEST_URL, YLUri(context, url).toString()) }
            }
            // A photo link with an "id" query names one album: its photo grid, or with a
            // "#<index>" its photos one by one.
            val uri = Uri.parse(url)
            if (kind == "photo" && uri.getQueryParameter(QUERY_ID) != null) {
                val clazz = if (uri.fragment != null) YLPhotoAssetFragment::class.java else YLPhotoDetailFragment::class.java
                return clazz to Bundle()
            }
            // A coupon's own link (its id after the tab's) opens the coupon's detail.
            if (kind == "coupon" && segments.size > 3) return YLCouponDetailFragment::class.java to Bundle()
            // A catalog product link (`/api/tab/catalog/<id>/<product>`) opens the product's detail.
            if (kind == "catalog" && segments.size > 3) return YLProductDetailFragment::class.java to Bundle()
            val (clazz, arguments) = routes[kind] ?: return null
            return clazz to arguments(segments.drop(2))
        }

        /** Redirects to a link read from a deep link (the main activity's intent data). */
        fun redirectFromDeepLink(context: Context, url: String, referer: String?): Router.RedirectResult {
            val entryPoint = entryPoint(context)
            // A deep link to another site runs only when the allow list permits it.
            if (!entryPoint.allowDeeplinkUseCase().isDeeplinkAllowed(url)) {
                return Router.RedirectResult.Unsupported
            }
            // An app link (native://, app scheme) is handed on in its https form, which the
            // screens fetch from.
            return YLRedirectConfig.from(context)
                .fakeEntry(YLUri(context, url).toString().ifEmpty { url })
                .putBundle(YLMainActivity.INTENT_REFERER, referer.orEmpty())
                .build()
                .let { redirectToActivity(it) }
        }

        fun redirectToActivity(activity: Activity, entry: YLCommonEntry): Router.RedirectResult =
            redirectToActivity(YLRedirectConfig.from(activity).entry(entry).build())

        fun redirectToActivity(fragment: YLBaseFragment, entry: YLCommonEntry): Router.RedirectResult =
            redirectToActivity(YLRedirectConfig.from(fragment).entry(entry).build())

        fun redirectToFakeEntry(activity: Activity, url: String): Router.RedirectResult =
            redirectToActivity(YLRedirectConfig.from(activity).fakeEntry(url).build())

        fun redirectToUrl(config: YLRedirectConfig): Router.RedirectResult = redirectToActivity(config)

        /**
         * Redirects to [url] from [fragment]; with [openInBrowser] false a web page that is not
         * the app's gives [Router.RedirectResult.Unsupported], so the caller loads it itself.
         */
        fun redirectToUrl(
            fragment: Fragment,
            url: String,
            referer: String = "",
            openInBrowser: Boolean = true,
        ): Router.RedirectResult {
            val context = fragment.context ?: return Router.RedirectResult.Unsupported
            val ylUri = YLUri(context, url)
            if (!openInBrowser && ylUri.isHttpOrHttps && appPathSegments(context, url) == null) {
                return Router.RedirectResult.Unsupported
            }
            val builder = (fragment as? YLBaseFragment)?.let { YLRedirectConfig.from(it) }
                ?: YLRedirectConfig.from(context)
            return builder
                .fakeEntry(url)
                .putBundle(YLMainActivity.INTENT_REFERER, referer)
                .sendExternalIntentOnHttp(openInBrowser)
                .build()
                .let { redirectToActivity(it) }
        }

        /**
         * The router's core: an action, a screen, a web page or an intent, from the link of
         * [config].
         */
        fun redirectToActivity(config: YLRedirectConfig): Router.RedirectResult {
            val context = config.context
            val link = config.entry.urlYLLink.takeIf { it.href.isNotEmpty() }
                ?: config.entry.link.firstOrNull()
                ?: return Router.RedirectResult.Error(MessageString(R.string.no_data_found))
            val url = link.href
            if (url.isEmpty()) return Router.RedirectResult.Error(MessageString(R.string.no_data_found))

            val action = getAction(context, url)
            if (action != Action.EMPTY) return runAction(config, action, Uri.parse(YLUri(context, url).toString()))

            val ylUri = YLUri(context, url)
            if (!ylUri.isHttpOrHttps) {
                // tel:, mailto:, market:, other apps' schemes.
                return startViewIntent(context, Uri.parse(url))
            }

            val segments = appPathSegments(context, url)
            // A book to read: a PDF in the pdf.js reader (an HTML page), an image book in the book
            // reader.
            if (segments?.getOrNull(0) == "tab" && segments.getOrNull(1) == "ebook") {
                val intent = if (link.type == MIMETYPE_HTML) {
                    Intent(context, YLPdfJsReaderActivity::class.java).putExtra("entry", YLGsonUtil.gson().toJson(config.entry))
                } else {
                    YLBookReaderActivity.createIntent(context, BookContentType.IMAGE, config.entry)
                }
                context.startActivity(intent)
                return Router.RedirectResult.Success(Router.RedirectResult.RedirectType.Function)
            }
            // A photo frame: the camera screen of the frames on this link.
            if (segments?.getOrNull(0) == "tab" && segments.getOrNull(1) == "photoframe") {
                context.startActivity(Intent(context, YLPhotoFrameActivity::class.java).putExtra(YLPhotoFrameActivity.EX_REQUEST_URL, url))
                return Router.RedirectResult.Success(Router.RedirectResult.RedirectType.Function)
            }
            // AR: the camera screen of the images on this link (in its https form); the link of a
            // tapped image comes back under EX_TRANSITION_URL, as the news search's does, and its
            // callback opens it.
            if (segments?.getOrNull(0) == "tab" && segments.getOrNull(1) == "ar") {
                BaseApplication.getApplication()?.anywhereActivityResultLauncher?.startActivityForResult(
                    Intent(context, YLARCoreActivity::class.java)
                        .putExtra(YLARCoreActivity.EX_REQUEST_URL, ylUri.toString())
                        .putExtra(YLARCoreActivity.EX_CONTROLLER, segments[1]),
                    YLPrSearchActivityResultCallback::class.java,
                )
                return Router.RedirectResult.Success(Router.RedirectResult.RedirectType.Function)
            }

            // An image of the app's assets (a photo of an album's grid) is a screen of the app.
            if (segments == null && !ylUri.isYappliAsset()) {
                // A page of another site.
                if (link.type == MIMETYPE_PDF) {
                    return showFragment(config, YLPDFFragment::class.java, Bundle())
                }
                return if (config.isSendExternalIntentOnHttp || link.type == MIMETYPE_HTML && config.fragment == null) {
                    startViewIntent(context, Uri.parse(url))
                } else {
                    showFragment(
                        config,
                        TabWebViewFragment::class.java,
                        Bundle().apply { putString(TabWebViewFragment.ARGS_URL, url) }
                    )
                }
            }

            // A music link plays in the main screen's player, a module loaded by class name.
            if (appPathSegments(context, url)?.let { it.getOrNull(0) == "tab" && it.getOrNull(1) == "music" } == true && context is YLMainActivity) {
                context.showMusicPlayer(url)
                return Router.RedirectResult.Success(Router.RedirectResult.RedirectType.Function)
            }
            val fragmentClass = getFragmentClassWithArgument(context, url)
                ?: return Router.RedirectResult.Unsupported
            val clazz = fragmentClass.first ?: return Router.RedirectResult.Unsupported
            @Suppress("UNCHECKED_CAST")
            return showFragment(config, clazz as Class<out Fragment>, fragmentClass.second ?: Bundle())
        }

        /**
         * Shows a screen: in the fragment container [YLRedirectConfig.parentFragmentId] of the
         * calling fragment when one is given, else in a pushed YLFragmentBaseActivity (or
         * [YLRedirectConfig.activityClass]) whose root fragment shows the entry's links.
         */
        private fun showFragment(
            config: YLRedirectConfig,
            clazz: Class<out Fragment>,
            arguments: Bundle,
        ): Router.RedirectResult {
            val context = config.context
            val gson = YLGsonUtil.gson()
            val fragment = config.fragment
            if (config.parentFragmentId != 0 && fragment != null) {
                val instance = clazz.newInstance().apply {
                    this.arguments = Bundle(config.bundle).apply {
                        putAll(arguments)
                        putString("entry", gson.toJson(config.entry))
                        putString("link", gson.toJson(config.entry.urlYLLink))
                    }
                }
                fragment.childFragmentManager.beginTransaction().apply {
                    replace(config.parentFragmentId, instance)
                    if (!config.isSkipBackstack) addToBackStack(null)
                }.commit()
                return Router.RedirectResult.Success(Router.RedirectResult.RedirectType.Function)
            }
            val intent = Intent(context, config.activityClass ?: YLFragmentBaseActivity::class.java).apply {
                putExtras(config.bundle)
                putExtras(arguments)
                putExtra("entry", gson.toJson(config.entry))
                putExtra("link", gson.toJson(config.entry.urlYLLink))
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return Router.RedirectResult.Success(Router.RedirectResult.RedirectType.Function)
        }

        private fun startViewIntent(context: Context, uri: Uri): Router.RedirectResult {
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return try {
                context.startActivity(intent)
                Router.RedirectResult.Success(Router.RedirectResult.RedirectType.Intent(intent))
            } catch (e: ActivityNotFoundException) {
                Router.RedirectResult.Error(MessageString(R.string.no_data_found))
            }
        }

        private fun scopeOf(context: Context): CoroutineScope =
            (context as? LifecycleOwner)?.lifecycleScope ?: CoroutineScope(Dispatchers.Main)

        private fun runAction(config: YLRedirectConfig, action: Action, uri: Uri): Router.RedirectResult {
            val context = config.context
            val entryPoint = entryPoint(context)
            val success = Router.RedirectResult.Success(Router.RedirectResult.RedirectType.Action(action))
            when (action) {
                Action.CLOSE -> (context as? Activity)?.finish()
                Action.LOGOUT -> entryPoint.authenticationManager().signOut { result ->
                    LogoutResultHandler(context).invoke(result.isSuccess)
                }
                Action.FAVORITE -> {
                    val favoriteId = uri.getQueryParameter(QUERY_ID).orEmpty()
                    // Shared so the toggle runs once even when nobody collects the result.
                    val flow: Flow<Result<Boolean>> = callbackFlow {
                        entryPoint.toggleFavorite(favoriteId, context, this)
                    }.shareIn(scopeOf(context), SharingStarted.Eagerly, 1)
                    return Router.RedirectResult.Success(Router.RedirectResult.RedirectType.Action(action, listOf(flow)))
                }
                Action.LAUNCH -> {
                    val code = uri.getQueryParameter(QUERY_CODE)
                    if (code.isNullOrEmpty()) return success
                    context.startActivity(
                        Intent(context, YLSplashActivity::class.java).apply {
                            data = Uri.parse("native://?code=$code")
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    )
                    return Router.RedirectResult.Success(Router.RedirectResult.RedirectType.Restart)
                }
                Action.PURCHASE_IN_APP, Action.SUBSCRIBE, Action.RESTORE -> {
                    val productId = uri.getQueryParameter(QUERY_PRODUCT_ID).orEmpty()
                    val billingManager = entryPoint.billingManager()
                    scopeOf(context).launch {
                        when (action) {
                            Action.PURCHASE_IN_APP -> purchaseInApp(context, billingManager, productId)
                            Action.SUBSCRIBE -> subscribeBilling(context, billingManager, productId, config)
                            else -> restoreBilling(context, billingManager, productId, config)
                        }
                    }
                    return Router.RedirectResult.Success(Router.RedirectResult.RedirectType.Billing)
                }
                Action.POPUP -> {
                    val activity = context as? FragmentActivity ?: return success
                    val target = uri.getQueryParameter(QUERY_URL) ?: return success
                    activity.lifecycleScope.launch {
                        showScreenAsPopup(activity, Uri.parse(target), config.fragment)
                    }
                }
                Action.VIDEO -> {
                    val functionId = uri.getQueryParameter(QUERY_FUNCTION_ID).orEmpty()
                    val itemId = uri.getQueryParameter(QUERY_ITEM_ID).orEmpty()
                    scopeOf(context).launch {
                        launchVideoDetail(entryPoint.videoDetailScreenLauncher(), context, functionId, itemId)
                    }
                }
                Action.TELRETOR_POPUP -> {
                    val activity = context as? FragmentActivity ?: return success
                    val target = uri.getQueryParameter(QUERY_URL) ?: return success
                    activity.lifecycleScope.launch {
                        entryPoint.telreTorPopupLauncher().execute(activity, config.fragment, Uri.parse(target))
                    }
                }
                Action.PR_SEARCH -> {
                    val target = uri.getQueryParameter(QUERY_URL) ?: return success
                    BaseApplication.getApplication()?.anywhereActivityResultLauncher?.startActivityForResult(
                        YLPrSearchActivity.createLaunchIntent(context, Uri.parse(target)),
                        YLPrSearchActivityResultCallback::class.java,
                    )
                }
                Action.ROUTE -> {
                    val latitude = uri.getQueryParameter("latitude")?.toDoubleOrNull()
                    val longitude = uri.getQueryParameter("longitude")?.toDoubleOrNull()
                    if (latitude != null && longitude != null) {
                        (context as? Activity)?.let { redirectToRoute(it, LatLng(latitude, longitude)) }
                    }
                }
                // The code reader: its code formats ("qr,ean13"), the link a read code completes
                // and whether the reads are kept in its history; the callback opens the result.
                Action.CODE_READER -> BaseApplication.getApplication()?.anywhereActivityResultLauncher?.startActivityForResult(
                    Intent(context, YLBarcodeReaderActivity::class.java)
                        .putExtra(YLBarcodeReaderActivity.EX_BARCODE_FORMATS, YLBarcodeUtil.parseBarcodeType(uri.getQueryParameter("type")))
                        .putExtra(YLBarcodeReaderActivity.EX_BARCODE_COMPLETION, uri.getQueryParameter(QUERY_URL))
                        .putExtra(YLBarcodeReaderActivity.EX_HISTORY, uri.getBooleanQueryParameter("history", false)),
                    YLBarcodeReaderActivityResultCallback::class.java,
                )
                Action.GPS_CHECKIN -> {
                    val activity = context as? FragmentActivity ?: return success
                    GPSCheckinFragment.startCheckin(activity.supportFragmentManager, uri.getQueryParameter(QUERY_ID).orEmpty())
                }
                // Handled by the caller: the welcome screen, the point card.
                Action.MEMBER_LOGOUT, Action.REGISTRATION_OK, Action.EMPTY -> Unit
            }
            return success
        }

        /**
         * Shows the screen of [uri] in a popup over [activity]; [closeHandlableFragment] is the
         * screen that asked for it (it is left as it is).
         */
        @Suppress("UNUSED_PARAMETER")
        suspend fun showScreenAsPopup(activity: FragmentActivity, uri: Uri, closeHandlableFragment: Fragment?) {
            FragmentPopupDialog.show(activity.supportFragmentManager, uri)
        }

        /** Opens the map app with a route to [latLng]. */
        fun redirectToRoute(activity: Activity, latLng: LatLng) {
            val uri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${latLng.latitude},${latLng.longitude}")
            startViewIntent(activity, uri)
        }

        /**
         * Shows the screen of [redirectConfig] as a tab-level screen (switch_global links); the
         * screen is pushed over the current tab.
         */
        fun switchFragment(activity: FragmentActivity, arguments: Bundle?, redirectConfig: YLRedirectConfig) {
            val link = redirectConfig.entry.urlYLLink
            val fragmentClass = getFragmentClassWithArgument(activity, link.href)?.first ?: return
            @Suppress("UNCHECKED_CAST")
            showFragment(redirectConfig, fragmentClass as Class<out Fragment>, arguments ?: Bundle())
        }

        /**
         * Called for every activity created: activities started for a result by the router go
         * through the application's AnywhereActivityResultLauncher, which registers itself per
         * activity; nothing else is needed here.
         */
        @Suppress("UNUSED_PARAMETER")
        fun registerActivityResultLaunchers(activity: ComponentActivity) {
        }

        /** Restarts the app from the splash screen, clearing the task. */
        fun restartApp(context: Context) {
            context.startActivity(
                Intent(context, YLSplashActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
            (context as? Activity)?.finish()
        }

        /** Clears the activation code (back to the default code) and restarts the app. */
        fun resetApp(context: Context) {
            ActivationManager.getInstance(context).clear()
            restartApp(context)
        }

        private fun entryPoint(context: Context): ApplicationEntryPoint =
            EntryPointAccessors.fromApplication(context.applicationContext, ApplicationEntryPoint::class.java)
    }
}

/** Shows the "no data" message. */
internal fun showNoDataToast(context: Context) {
    android.widget.Toast.makeText(context, R.string.no_data_found, android.widget.Toast.LENGTH_LONG).show()
}
