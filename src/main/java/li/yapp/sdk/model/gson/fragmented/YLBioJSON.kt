/*
 * Holds the Gson-mapped model of a feed whose entries are display cells, together with the code
 * that turns each entry's category appearance settings into ready-to-use Android values. Each
 * Entry combines fields parsed from JSON with in-memory transient state, and it builds a
 * CategoryAppearance from key/value strings read from `category`. The conversions produce colors,
 * Gravity flags, Typeface styles and scaled pixel arrays. The built appearance is cached on the
 * entry, and getViewType reads it. Generation (per entry, or for the whole feed through
 * Feed.generateEntryCategoryAppearance) should therefore run before entries are classified.
 */
package li.yapp.sdk.model.gson.fragmented

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.core.util.YLIOSCompatibility
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.exception.YLAppearanceException
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.model.gson.YLVideo

/**
 * Root object of the parsed response; the only state it adds to YLCommonJSON is the feed, and its
 * signature is derived from that feed.
 */
@Keep
open class YLBioJSON : YLCommonJSON() {

    /**
     * Starts as an empty Feed, so it is non-null even when the JSON has no feed object.
     */
    var feed: Feed = Feed()

    /**
     * One cell of the feed; it can nest further entries of the same type through `entry` and
     * carries its own carousel and category appearance.
     */
    @Keep
    open class Entry : YLEntry() {

        // Result codes of getViewType; IMAGE_TYPE_ELSE is the fallback when no specialised layout
        // applies.
        companion object {
            const val IMAGE_TYPE_ELSE = 0
            const val IMAGE_TYPE_IMAGE_ONLY = 1
            const val IMAGE_TYPE_TEXT_ONLY = 2
            const val IMAGE_TYPE_COUNTDOWN = 3
        }

        // Nullable, so an absent "likes" object stays null rather than becoming a zero count.
        @SerializedName("likes")
        var likes: Like? = null

        // An empty string means no publish text; hasText treats any non-empty value as text.
        var published = ""

        var video: YLVideo = YLVideo()

        @SerializedName("expiration-date")
        var expirationDate = ""

        @SerializedName("summary-used")
        var summaryUsed = ""

        // Child entries of the same type, for example carousel items; the default is an empty
        // list, so iteration needs no null check.
        var entry: List<Entry> = arrayListOf()

        // Gson fills this from the "appearance" object; the default instance supplies the field
        // defaults when it is absent.
        var appearance: CarouselAppearance =
            CarouselAppearance()

        // Fields marked @Transient are skipped by Gson, so this scroll state lives only in memory
        // and resets to 0 on every parse.
        @Transient
        var carouselScrollPosition: Int = 0

        @Transient
        var carouselScrollOffset: Int = 0

        // Nullable so that "not yet decided" (null) stays distinct from an explicit false.
        @Transient
        var isCarouselAutoScroll: Boolean? = null

        var placeholder = ""

        // Transient user input kept with the entry; it is never read from or written to JSON.
        @Transient
        var searchText: String = ""

        // @field:SerializedName puts the annotation on the backing field, which is what Gson reads
        // for constructor properties.
        data class Like(
            @field:SerializedName("count")
            val count: Int,
            @field:SerializedName("is_liked")
            val isLiked: Boolean
        )

        // Carousel behaviour flags are kept as Ints, as they arrive in the JSON, not as Booleans.
        @Keep
        class CarouselAppearance {

            var loop: Int = 0

            @SerializedName(value = "auto-scroll")
            var autoScroll: Int = 0

            /**
             * Defaults to 5 when the JSON omits "auto-scroll-time-interval".
             */
            @SerializedName(value = "auto-scroll-time-interval")
            var autoScrollTimeInterval: Int = 5

            var background: CarouselBackground? = null

            var paging: Int = 0

            @SerializedName(value = "vertical-align")
            var verticalAlign: Int = 0
        }

