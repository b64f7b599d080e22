/*
 * Sends one event to the data hub proxy, Firebase, Karte, Repro and AppsFlyer, in that order. When
 * a date is given, its Tokyo-time string can prefix the label. The first two targets are skipped
 * whenever AnalyticsManager holds null for them.
 */
package li.yapp.sdk.analytics

import android.content.Context
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.support.YLAppsFlyer
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLRepro
import java.util.Date
import java.util.TimeZone

/**
 * Event trackingを各SDKに送信する
 * @param date　指定された場合はラベルの先頭に付与する日付
 * @param category　イベントのカテゴリ
 * @param action　イベントのアクション
 * @param label　イベントのラベル
 * @param value　イベントの値
 * @param analyticsEventTracking イベントの種類（画面とキー）
 * @param extendedEventParameter Firebase Analytics用の追加パラメータ
 * @param context Karte・AppsFlyerの送信に使用
 */
suspend fun trackEvent(
    date: Date?,
    category: String,
    action: String,
    label: String?,
    value: Long?,
    analyticsEventTracking: AnalyticsEventTracking,
    extendedEventParameter: FirebaseAnalyticsProxy.ExtendedEventParameter,
    context: Context
) {
    // The date is formatted in the Tokyo zone whatever the device zone is; a null date leaves
    // dateString null.
    val dateString = date?.let {
        YLISO8601Date.getDateStringSeparateSlash(
            it,
            TimeZone.getTimeZone("Asia/Tokyo")
        )
    }
    // With a date, the label becomes "<date> <label>", or "<date> " with a trailing space when
    // label is null. Without a date the label passes through unchanged, null included.
    val newLabel = dateString?.let {
        "$it ${label ?: ""}"
    } ?: label

    AnalyticsManager.yappliDataHubProxy?.sendEventTracking(
        category,
        action,
        newLabel,
        value
    )

    AnalyticsManager.firebaseAnalyticsProxy?.sendEvent(
        analyticsEventTracking.screen,
        category,
        action,
        newLabel,
        value,
        extendedEventParameter
    )
    // Karte and Repro get the undated label and leave out null keys. Only Repro also receives the
    // date, as its own "date" entry.
    YLKarteTracker.track(context, analyticsEventTracking.key, buildMap {
        put("category", category)
        put("action", action)
        label?.let { put("label", it) }
        value?.let { put("value", it) }
    })
    YLRepro.track(analyticsEventTracking.key, buildMap {
        put("category", category)
        put("action", action)
        label?.let { put("label", it) }
        value?.let { put("value", it) }
        dateString?.let { put("date", it) }
    })
    // A missing label or value goes to AppsFlyer as an empty string.
    YLAppsFlyer.sendEvent(
        context,
        category,
        action,
        newLabel ?: "",
        value?.toString() ?: ""
    )
}
