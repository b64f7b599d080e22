/*
 * Turns a parsed coupon feed into the list of display cells for the coupon screen. invoke goes
 * through the feed entries in order and asks the use case's repository for the domain coupon of
 * each one. Entries that are unavailable or already ended are dropped. For the rest it derives
 * visibility flags, colours, countdown text and the used state from the entry's parsed category,
 * the coupon itself and feed-level fields. It then writes these into a YLCouponCell and its
 * DesignConfig through their value holders. The saved-ID list given at construction is only read,
 * to mark each cell as saved.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import android.graphics.Color
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.YLCouponData
import li.yapp.sdk.model.gson.YLLink

/**
 * couponIds holds the IDs of coupons already saved. useCase supplies the repository that builds
 * each coupon and the application used for string resources, category parsing and the registration
 * check.
 */
internal class CouponDataMapper(
    private val couponIds: List<String>,
    private val useCase: YLCouponUseCase
) {
    /**
     * The result keeps feed order and carries the feed title and id unchanged, even when no entry
     * passes the filters.
     */
    suspend fun invoke(json: YLCouponJSON): YLCouponData {
        val couponList = ArrayList<YLCouponCell>()
        // Without an updated value no coupon is built, so the result has an empty list but still
        // carries the feed's title and id.
        val updated = json.feed.updated ?: return YLCouponData(couponList, json.feed.title, json.feed.id)

        // Only links whose rel is exactly "alternate" are kept, and the same list is handed to
        // every cell.
        val alternateLinks = json.feed.link.filter { it.rel == "alternate" }

        // The style is computed once from the feed-level categories and applies to all entries.
        val cs = YLCouponJSON.CouponStyle.getStyleFromCategories(json.feed.category)

        for (entry in json.feed.entry) {
            val couponId = entry.id
            // 取得済みかを確認
            val isSaved = couponIds.contains(couponId)

            // The feed's updated value goes in with the entry, so every coupon in one call is
            // built against the same timestamp.
            val coupon = useCase.repository.getCoupon(entry, updated)

            // 利用期間固定かつ、利用期間外はクーポン未配信と扱う
            if (coupon.isAvailable() && !coupon.isEnd()) {
                val category = entry.getParsedCategory(useCase.application)

                // クーポン固有の設定項目をセット
                val margin = category.margin
                val imageUrl = entry.content?.src ?: ""
                // The content image and the text-only background are mutually exclusive: an empty
                // src gives GONE here and VISIBLE for the text-only image.
                val imageVisibility = if (imageUrl.isEmpty()) View.GONE else View.VISIBLE
                val textOnlyImageUrl = entry.category.getCategoryAppearance(useCase.application, "background-image")
                val textOnlyImageVisibility = if (imageUrl.isEmpty()) View.VISIBLE else View.GONE
                val title = entry.title
                // クーポン画像がないときのみ、タイトルのテキストを白色で表示
                val titleColor = category.titleColor
                val titleNoImageColor = YLCouponUseCase.COLOR_WHITE
                val titleBackgroundColor = category.backgroundColor
                // The title is shown only when both a title and an image exist. With no image, the
                // title is hidden here.
                val titleVisibility = if (title.isEmpty() || imageUrl.isEmpty()) View.GONE else View.VISIBLE
                // The ".png" which placed at end of string should be replaced by -selected.png
                val favoriteSelectedIconURL = if (json.feed.icon.isEmpty()) {
                    ""
                } else {
                    // If the icon does not end in ".png", replaceFirst finds no match and the icon
                    // URL is returned unchanged.
                    Pattern.compile("\\.png$").matcher(json.feed.icon).replaceFirst("-selected.png")
                }
                // スタイルのフラグ4でお気に入りを表示
                val favoriteVisibility = if (cs.has(4)) View.VISIBLE else View.GONE
                // The category flags are integers, and only the value 1 counts as true.
                val countdown = category.countdown == 1
                val inCountdown = category.inCountdown == 1
                val countDownRemainSeconds = category.countdownLimitationSec
                val countDownInitialRemainSeconds = category.countdownRemainingSec
                // In an active countdown only the category's used flag counts. A consumable
                // category is used if either the coupon or the category says so. Otherwise the
                // coupon alone decides.
                val used = if (countdown) {
                    if (inCountdown) { category.used } else { coupon.isUsed() }
                } else if (category.consumable == 1) {
                    coupon.isUsed() || category.used
                } else {
                    coupon.isUsed()
                }

                val expirationBackgroundColor = YLCouponUseCase.COLOR_WHITE_BACKGROUND
                val expirationDateLabel = json.feed.subtitle

                val expirationDateLabelColor = YLCouponUseCase.COLOR_EXPIRATION_LABEL
                val expirationDateColor: Int
                val remainSeconds = countDownInitialRemainSeconds
                // Integer division drops partial days: 90000 seconds give 1 day and 80000 give 0.
                val remainDays = remainSeconds / 86400
                val cdThumbImage = entry.countdown.content.src
                val cdThumbTitle = entry.countdown.title
                val validCdThumbImage = cdThumbImage.isNotEmpty()
                val validCdThumbTitle = cdThumbTitle.isNotEmpty()
                // Whether the remaining countdown time is shown depends on thumbnail image and
                // title presence, the countdown limit and the category expiration.
                val needCountDownRemain = CouponUseCaseUtils.needCountDownRemain(validCdThumbImage, validCdThumbTitle, countDownRemainSeconds, category.expiration)
                val expirationMessage: String
                // Example for an active countdown: 3725 seconds give 0 days, 1 hour, 2 minutes and
                // 5 seconds, formatted with coupon_remain_hours. 90000 seconds with a limit of 0
                // or more give coupon_remain_days with 1. With a limit of -1, the coupon's own
                // expired message is used instead.
                if (countdown && inCountdown && needCountDownRemain) {
                    val remainSeconds = countDownInitialRemainSeconds % 60
                    val remainMinutes = countDownInitialRemainSeconds / 60 % 60
                    val remainHours = countDownInitialRemainSeconds / 3600 % 24
                    expirationMessage = if (remainDays <= 0) {
                        useCase.application.getString(R.string.coupon_remain_hours, remainHours, remainMinutes, remainSeconds)
                    } else {
                        if (-1 < countDownRemainSeconds) {
                            useCase.application.getString(R.string.coupon_remain_days, remainDays)
                        } else {
                            coupon.getExpiredMessage() ?: ""
                        }
                    }
                } else {
                    expirationMessage = coupon.getExpiredMessage() ?: ""
                }
                // 残り時間で表示色を判断する
                // 残り時間が24時間未満になったら短時間用の色に変える
                if (coupon.getType() == YLCoupon.Type.REMAIN && coupon.getRemain() < 86400000 ||
                    (countdown && inCountdown && needCountDownRemain && countDownInitialRemainSeconds < 86400)) {
                    expirationDateColor = YLCouponUseCase.COLOR_EXPIRATION_DATE_SHORT_TIME
                } else {
                    expirationDateColor = YLCouponUseCase.COLOR_EXPIRATION_DATE
                }
                val expirationDate = expirationMessage

                val usedLabelColor = YLCouponUseCase.COLOR_EXPIRATION_DATE
                val usedLabelColorShortTime = YLCouponUseCase.COLOR_EXPIRATION_DATE_SHORT_TIME

                val usedLabelTextColor = YLCouponUseCase.COLOR_TEXT_DARK
                // A formatter is built from the localized pattern only for used coupons.
                // getLastUsedDate() is read as milliseconds since the epoch, because that is what
                // Date takes.
                val usedDate = if (used) { SimpleDateFormat(useCase.application.getString(R.string.coupon_used_date_format)).format(Date(coupon.getLastUsedDate())) } else { "" }
                val usedDateColor = YLCouponUseCase.COLOR_TEXT_GRAY
                val usedLabelText = json.feed.state.usedText
                val expiredLabelText = json.feed.state.expiredText
                // INVISIBLE keeps the used label's layout space, unlike the GONE used elsewhere.
                val usedVisibility = if (used) { View.VISIBLE } else { View.INVISIBLE }
                // Used takes precedence over the registration overlay, so a used coupon from an
                // unregistered user gets the shadow colour.
                val maskColor = if (used) {
                    YLCouponUseCase.COLOR_SHADOW
                } else if (category.registrationRequired && !YLDefaultManager(useCase.application).registered) {
                    YLCouponUseCase.COLOR_OVERLAY
                } else {
                    Color.TRANSPARENT
                }
                val shadowColor = YLCouponUseCase.COLOR_SHADOW
                val overlayColor = YLCouponUseCase.COLOR_OVERLAY
                // The mask is visible exactly when a non-transparent colour was chosen above.
                val maskVisibility = if (maskColor != Color.TRANSPARENT) { View.VISIBLE } else { View.GONE }
                val registrationRequired = category.registrationRequired
                val registrationBackgroundColor = YLCouponUseCase.COLOR_TEXT_WHITE_TRANSLUCENT
                val registrationMessageColor = YLCouponUseCase.COLOR_TEXT_MEDIUM
                val registrationLinkColor = YLCouponUseCase.COLOR_TEXT_DARK_BACKGROUND
                // The registration prompt stays hidden for a used coupon, even if registration is
                // still required and missing.
                val registrationVisibility = if (!used && registrationRequired && !YLDefaultManager(useCase.application).registered) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Falls back to an empty YLLink when the entry has no links, so the cell always
                // receives one.
                val selfLink = entry.link.firstOrNull() ?: YLLink()
                // -1 is passed only for an active countdown whose limit is -1 and which has at
                // least one whole day left. Example: limit -1 with 2 days left gives -1, while
                // 3600 seconds left gives 3600.
                val countdownRemainingSeconds = if (countdown && inCountdown) {
                    if (-1 == countDownRemainSeconds && 0 < remainDays) {
                        // 利用期間固定
                        -1
                    } else {
                        countDownInitialRemainSeconds
                    }
                } else {
                    countDownInitialRemainSeconds
                }

                // Four colours go in through the constructor, and the rest are pushed into the
                // config's value holders afterwards.
                val designConf = YLCouponCell.DesignConfig(
                    usedLabelColor,
                    usedLabelColorShortTime,
                    shadowColor,
                    overlayColor
                ).apply {
                    this.titleBackgroundColor.value = titleBackgroundColor
                    this.titleColor.value = titleColor
                    this.titleNoImageColor.value = titleNoImageColor
                    this.expirationBackgroundColor.value = expirationBackgroundColor
                    this.expirationLabelColor.value = expirationDateLabelColor
                    this.expirationDateColor.value = expirationDateColor
                    this.usedLabelColor.value = usedLabelTextColor
                    this.usedDateColor.value = usedDateColor
                    this.maskColor.value = maskColor
                    this.registrationBackgroundColor.value = registrationBackgroundColor
                    this.registrationMessageColor.value = registrationMessageColor
                    this.registrationLinkColor.value = registrationLinkColor
                }

                // The arguments are positional, so their order must match the YLCouponCell
                // constructor exactly.
                val couponCell = YLCouponCell(
                    coupon,
                    isSaved,
                    margin,
                    json.feed.icon,
                    favoriteSelectedIconURL,
                    countdown,
                    inCountdown,
                    countdownRemainingSeconds,
                    needCountDownRemain,
                    usedLabelText,
                    expiredLabelText,
                    registrationRequired,
                    alternateLinks,
                    selfLink,
                    designConf

                ).apply {
                    this.imageUrl.value = imageUrl
                    this.imageVisibility.value = imageVisibility

                    this.textOnlyImageUrl.value = textOnlyImageUrl
                    this.textOnlyImageVisibility.value = textOnlyImageVisibility

                    this.title.value = title
                    this.titleVisibility.value = titleVisibility

                    this.favoriteVisibility.value = favoriteVisibility

                    this.expirationDateLabel.value = expirationDateLabel
                    this.expirationDate.value = expirationDate

                    this.usedDate.value = usedDate
                    this.usedVisibility.value = usedVisibility
                    this.usedLabelText.value = usedLabelText
                    this.maskVisibility.value = maskVisibility
                    this.registrationVisibility.value = registrationVisibility
                }

                // Only entries that passed the availability and end checks reach this point.
                couponList.add(couponCell)
            }
        }
        return YLCouponData(couponList, json.feed.title, json.feed.id)
    }

}