        // Resolved styling for a cell; -1 marks an unset size, alignment or gravity, and
        // Color.TRANSPARENT marks an unset color, until generateCategoryAppearance overwrites
        // them.
        @Keep
        class CategoryAppearance(
            var margin: IntArray = IntArray(0),
            var padding: IntArray = IntArray(0),
            @SerializedName("border_width") var borderWidth: IntArray = IntArray(0),
            @SerializedName("border_color") var borderColor: Int = Color.TRANSPARENT,
            @SerializedName("text_color") var textColor: Int = Color.TRANSPARENT,
            @SerializedName("text_font_size") var textFontSize: Float = -1.toFloat(),
            @SerializedName("text_align") var textAlign: Int = -1,
            @SerializedName("detailtext_color") var detailTextColor: Int = Color.TRANSPARENT,
            @SerializedName("detailtext_font_size") var detailTextFontSize: Float = -1.toFloat(),
            @SerializedName("detailtext_align") var detailTextAlign: Int = -1,
            @SerializedName("primary_column_width_fraction") var primaryColumnWidthFraction: Float = -1.toFloat(),
            @SerializedName("width_fraction") var widthFraction: Float = -1.toFloat(),
            @SerializedName("background_color") var backgroundColor: Int = Color.TRANSPARENT,
            @SerializedName("accessorytext_font_size") var accessoryTextFontSize: Float = -1.toFloat(),
            @SerializedName("accessorytext_align") var accessoryTextAlign: Int = -1,
            @SerializedName("accessorytext_color") var accessoryTextColor: Int = Color.TRANSPARENT,
            @SerializedName("text_font_style") var textFontStyle: Int = 0,
            @SerializedName("detailtext_font_style") var detailTextFontStyle: Int = 0,
            @SerializedName("cell_corner_radius") var cellCornerRadius: Int = 0,
            @SerializedName("cell_elevation") var cellElevation: Int = 0,
            @SerializedName("image_corner_radius") var imageCornerRadius: Int = 0,
            @SerializedName("text_gravity") var textGravity: Int = -1,
            @SerializedName("detailtext_gravity") var detailTextGravity: Int = -1,
            @SerializedName("accessoryext_gravity") var accessoryextGravity: Int = -1,
            @SerializedName("background_repeat") var backgroundRepeat: Int = 1,
            var likeIconType: String = "",
            var likeIconWidthFraction: Float = 0.toFloat(),
            var likeIconTintColor: Int = Color.TRANSPARENT,
            var likeIconBorderColor: Int = Color.TRANSPARENT
        ) {
            // Alignment codes that the when blocks in generateCategoryAppearance compare against;
            // any other value maps to start alignment.
            companion object {
                var TEXT_ALIGN_LEFT = 0
                var TEXT_ALIGN_CENTER = 1
                var TEXT_ALIGN_RIGHT = 2
            }
        }

        // Transient, so it is null after parsing; generateCategoryAppearance sets it, and once set
        // it is never rebuilt.
        @Transient
        var categoryAppearance: CategoryAppearance? = null

        // Builds the appearance on first use and returns it. Any exception during building is
        // reported to New Relic, together with the current (still null) field, and is rethrown as
        // YLAppearanceException.
        fun getCategoryAppearance(context: Context): CategoryAppearance {

            try {
                // A no-op when the appearance is already cached, so repeated calls cost nothing.
                generateCategoryAppearance(context)
            } catch (e: Exception) {
                // The reported data is normally null here, because the field is assigned only at
                // the end of a successful build.
                NewRelic.recordHandledException(
                    e, mapOf(
                        "errorNo" to "202311-287",
                        "data" to categoryAppearance
                    )
                )
                throw YLAppearanceException(e)
            }

            // Defensive: after a successful build the field is set, so this throw covers only an
            // unexpected null.
            return categoryAppearance ?: throw YLAppearanceException(
                Exception(
                    "generateCategoryAppearance was executed, but" +
                            "categoryAppearance is Null"
                )
            )
        }

        // True only when an image link exists and its href is non-empty; a link with an empty href
        // counts as no link.
        private fun hasImageLink() = findImageLink()?.href?.isNotEmpty() == true

        // A null or empty video source counts as no video.
        private fun hasVideo() = !video._src.isNullOrEmpty()

