package li.yapp.sdk.analytics.constants

/**
 * The kinds of event the app reports: the screen they happen on and the [key] the standard
 * trackers (Karte, Repro) record them under.
 */
enum class AnalyticsEventTracking(val screen: AnalyticsScreen, val key: String) {
    AR_RECOGNITION(AnalyticsScreen.AR, "ar_recognition"),
    AR_TAP(AnalyticsScreen.AR, "ar_tap"),
    ATOM(AnalyticsScreen.ATOM, "atom_event"),
    AUTH_LOGIN(AnalyticsScreen.AUTH, "auth_login"),
    AUTH_RESET_PASSWORD(AnalyticsScreen.AUTH, "auth_reset_password"),
    BOOK_DETAIL_PURCHASE(AnalyticsScreen.BOOK_DETAIL, "book_detail_purchase"),
    BOOK_DETAIL_READ(AnalyticsScreen.BOOK_DETAIL, "book_detail_read"),
    CODE_READER_READ(AnalyticsScreen.CODE_READER, "code_reader_read"),
    COUPON_FAVORITE(AnalyticsScreen.COUPON, "coupon_favorite"),
    COUPON_DETAIL_FAVORITE(AnalyticsScreen.COUPON_DETAIL_BASIC, "coupon_detail_favorite"),
    COUPON_DETAIL_USE(AnalyticsScreen.COUPON_DETAIL_BASIC, "coupon_detail_use"),
    COUPON_DETAIL_WEB_LINK(AnalyticsScreen.COUPON_DETAIL_BASIC, "coupon_detail_web_link"),
    EC_ADD_CART(AnalyticsScreen.EC_DETAIL, "ec_add_cart"),
    EC_COLOR_CHANGE(AnalyticsScreen.EC_DETAIL, "ec_color_change"),
    EC_IMAGE_EXPAND(AnalyticsScreen.EC_DETAIL, "ec_image_expand"),
    EC_MOVE_CART(AnalyticsScreen.EC_DETAIL, "ec_move_cart"),
    EC_SIZE_CHANGE(AnalyticsScreen.EC_DETAIL, "ec_size_change"),
    FAVORITE_LIST_ITEM(AnalyticsScreen.FAVORITE_LIST, "favorite_list_item"),
    FORM2(AnalyticsScreen.FORM2, "form2"),
    GPS_CHECKIN(AnalyticsScreen.OTHER, "gps_checkin"),
    HEALTHCARE_REWARD(AnalyticsScreen.HEALTH_CARE, "healthcare_reward"),
    LIKE(AnalyticsScreen.PR_MASTER, "like"),
    NOTIFICATION_DETAIL(AnalyticsScreen.NOTIFICATION, "notification_detail"),
    NOTIFICATION_OPEN(AnalyticsScreen.NOTIFICATION, "notification_open"),
    PHOTO_DETAIL_TOOLBAR(AnalyticsScreen.PHOTO_DETAIL, "photo_detail_toolbar"),
    PRODUCT_DETAIL(AnalyticsScreen.PRODUCT_DETAIL, "product_detail"),
    PUSH(AnalyticsScreen.OTHER, "push"),
    GEO_PUSH(AnalyticsScreen.OTHER, "geo_push"),
    TELRETOR_FAVORITE(AnalyticsScreen.BIO, "bio_favorite"),
    WELDETOR(AnalyticsScreen.WELDETOR, "stamp"),
    WIDGET(AnalyticsScreen.OTHER, "widget"),
    OTHER(AnalyticsScreen.OTHER, "event"),
}
