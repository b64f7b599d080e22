/*
 * Holds the SDK's fixed strings, floats and longs in one place: cache directory names, volume
 * levels, style lookup keys, cache size limits, a debug key, shared directory names, a time zone
 * ID and delays. Most values sit in the companion object, and one API name sits in a nested
 * object. Nothing here has state or behavior.
 */
package li.yapp.sdk.constant

/**
 * 定数管理クラス
 */
class Constants {
  /**
   * Each member is a const val on the companion, so callers write Constants.NAME without creating
   * an instance.
   */
  companion object {
    const val CACHE_DIR_TMP = "tmp"
    const val CACHE_DIR_POINT_CARD_VIDEO = "point_card_video_cache"
    const val CACHE_DIR_AR_VIDEO = "ar_video_cache"
    const val CACHE_DIR_AUTH_VIDEO = "login_video_cache"
    const val CACHE_DIR_VIDEO = "video_cache"
    const val CACHE_DIR_VIDEO_ROOT = "video"
    const val CACHE_DIR_MUSIC = "music_cache"
    const val CACHE_DIR_API_REQUEST = "request_cache"

    /**
     * These volumes match the cache groups above: point card, auth and plain video use 0F, while
     * AR video and music use 1F.
     */
    const val VOLUME_POINT_CARD_VIDEO = 0F
    const val VOLUME_AR_VIDEO = 1F
    const val VOLUME_AUTH_VIDEO = 0F
    const val VOLUME_MUSIC = 1F
    const val VOLUME_VIDEO = 0F

    const val IMAGE_KEY_BACKGROUND = "tableview-background"

    const val LOTTIE_HEART_ON = "lottie_heart_on.json"
    const val LOTTIE_HEART_OFF = "lottie_heart_off.json"

    /**
     * The hyphenated strings are names used as lookup keys, not the values themselves, so a
     * changed string no longer matches any key lookup that uses it.
     */
    const val DIMEN_KEY_LIST_BORDER_HEIGHT = "tableviewcell-margin"
    const val COLOR_KEY_LIST_BORDER = "tableviewcell-border-color"
    const val COLOR_KEY_LIST_BACKGROUND = "tableviewcell-background-color"
    const val COLOR_KEY_LIST_TITLE = "tableviewcell-text-color"
    const val COLOR_KEY_LIST_ACCESSORY = "tableviewcell-accessorytext-color"
    const val COLOR_KEY_LIST_BODY = "tableviewcell-detailtext-color"

    const val COLOR_KEY_FULLSCREEN_CLOSE_BUTTON_BACKGROUND = "full-screen-display-button-background"
    const val COLOR_KEY_FULLSCREEN_CLOSE_BUTTON_ICON = "full-screen-display-icon-color"
    const val COLOR_KEY_POPUP_CLOSE_BUTTON_BACKGROUND = "popup-display-button-background"
    const val COLOR_KEY_POPUP_CLOSE_BUTTON_ICON = "popup-display-icon-color"

    const val COLOR_KEY_NAVIGATION_BAR_BACKGROUND = "navigationbar-background-color"
    const val COLOR_KEY_NAVIGATION_BAR_IMAGE_BACKGROUND = "navigationbar-background"
    const val COLOR_KEY_NAVIGATION_BAR_TITLE = "navigationbar-title-color"
    const val COLOR_KEY_NAVIGATION_BAR_TITLE_SHADOW = "navigationbar-title-shadow-color"
    const val COLOR_KEY_NAVIGATION_BAR_IMAGE_TITLE = "navigationbar-title"
    const val COLOR_KEY_NAVIGATION_BAR_ITEM_TITLE = "navigationbar-back-item-title-color"
    const val COLOR_KEY_TABBAR_TINT = "tabbar-tint-color"
    const val COLOR_KEY_TABBAR_TEXT = "tabbar-title-color"
    const val COLOR_KEY_TABBAR_SELECTED_ITEM_TITLE = "tabbar-selected-item-title-color"

    const val BOOLEAN_KEY_TABBAR_TEXT_BOLD = "tabbar-title-bold"
    const val BOOLEAN_KEY_TABBAR_TEXT_HIDDEN = "tabbar-not-show-tabbar-text"
    const val ANIMATION_TYPE_KEY_TABBAR = "tabbar-animation-style-on-tapped"

    const val COLOR_KEY_TABLEVIEW_BACKGROUND = "tableview-background-color"

    const val STYLE_KEY_STATUS_BAR = "statusbar-style"

    /**
     * The directory limit is 1024³ bytes and the file limit is 100 × 1024² bytes. Since
     * 1_073_741_824 / 104_857_600 is about 10.24, ten files of the maximum size fit in the
     * directory.
     */
    const val MAX_SIZE_VIDEO_CACHE_DIR = 1_073_741_824L // 1GB
    const val MAX_SIZE_VIDEO_CACHE_FILE = 104_857_600L // 100MB

    const val DEBUG_CHECKBOX_KEY = "debug_use_request_cache_only"

    const val DIRECTORY_SHARED_VIDEOS = "videos"
    const val DIRECTORY_SHARED_IMAGES = "images"

    /**
     * This is an IANA zone ID, accepted by java.util.TimeZone and java.time.ZoneId.
     */
    const val TIME_ZONE_ID_JAPAN = "Asia/Tokyo"

    /**
     * The delays are in milliseconds and typed as Long, which suits APIs such as coroutine delay.
     */
    const val DELAY_MILLIS_500 = 500L
    const val DELAY_MILLIS_1000 = 1000L

    const val DELAY_MILLIS_1500 = 1500L
  }

  /**
   * As a nested object, ApiName is reached as Constants.ApiName.POINT_CARD2, not through the
   * companion.
   */
  object ApiName {
    const val POINT_CARD2 = "pointcard2"
  }
}