        // Reads each appearance key from `category` and stores the converted values. A missing key
        // keeps the CategoryAppearance default or sets an explicit fallback. Malformed color
        // strings (Color.parseColor) or number strings (toFloat/toInt) throw out of this method.
        fun generateCategoryAppearance(context: Context) {

            // Makes generation idempotent, so Feed.generateEntryCategoryAppearance and
            // getCategoryAppearance can both call it safely.
            if (categoryAppearance != null) {
                // すでにcategoryAppearanceが生成されている場合は何もしない
                return
            }

            // 縮尺比
            val widthRatio = YLIOSCompatibility.widthRatio(context)

            // A throwaway TextView, used only to read the platform's default text size (in pixels)
            // and default text color as fallbacks.
            val textView = TextView(context)

            // テキストサイズデフォルト値
            val defaultTextSize: Float = textView.textSize

            // テキストカラーデフォルト値
            val defaultTextColor: Int = textView.textColors.defaultColor

            // Built in a local and assigned only at the end, so a failure partway through leaves
            // the field null and a later call retries from scratch.
            val categoryAppearance = CategoryAppearance()
            // Margin and padding are scaled by widthRatio when converted from CSS-style position
            // strings.
            if (category.hasCategoryAppearance(context, "margin")) {
                categoryAppearance.margin = YLStringUtil.cssPositionToAndroidPosition(
                    category.getCategoryAppearance(
                        context,
                        "margin"
                    ), widthRatio.toFloat()
                )
            }
            if (category.hasCategoryAppearance(context, "padding")) {
                categoryAppearance.padding = YLStringUtil.cssPositionToAndroidPosition(
                    category.getCategoryAppearance(
                        context,
                        "padding"
                    ), widthRatio.toFloat()
                )
            }
            // Border width is converted with factor 1f, so unlike margin and padding it is not
            // scaled by widthRatio.
            if (category.hasCategoryAppearance(context, "border-width")) {
                categoryAppearance.borderWidth = YLStringUtil.cssPositionToAndroidPosition(
                    category.getCategoryAppearance(
                        context,
                        "border-width"
                    ), 1f
                )
            }
            // Only set when present; otherwise borderColor stays Color.TRANSPARENT from the
            // constructor default.
            if (category.hasCategoryAppearance(context, "border-color")) {
                categoryAppearance.borderColor = Color.parseColor(
                    category.getCategoryAppearance(
                        context,
                        "border-color"
                    )
                )
            }
            if (category.hasCategoryAppearance(context, "text-color")) {
                categoryAppearance.textColor = Color.parseColor(
                    category.getCategoryAppearance(
                        context,
                        "text-color"
                    )
                )
            } else {
                categoryAppearance.textColor = defaultTextColor
            }
            // The parsed value is stored as is, with no widthRatio or density scaling; if the key
            // is present but its value is null, textFontSize keeps the constructor's -1.
            if (category.hasCategoryAppearance(context, "text-font-size")) {
                category.getCategoryAppearance(context, "text-font-size")
                    ?.toFloat()
                    ?.let {
                        categoryAppearance.textFontSize = it
                    }
            } else {
                categoryAppearance.textFontSize = defaultTextSize

            }
            // Only the exact string "bold" gives Typeface.BOLD; values such as "Bold" or "700"
            // fall back to NORMAL.
            if (category.hasCategoryAppearance(context, "text-font-weight")) {
                if ("bold" == category.getCategoryAppearance(
                        context,
                        "text-font-weight"
                    )
                ) {
                    categoryAppearance.textFontStyle = Typeface.BOLD
                } else {
                    categoryAppearance.textFontStyle = Typeface.NORMAL
                }
            } else {
                categoryAppearance.textFontStyle = Typeface.NORMAL
            }
            // The numeric code is parsed first and then mapped to gravity; if the key exists but
            // its value is null, textAlign stays -1 and the else branch picks start alignment.
            if (category.hasCategoryAppearance(context, "text-align")) {
                category.getCategoryAppearance(context, "text-align")
                    ?.toInt()
                    ?.let {
                        categoryAppearance.textAlign = it
                    }

                // For example, "2" gives TEXT_ALIGN_RIGHT, which becomes CENTER_VERTICAL or END,
                // while "5" falls to the else branch and becomes CENTER_VERTICAL or START.
                when (categoryAppearance.textAlign) {
                    CategoryAppearance.TEXT_ALIGN_LEFT -> {
                        categoryAppearance.textGravity = Gravity.CENTER_VERTICAL or Gravity.START
                    }

                    CategoryAppearance.TEXT_ALIGN_CENTER -> {
                        categoryAppearance.textGravity = Gravity.CENTER
                    }

                    CategoryAppearance.TEXT_ALIGN_RIGHT -> {
                        categoryAppearance.textGravity = Gravity.CENTER_VERTICAL or Gravity.END
                    }

                    else -> {
                        categoryAppearance.textGravity = Gravity.CENTER_VERTICAL or Gravity.START
                    }

                }
            } else {
                // 未指定のときは左寄せ
                categoryAppearance.textGravity = Gravity.CENTER_VERTICAL or Gravity.START
            }
            if (category.hasCategoryAppearance(context, "detailtext-color")) {
                categoryAppearance.detailTextColor = Color.parseColor(
                    category.getCategoryAppearance(
                        context,
                        "detailtext-color"
                    )
                )
            } else {
                categoryAppearance.detailTextColor = defaultTextColor
            }
            if (category.hasCategoryAppearance(
                    context, "detailtext-font-size"
                )
            ) {
                category.getCategoryAppearance(
                    context,
                    "detailtext-font-size"
                )?.toFloat()?.let {
                    categoryAppearance.detailTextFontSize = it
                }
            } else {
                categoryAppearance.detailTextFontSize =
                    defaultTextSize
            }
            if (category.hasCategoryAppearance(context, "detailtext-font-weight")) {
                if ("bold" == category.getCategoryAppearance(
                        context,
                        "detailtext-font-weight"
                    )
                ) {
                    categoryAppearance.detailTextFontStyle = Typeface.BOLD
                } else {
                    categoryAppearance.detailTextFontStyle = Typeface.NORMAL
                }
            } else {
                categoryAppearance.detailTextFontStyle = Typeface.NORMAL
            }
            if (category.hasCategoryAppearance(context, "detailtext-align")) {
                category.getCategoryAppearance(context, "detailtext-align")
                    ?.toInt()
                    ?.let {
                        categoryAppearance.detailTextAlign = it
                    }
                when (categoryAppearance.detailTextAlign) {
                    CategoryAppearance.TEXT_ALIGN_LEFT -> {
                        categoryAppearance.detailTextGravity = Gravity.CENTER_VERTICAL or Gravity.START
                    }

                    CategoryAppearance.TEXT_ALIGN_CENTER -> {
                        categoryAppearance.detailTextGravity = Gravity.CENTER
                    }

                    CategoryAppearance.TEXT_ALIGN_RIGHT -> {
                        categoryAppearance.detailTextGravity = Gravity.CENTER_VERTICAL or Gravity.END
                    }

                    else -> {
                        categoryAppearance.detailTextGravity = Gravity.CENTER_VERTICAL or Gravity.START
                    }

                }
            } else {
                categoryAppearance.detailTextGravity = Gravity.CENTER_VERTICAL or Gravity.START
            }
            // A missing value falls back to 1f, which getViewType needs for the image-only and
            // text-only layouts.
            if (category.hasCategoryAppearance(
                    context, "primary-column-width-fraction"
                )
            ) {
                category.getCategoryAppearance(
                    context,
                    "primary-column-width-fraction"
                )?.toFloat()?.let {
                    categoryAppearance.primaryColumnWidthFraction = it
                }
            } else {
                // プライマリカラムの幅比率が未指定であれば、1とする。
                categoryAppearance.primaryColumnWidthFraction = 1f
            }
            if (category.hasCategoryAppearance(
                    context, "width-fraction"
                )
            ) {
                category.getCategoryAppearance(context, "width-fraction")
                    ?.toFloat()?.let {
                        categoryAppearance.widthFraction = it
                    }
            } else {
                // 未指定のときは幅いっぱい
                categoryAppearance.widthFraction = 1f
            }
            if (category.hasCategoryAppearance(context, "background-color")) {
                categoryAppearance.backgroundColor = Color.parseColor(
                    category.getCategoryAppearance(
                        context,
                        "background-color"
                    )
                )
            } else {
                categoryAppearance.backgroundColor = Color.TRANSPARENT
            }
            if (category.hasCategoryAppearance(
                    context, "accessorytext-color"
                )
            ) {
                categoryAppearance.accessoryTextColor = Color.parseColor(
                    category.getCategoryAppearance(
                        context,
                        "accessorytext-color"
                    )
                )
            } else {
                categoryAppearance.accessoryTextColor = defaultTextColor
            }
            if (category.hasCategoryAppearance(
                    context, "accessorytext-font-size"
                )
            ) {
                category.getCategoryAppearance(
                    context,
                    "accessorytext-font-size"
                )?.toFloat()?.let {
                    categoryAppearance.accessoryTextFontSize = it
                }
            } else {
                categoryAppearance.accessoryTextFontSize = defaultTextSize
            }
            if (category.hasCategoryAppearance(
                    context, "accessorytext-align"
                )
            ) {
                category.getCategoryAppearance(
                    context,
                    "accessorytext-align"
                )
                    ?.toInt()
                    ?.let {
                        categoryAppearance.accessoryTextAlign = it
                    }
                when (categoryAppearance.accessoryTextAlign) {
                    CategoryAppearance.TEXT_ALIGN_LEFT -> {
                        categoryAppearance.accessoryextGravity = Gravity.CENTER_VERTICAL or Gravity.START
                    }

                    CategoryAppearance.TEXT_ALIGN_CENTER -> {
                        categoryAppearance.accessoryextGravity = Gravity.CENTER
                    }

                    CategoryAppearance.TEXT_ALIGN_RIGHT -> {
                        categoryAppearance.accessoryextGravity = Gravity.CENTER_VERTICAL or Gravity.END
                    }

                    else -> {
                        categoryAppearance.accessoryextGravity = Gravity.CENTER_VERTICAL or Gravity.START
                    }

                }
            } else {
                categoryAppearance.accessoryextGravity = Gravity.CENTER_VERTICAL or Gravity.START
            }
            // Only overrides the constructor default of 1 when the key is present.
            if (category.hasCategoryAppearance(
                    context, "background-repeat"
                )
            ) {
                category.getCategoryAppearance(
                    context,
                    "background-repeat"
                )
                    ?.toInt()
                    ?.let {
                        categoryAppearance.backgroundRepeat = it
                    }
            }
            // Stored as the raw integer; no density scaling is applied, unlike cell-elevation.
            if (category.hasCategoryAppearance(
                    context, "cell-corner-radius"
                )
            ) {
                category.getCategoryAppearance(
                    context,
                    "cell-corner-radius"
                )
                    ?.toInt()
                    ?.let {
                        categoryAppearance.cellCornerRadius = it
                    }
            }
            // Treated as dp: multiplied by the screen density, then truncated to Int. For example,
            // "3" at density 2.75 gives 8.25, which becomes 8.
            if (category.hasCategoryAppearance(context, "cell-elevation")) {
                category.getCategoryAppearance(context, "cell-elevation")
                    ?.toFloat()?.times(context.resources.displayMetrics.density)?.toInt()?.let {
                        categoryAppearance.cellElevation = it

                    }
            }
            if (category.hasCategoryAppearance(
                    context, "image-corner-radius"
                )
            ) {
                category.getCategoryAppearance(
                    context,
                    "image-corner-radius"
                )
                    ?.toInt()
                    ?.let {
                        categoryAppearance.imageCornerRadius = it
                    }
            }
            // The like-icon settings below are only set when present; otherwise they keep the
            // defaults of "", 0f and Color.TRANSPARENT.
            if (category.hasCategoryAppearance(
                    context, "like-icon-type"
                )
            ) {
                category.getCategoryAppearance(
                    context,
                    "like-icon-type"
                )?.let {
                    categoryAppearance.likeIconType = it
                }
            }
            if (category.hasCategoryAppearance(
                    context, "like-icon-width-fraction"
                )
            ) {
                category.getCategoryAppearance(
                    context,
                    "like-icon-width-fraction"
                )?.toFloat()?.let {
                    categoryAppearance.likeIconWidthFraction = it
                }
            }
            if (category.hasCategoryAppearance(
                    context, "like-icon-border-color"
                )
            ) {
                categoryAppearance.likeIconBorderColor = Color.parseColor(
                    category.getCategoryAppearance(
                        context,
                        "like-icon-border-color"
                    )
                )
            }
            if (category.hasCategoryAppearance(
                    context, "like-icon-tint-color"
                )
            ) {
                categoryAppearance.likeIconTintColor = Color.parseColor(
                    category.getCategoryAppearance(
                        context,
                        "like-icon-tint-color"
                    )
                )
            }

            // Publishing the fully built object in one assignment means readers never see a
            // partially filled appearance.
            this.categoryAppearance = categoryAppearance
        }

