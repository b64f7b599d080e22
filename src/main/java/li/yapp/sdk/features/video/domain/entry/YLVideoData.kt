package li.yapp.sdk.features.video.domain.entry

import li.yapp.sdk.model.gson.YLCategory

/**
 * The video list of a tab: its items and how the list is laid out and played.
 */
data class YLVideoData(
    val functionId: String,
    val categoryList: List<YLCategory>,
    val title: String,
    val contents: List<YLVideoContent>,
    val style: Style,
    val headerType: HeaderType,
    val headerVisibility: Boolean,
    val youtubePlayType: YoutubePlayType,
) {
    /**
     * The list layout; the feed gives its position ("0" list, "1" tiles). UNDEFINED is last, so
     * the header button cycles through the others only.
     */
    enum class Style {
        LIST,
        TILE,
        UNDEFINED,
    }

    /** The header: the style tabs, or the number of videos. */
    enum class HeaderType {
        TAB,
        VIDEO_COUNTS,
    }

    /** How a YouTube video is played: in the app's player or in the YouTube app. */
    enum class YoutubePlayType {
        IN_APP,
        YOUTUBE_APP,
    }
}
