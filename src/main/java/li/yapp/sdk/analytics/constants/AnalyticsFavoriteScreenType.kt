package li.yapp.sdk.analytics.constants

/** Which favorites a favorites list shows; [screenName] is the name it is tracked under. */
enum class AnalyticsFavoriteScreenType(val screenName: String) {
    Coupon("お気に入りクーポン"),
    Shop("お気に入りショップ"),
    Mixed("お気に入り"),
}
