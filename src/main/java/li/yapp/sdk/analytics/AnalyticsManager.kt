package li.yapp.sdk.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import dagger.hilt.android.EntryPointAccessors
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking
import li.yapp.sdk.analytics.constants.AnalyticsFavoriteScreenType
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLRepro

/**
 * Sends the app's screen views and events to the data hub (YappliDataHubProxy), Firebase
 * Analytics and the standard trackers. Each screen or event of the app has its own method, which
 * names the kind of screen or event; [trackScreen] and [trackEvent] send it.
 */
object AnalyticsManager {

    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val entryPoint: ApplicationEntryPoint?
        get() = BaseApplication.getApplication()?.let {
            EntryPointAccessors.fromApplication(it, ApplicationEntryPoint::class.java)
        }

    /** The data hub proxy of the application graph; null before the application exists. */
    val yappliDataHubProxy: YappliDataHubProxy?
        get() = entryPoint?.yappliDataHubProxy()

    val proxy: YappliDataHubProxy? get() = yappliDataHubProxy

    val dataHubProxy: YappliDataHubProxy? get() = yappliDataHubProxy

    val firebaseAnalyticsProxy: FirebaseAnalyticsProxy?
        get() = entryPoint?.firebaseAnalyticsProxy()

    fun dispose() {
        scope.cancel()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    // ---- the two senders ----

    /** Sends a screen view; a null name or id is sent as "". */
    fun trackScreen(context: Context, screen: AnalyticsScreen, screenName: String?, screenNameId: String?) {
        val name = screenName.orEmpty()
        val id = screenNameId.orEmpty()
        scope.launch {
            yappliDataHubProxy?.sendScreenTracking(name, id)
        }
        firebaseAnalyticsProxy?.sendScreenTracking(screen, name, id)
        YLKarteTracker.view(context, screen.key, mapOf("screen_name" to name, "screen_name_id" to id))
        YLRepro.track(screen.key, mapOf("screen_name" to name, "screen_name_id" to id))
    }

    /** Sends an event, with the date put before the label when one is given. */
    fun trackEvent(
        context: Context,
        event: AnalyticsEventTracking,
        category: String?,
        action: String?,
        label: String?,
        value: Long? = null,
        date: Date? = null,
        notificationId: String? = null,
    ) {
        val appContext = context.applicationContext ?: context
        scope.launch {
            li.yapp.sdk.analytics.trackEvent(
                date,
                category.orEmpty(),
                action.orEmpty(),
                label,
                value,
                event,
                FirebaseAnalyticsProxy.ExtendedEventParameter(notificationId),
                appContext
            )
        }
    }

    suspend fun sendEventTracking(eventCategory: String, eventAction: String, eventLabel: String?, eventValue: Long?) {
        proxy?.sendEventTracking(eventCategory, eventAction, eventLabel, eventValue)
    }

    fun sendYappliScreenTracking(screenName: String?, screenNameId: String?) {
        scope.launch { yappliDataHubProxy?.sendScreenTracking(screenName, screenNameId) }
    }

    fun sendStandardScreenTracking(context: Context, screen: AnalyticsScreen, screenName: String?, screenNameId: String?) =
        trackScreen(context, screen, screenName, screenNameId)

    // ---- screens ----

    fun sendScreenTrackingForAR(application: Application, screenName: String?, id: String?) =
        trackScreen(application, AnalyticsScreen.AR, screenName, id)

    fun sendScreenTrackingForAtom(application: Application, screenName: String?, screenNameId: String?) =
        trackScreen(application, AnalyticsScreen.ATOM, screenName, screenNameId)

    fun sendScreenTrackingForAuth(context: Context, screenName: String?, id: String?) =
        trackScreen(context, AnalyticsScreen.AUTH, screenName, id)

    fun sendScreenTrackingForBio(context: Context, title: String?, id: String?) =
        trackScreen(context, AnalyticsScreen.BIO, title, id)

    fun sendScreenTrackingForBookMaster(context: Context, title: String?, id: String?) =
        trackScreen(context, AnalyticsScreen.BOOK_MASTER, title, id)

    fun sendScreenTrackingForBookDetail(context: Context, screen: String?, section: String?) =
        trackScreen(context, AnalyticsScreen.BOOK_DETAIL, screen, section)

    fun sendScreenTrackingForBookReader(application: Application, bookTitle: String?, bookId: String?) =
        trackScreen(application, AnalyticsScreen.BOOK_READER, bookTitle, bookId)

    fun sendScreenTrackingForCodeReader(activity: Activity) =
        trackScreen(activity, AnalyticsScreen.CODE_READER, "コードリーダー", "code_reader")

    fun sendScreenTrackingForCodeReaderHistory(activity: Activity) =
        trackScreen(activity, AnalyticsScreen.CODE_READER_HISTORY, "コードリーダー履歴", "code_reader_history")

    fun sendScreenTrackingForCoupon(context: Context, title: String?, id: String?) =
        trackScreen(context, AnalyticsScreen.COUPON, title, id)

    fun sendScreenTrackingForCouponDetail(context: Context, title: String?, id: String?) =
        trackScreen(context, AnalyticsScreen.COUPON_DETAIL_BASIC, title, id)

    fun sendScreenTrackingForEcMaster(context: Context, title: String?, tabId: String?, screenNameId: String?) =
        trackScreen(context, AnalyticsScreen.EC_MASTER, title, screenNameId?.takeIf { it.isNotEmpty() } ?: tabId)

    fun sendScreenTrackingForEcDetail(context: Context, title: String?, tabId: String?, screenNameId: String?) =
        trackScreen(context, AnalyticsScreen.EC_DETAIL, title, screenNameId?.takeIf { it.isNotEmpty() } ?: tabId)

    fun sendScreenTrackingForFavoriteList(context: Context, type: AnalyticsFavoriteScreenType, id: String?) =
        trackScreen(context, AnalyticsScreen.FAVORITE_LIST, type.screenName, id)

    fun sendScreenTrackingForForm2(application: Application, screenName: String?, formId: String?) =
        trackScreen(application, AnalyticsScreen.FORM2, screenName, formId)

    fun sendScreenTrackingForHealthCare(context: Context, id: String?, title: String?) =
        trackScreen(context, AnalyticsScreen.HEALTH_CARE, title, id)

    /** The step data of a health screen, sent to the data hub only. */
    fun sendScreenTrackingForHealthCareData(data: String) =
        sendYappliScreenTracking(data, AnalyticsScreen.HEALTH_CARE_DATA.key)

    fun sendScreenTrackingForHome(context: Context, screenName: String?, screenId: String?) =
        trackScreen(context, AnalyticsScreen.HOME, screenName, screenId)

    fun sendScreenTrackingForIntroduction(context: Context, url: String?) =
        trackScreen(context, AnalyticsScreen.INTRODUCTION, "イントロダクション", url)

    fun sendScreenTrackingForLegalMaster(context: Context, title: String?, id: String?) =
        trackScreen(context, AnalyticsScreen.LEGAL_MASTER, title, id)

    fun sendScreenTrackingForMore(context: Context, title: String?) =
        trackScreen(context, AnalyticsScreen.MORE, title, "more")

    fun sendScreenTrackingForMypage(context: Context, title: String?, id: String?) =
        trackScreen(context, AnalyticsScreen.MYPAGE, title, id)

    fun sendScreenTrackingForNotification(context: Context, title: String?, id: String?) =
        trackScreen(context, AnalyticsScreen.NOTIFICATION, title, id)

    fun sendScreenTrackingForPhotoMaster(context: Context, screenName: String?, title: String?) =
        trackScreen(context, AnalyticsScreen.PHOTO_MASTER, screenName, title)

    fun sendScreenTrackingForPhotoAlbum(context: Context, title: String?, id: String?) =
        trackScreen(context, AnalyticsScreen.PHOTO_ALBUM, title, id)

    fun sendScreenTrackingForPhotoDetail(context: Context, title: String?, id: String?) =
        trackScreen(context, AnalyticsScreen.PHOTO_DETAIL, title, id)

    fun sendScreenTrackingForPointCard(application: Application, screenName: String?, id: String?) =
        trackScreen(application, AnalyticsScreen.POINT_CARD, screenName, id)

    fun sendScreenTrackingForPrMaster(context: Context, title: String?, id: String?) =
        trackScreen(context, AnalyticsScreen.PR_MASTER, title, id)

    /** A news tab inside a page: the content name and the tab name are joined. */
    fun sendScreenTrackingForPrMasterWithContentName(context: Context, contentName: String?, id: String?, tabName: String?) =
        trackScreen(context, AnalyticsScreen.PR_MASTER, "${contentName.orEmpty()}(${tabName.orEmpty()})", id)

    fun sendScreenTrackingForProductMaster(context: Context, screenName: String?, title: String?) =
        trackScreen(context, AnalyticsScreen.PRODUCT_MASTER, screenName, title)

    fun sendScreenTrackingForProductDetail(context: Context, title: String?, label: String?) =
        trackScreen(context, AnalyticsScreen.PRODUCT_DETAIL, title, label)

    fun sendScreenTrackingForProductDetailSwipe(context: Context, title: String?, label: String?) =
        trackScreen(context, AnalyticsScreen.PRODUCT_DETAIL_SWIPE, title, label)

    fun sendScreenTrackingForVideoPlay(activity: Context, title: String?, pageName: String?) =
        trackScreen(activity, AnalyticsScreen.VIDEO_PLAY, title, pageName)

    fun sendScreenTrackingForVideoWindow(context: Context, title: String?, url: String?) =
        trackScreen(context, AnalyticsScreen.VIDEO_WINDOW, title, url)

    fun sendScreenTrackingForWeldeTor(context: Context, screenName: String?, screenId: String?) =
        trackScreen(context, AnalyticsScreen.WELDETOR, screenName, screenId)

    // ---- events ----

    fun sendEventForArRecognition(application: Application, category: String?, actionLabel: String?) =
        trackEvent(application, AnalyticsEventTracking.AR_RECOGNITION, category, "認識", actionLabel)

    fun sendEventForArTap(application: Application, category: String?, actionLabel: String?) =
        trackEvent(application, AnalyticsEventTracking.AR_TAP, category, "タップ", actionLabel)

    fun sendEventForAtom(context: Context, category: String?, action: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.ATOM, category, action, label)

    fun sendEventForAuthLogin(context: Context, category: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.AUTH_LOGIN, category, "ログイン", label)

    fun sendEventForAuthResetPassword(context: Context, category: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.AUTH_RESET_PASSWORD, category, "パスワード再設定", label)

    fun sendEventForBookDetailPurchase(context: Context, category: String?, action: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.BOOK_DETAIL_PURCHASE, category, action, label)

    fun sendEventForBookDetailRead(context: Context, category: String?, action: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.BOOK_DETAIL_READ, category, action, label)

    fun sendEventForCodeReaderRead(context: Context, barcode: String?) =
        trackEvent(context, AnalyticsEventTracking.CODE_READER_READ, "コードリーダー", "読み取り", barcode)

    fun sendEventForCouponFavorite(context: Context, couponId: String?, couponTitle: String?) =
        trackEvent(context, AnalyticsEventTracking.COUPON_FAVORITE, "クーポン", "お気に入り", "$couponId-$couponTitle")

    fun sendEventForCouponDetailFavorite(context: Context, couponId: String?, couponTitle: String?) =
        trackEvent(context, AnalyticsEventTracking.COUPON_DETAIL_FAVORITE, "クーポン詳細", "お気に入り", "$couponId-$couponTitle")

    fun sendEventForCouponDetailUse(context: Context, label: String?, couponId: String?, couponTitle: String?) =
        trackEvent(context, AnalyticsEventTracking.COUPON_DETAIL_USE, "クーポン詳細", label ?: "使用", "$couponId-$couponTitle")

    fun sendEventForCouponDetailWebLinkTapped(context: Context, couponId: String?, couponTitle: String?, linkLabel: String?) =
        trackEvent(context, AnalyticsEventTracking.COUPON_DETAIL_WEB_LINK, "クーポン詳細", linkLabel, "$couponId-$couponTitle")

    fun sendEventForEcAddCart(context: Context, category: String?, action: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.EC_ADD_CART, category, action, label)

    fun sendEventForEcColorChange(context: Context, category: String?, action: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.EC_COLOR_CHANGE, category, action, label)

    fun sendEventForEcImageExpand(context: Context, category: String?, action: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.EC_IMAGE_EXPAND, category, action, label)

    fun sendEventForEcMoveCart(context: Context, category: String?, action: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.EC_MOVE_CART, category, action, label)

    fun sendEventForEcSizeChange(context: Context, category: String?, action: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.EC_SIZE_CHANGE, category, action, label)

    fun sendEventForFavoriteListItemTapped(context: Context, type: AnalyticsFavoriteScreenType, id: String?) =
        trackEvent(context, AnalyticsEventTracking.FAVORITE_LIST_ITEM, type.screenName, "タップ", id)

    fun sendEventForForm2Close(application: Application, category: String?, label: String?) =
        trackEvent(application, AnalyticsEventTracking.FORM2, category, "閉じる", label)

    fun sendEventForForm2EditInput(application: Application, category: String?, label: String?) =
        trackEvent(application, AnalyticsEventTracking.FORM2, category, "編集", label)

    fun sendEventForForm2NewInput(application: Application, category: String?, label: String?) =
        trackEvent(application, AnalyticsEventTracking.FORM2, category, "新規入力", label)

    fun sendEventForForm2NextButtonTapped(application: Application, category: String?, label: String?) =
        trackEvent(application, AnalyticsEventTracking.FORM2, category, "次へ", label)

    fun sendEventForForm2PrevButtonTapped(application: Application, category: String?, label: String?) =
        trackEvent(application, AnalyticsEventTracking.FORM2, category, "戻る", label)

    fun sendEventForForm2RegisterButtonTapped(application: Application, category: String?, label: String?) =
        trackEvent(application, AnalyticsEventTracking.FORM2, category, "登録", label)

    fun sendEventForForm2SkipRegisterButtonTapped(application: Application, category: String?, label: String?) =
        trackEvent(application, AnalyticsEventTracking.FORM2, category, "登録しない", label)

    fun sendEventForGPSCheckin(context: Context, analytics: CheckinShopData.AnalyticsEvent) =
        trackEvent(context, AnalyticsEventTracking.GPS_CHECKIN, analytics.category, analytics.action, analytics.label, analytics.value)

    fun sendEventForHealthcareReward(context: Context, label: String?) =
        trackEvent(context, AnalyticsEventTracking.HEALTHCARE_REWARD, "ヘルスケア", "特典", label)

    fun sendEventForLike(context: Context, isLike: Boolean, id: String?, title: String?, count: String?) =
        trackEvent(context, AnalyticsEventTracking.LIKE, title, if (isLike) "いいね" else "いいね解除", "$id-$count")

    fun sendEventForNotificationDetail(context: Context, summary: String?, date: Date?) =
        trackEvent(context, AnalyticsEventTracking.NOTIFICATION_DETAIL, "お知らせ", "詳細", summary, date = date)

    fun sendEventForNotificationOpen(context: Context, summary: String?, date: Date?) =
        trackEvent(context, AnalyticsEventTracking.NOTIFICATION_OPEN, "お知らせ", "開封", summary, date = date)

    fun sendEventForPhotoDetailToolbar(context: Context, category: String?, title: String?) =
        trackEvent(context, AnalyticsEventTracking.PHOTO_DETAIL_TOOLBAR, category, "ツールバー", title)

    fun sendEventForProductDetailAction(context: Context, category: String?, title: String?) =
        trackEvent(context, AnalyticsEventTracking.PRODUCT_DETAIL, category, "アクション", title)

    fun sendEventForProductDetailButton(context: Context, category: String?, action: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.PRODUCT_DETAIL, category, action, label)

    fun sendEventForProductDetailCall(context: Context, category: String?, action: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.PRODUCT_DETAIL, category, action, label)

    fun sendEventForProductDetailInquire(context: Context, category: String?, action: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.PRODUCT_DETAIL, category, action, label)

    fun sendEventForTelreTorFavorite(context: Context, title: String?, id: String?, pageId: String?) =
        trackEvent(context, AnalyticsEventTracking.TELRETOR_FAVORITE, title, "お気に入り", "$pageId-$id")

    /** A tap on the home-screen widget: the widget link's path is the label. */
    fun sendEventForWidgetTapped(context: Context, uri: Uri) =
        trackEvent(context, AnalyticsEventTracking.WIDGET, "ウィジェット", "タップ", uri.toString())

    fun sendEventGeoPushNotify(context: Context, body: String?) =
        trackEvent(context, AnalyticsEventTracking.GEO_PUSH, "ジオプッシュ", "通知", body)

    fun sendEventGeoPushOpen(context: Context, body: String?, date: Date?, id: String?) =
        trackEvent(context, AnalyticsEventTracking.GEO_PUSH, "ジオプッシュ", "開封", body, date = date, notificationId = id)

    fun sendEventPushOpen(context: Context, body: String?, date: Date?, id: String?) =
        trackEvent(context, AnalyticsEventTracking.PUSH, "プッシュ通知", "開封", body, date = date, notificationId = id)

    fun sendEventPushDetail(context: Context, body: String?, date: Date?, id: String?) =
        trackEvent(context, AnalyticsEventTracking.PUSH, "プッシュ通知", "詳細", body, date = date, notificationId = id)

    fun sendEventPushClose(context: Context, body: String?, date: Date?, id: String?) =
        trackEvent(context, AnalyticsEventTracking.PUSH, "プッシュ通知", "閉じる", body, date = date, notificationId = id)

    fun sendEventWeldeTorComplete(context: Context, analytics: YLAnalyticsEvent) =
        trackEvent(context, AnalyticsEventTracking.WELDETOR, analytics.category ?: analytics.screenName, analytics.action ?: "コンプリート", analytics.label, analytics.value?.toLongOrNull())

    fun sendEventWeldeTorPrizeDisplay(context: Context, analytics: YLAnalyticsEvent) =
        trackEvent(context, AnalyticsEventTracking.WELDETOR, analytics.category ?: analytics.screenName, analytics.action ?: "特典表示", analytics.label, analytics.value?.toLongOrNull())
}