        // Classifies the cell layout; the checks run in order, so a countdown cell wins over every
        // other case. Without a generated appearance, primaryColumnWidthFraction is null, so only
        // COUNTDOWN or ELSE can result.
        fun getViewType(): Int {
            val primaryColumnWidthFraction = categoryAppearance?.primaryColumnWidthFraction

            return when {
                // Example: an entry with an image, no text, no image link and fraction 1.0 gives
                // IMAGE_TYPE_IMAGE_ONLY; the same entry with fraction 0.5 gives IMAGE_TYPE_ELSE.
                isCountDown() -> IMAGE_TYPE_COUNTDOWN
                (hasImage() || hasVideo())
                        && primaryColumnWidthFraction == 1.0f
                        && !hasText() && !hasImageLink() && !isSearchBar() -> IMAGE_TYPE_IMAGE_ONLY

                // Text-only needs text and no image, video or image link, plus the exact
                // full-width fraction of 1.0 and no search bar.
                hasText() && !hasImage() && !hasVideo() && !hasImageLink()
                        && primaryColumnWidthFraction == 1.0f && !isSearchBar() -> IMAGE_TYPE_TEXT_ONLY

                else -> IMAGE_TYPE_ELSE
            }
        }

        /**
         * 画像を持っているか。
         */
        fun hasImage(): Boolean = contentImageUrl.isNotEmpty()

        // Extends the base check, so an entry whose only content is a published value still counts
        // as having text.
        override fun hasText(): Boolean = super.hasText() || published.isNotEmpty()

        fun isCountDown() = cellType == "countdown"

        fun isSearchBar() = cellType == "searchbar"

        // An entry counts as valid when it has any one of text, a non-empty image link, an image
        // or a video.
        fun isValid(): Boolean = hasText() || hasImageLink() || hasImage() || hasVideo()

        // Background of a carousel; the color stays a string and is converted only when read.
        @Keep
        class CarouselBackground {
            var image: YLContent? = null

            // The default parses to a fully transparent color.
            var color: String = "#00000000"

            var repeat: Int = 0

            // 色文字列をカラー値に変換したもの
            @JvmName("getColor")
            fun getColorInt(): Int {
                // Parses on every call and throws IllegalArgumentException for a string that
                // Color.parseColor cannot read.
                return Color.parseColor(color)
            }
        }
    }

    /**
     * The signature is simply the feed's updated value rendered as text.
     */
    override fun signature(): String {
        return feed.updated.toString()
    }

    /**
     * Feed whose entries are of type Entry; it adds an icon, analytics data and bulk appearance
     * generation.
     */
    @Keep
    class Feed : YLFeed<Entry>() {
        var icon: String? = null

        var analytics: YLAnalyticsEvent? = null

        /**
         * Builds each entry's appearance in list order; entries that already have one are skipped,
         * and an exception from one entry stops the loop, leaving later entries without an
         * appearance.
         */
        fun generateEntryCategoryAppearance(context: Context) =
            entry.forEach { it.generateCategoryAppearance(context) }
    }
}
