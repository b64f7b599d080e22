/*
 * Builds the coupon detail screen's data from a detail feed response. The first feed entry
 * describes the coupon and any later entries become information rows. The coupon record from the
 * repository supplies used, ended and out-of-term state, while the parsed feed and entry
 * categories supply colors, countdown settings and web links. Fixed visibility flags and colors go
 * into the YLCouponDetailCell and DesignConfig constructors, and the remaining values are posted
 * into their holders once those objects exist. Building stops with an exception when there are no
 * entries, the repository lookup fails, or the coupon is unavailable.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import android.graphics.Color
import android.net.Uri
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailData
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell

/**
 * Has no state of its own; it reads the application, repository, color constants and
 * needCouponContainer through the supplied use case.
 */
class CouponDetailDataLambda(
    private val useCase: YLCouponDetailUseCase
) {

    /**
     * Declared as an operator so callers can invoke an instance like a function.
     */
    suspend operator fun invoke(response: YLCouponDetailJSON): YLCouponDetailData {
        val feed = response.feed
        val entries = feed.entry
        // With no entries there is nothing to show, so it throws with a localized message instead
        // of indexing into an empty list.
        if (entries.isEmpty()) {
            throw Exception(useCase.application.getString(R.string.no_data_found))
        }
        val entry = entries[0]
        // Every entry after the first becomes an information row; a single-entry feed yields an
        // empty list and so no rows.
        val information = if (entries.size > 1) entries.subList(1, entries.size) else emptyList()

        // getOrThrow rethrows whatever failure the repository Result holds, ending the build
        // before any view data is made.
        val coupon = useCase.repository.getCoupon(feed).getOrThrow()
        if (!coupon.isAvailable) {
            throw Exception(useCase.application.getString(R.string.coupon_already_disabled))
        }

        val categories = feed.getParsedCategory(useCase.application)
        val entryCategories = entry.getParsedCategory(useCase.application)
        // The style is read from the raw feed category list, not from the parsed categories above
        // it.
        val couponStyle = YLCouponJSON.CouponStyle.getStyleFromCategories(feed.category)

        val width = categories.margin
        val imageUrl = entry.contentImageUrl
        // Image and text-only layouts are mutually exclusive: an empty image URL hides the image
        // and shows the text-only view, and vice versa.
        val imageVisibility = if (imageUrl.isEmpty()) View.GONE else View.VISIBLE
        val backgroundImageUrl = entry.category.getCategoryAppearance(useCase.application, "background-image") ?: ""
        val textOnlyVisibility = if (imageUrl.isEmpty()) View.VISIBLE else View.GONE
        val backgroundColor = entryCategories.backgroundColor
        val title = entry.title
        val titleColor = entryCategories.titleColor
        val titleColorWithOutImage = YLCouponDetailUseCase.COLOR_WHITE
        // The title is shown only when it is non-empty and there is an image to sit with it.
        val titleVisibility = if (title.isEmpty() || imageUrl.isEmpty()) View.GONE else View.VISIBLE
        val showFavoriteIcon = if (couponStyle.has(4))
            View.VISIBLE
        else
            View.GONE
        // These category flags are integers; only the value 1 counts as true.
        val countdown = categories.countdown == 1
        val inCountdown = categories.inCountdown == 1
        val consumable = categories.consumable == 1
        // A running countdown trusts the category used flag, a countdown not yet running trusts
        // the repository, and a consumable coupon counts as used if either says so. Example:
        // consumable, repository not used, category used gives true.
        val isUsed: Boolean = if (countdown) {
            if (inCountdown) {
                categories.used
            } else {
                coupon.isUsed
            }
        } else if (consumable) {
            if (coupon.isUsed) true else categories.used
        } else {
            coupon.isUsed
        }
        // Tint color at 20% of its alpha
        val dateBackColor = Color.argb(
            (Color.alpha(categories.tintColor) * 0.2).toInt(),
            Color.red(categories.tintColor),
            Color.green(categories.tintColor),
            Color.blue(categories.tintColor)
        )
        val expirationDateText = feed.subtitle
        val detailTitleColor = categories.detailTitleColor
        val expirationDate = coupon.expiredMessage ?: ""
        val detailTextColor = categories.detailTextColor
        // remain is divided by the milliseconds in a day, so 23 hours left gives 0 and picks the
        // short-time color.
        val shortTimeColor = YLCouponUseCase.COLOR_EXPIRATION_DATE_SHORT_TIME
        // Less than one day left
        val expirationDateColor =
            if (coupon.type == YLCoupon.Type.REMAIN && coupon.remain / 86400000 <= 0L) {
                shortTimeColor
            } else {
                detailTextColor
            }
        // A used coupon hides the used-date view; the expired-date view is also hidden once the
        // coupon has ended.
        val isUsedDateVisible = if (isUsed) {
            View.GONE
        } else {
            View.VISIBLE
        }
        val isExpiredDateVisible = if (isUsed || coupon.isEnd) {
            View.GONE
        } else {
            View.VISIBLE
        }
        val soDataColor = categories.detailTextColor
        // The date comes from the repository's last-used time when it reports use, otherwise from
        // the category's action-use time, and is empty if that is missing.
        val usedDateText: String = if (isUsed) {
            val dateFormat =
                SimpleDateFormat(useCase.application.getString(R.string.coupon_used_date_format))
            if (coupon.isUsed) {
                dateFormat.format(Date(coupon.lastUsedDate))
            } else {
                val date = categories.actionUseTime?.date
                (date?.let { d -> dateFormat.format(d) }) ?: ""
            }
        } else {
            ""
        }
        val usedDateTitleColor = categories.detailTitleColor
        // Shown exactly when the expired-date view above is hidden, so one of the two always
        // appears.
        val showExpiredDate = if (!isUsed && !coupon.isEnd) View.GONE else View.VISIBLE
        val showUsedTimeText = if (coupon.isEnd) View.GONE else View.VISIBLE
        // An ended coupon shows the expired text even if it was also used.
        val statusInformation = if (coupon.isEnd) feed.state.expiredText else feed.state.usedText
        val useInformation = feed.confirm.useText
        val baseColor = YLCouponDetailUseCase.COLOR_BASE
        val confirmTitle = feed.confirm.title
        val informationTitle = feed.confirm.summaryTitle
        val information1 = feed.confirm.summary
        val titleColorConfirm = YLCouponDetailUseCase.COLOR_TEXT_DARK
        val informationContentColor = YLCouponDetailUseCase.COLOR_RED_ALERT
        val actionUseTime = categories.actionUseTime?.date
        val limitationEndTime = categories.countdownLimitationSec
        val countDownRemainSecond = categories.countdownRemainingSec
        val nowDate = categories.nowTime?.date
        // Example: 3725 seconds gives 0 days, 1 hour, 2 minutes, 5 seconds, so the hours format is
        // used; 90000 seconds gives 1 day and the days format.
        val days = countDownRemainSecond / 86400
        val hours = countDownRemainSecond / 3600 % 24
        val minutes = countDownRemainSecond / 60 % 60
        val seconds = countDownRemainSecond % 60
        val countDownRemain: String = if (days > 0) {
            useCase.application.getString(R.string.coupon_detail_countdown_timer_days, days)
        } else {
            useCase.application.getString(
                R.string.coupon_detail_countdown_timer_hours,
                hours,
                minutes, seconds
            )
        }
        val countdownTitle = feed.countdown.title
        val countdownContent = feed.countdown.content.src
        // The result only sets countdownRemainVisibility.
        val needsCountDownRemain = CouponUseCaseUtils.needCountDownRemain(
            countdownContent.isNotEmpty(),
            countdownTitle.isNotEmpty(),
            limitationEndTime, categories.expiration
        )
        val countdownRemainVisibility = if (needsCountDownRemain) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val countDownTimeColorNormal = YLCouponDetailUseCase.COLOR_TEXT_DARK_SECONDARY
        val countDownTimeColorWarning = YLCouponDetailUseCase.COLOR_RED_WARNING
        // Zero seconds still uses the normal color; only a negative count switches to the warning
        // color.
        val countDownTimeColor = if (countDownRemainSecond >= 0) {
            countDownTimeColorNormal
        } else {
            countDownTimeColorWarning
        }
        val countdownContentEmpty = countdownContent.isEmpty()
        val invisibleIfContentEmpty = if (countdownContentEmpty) View.GONE else View.VISIBLE
        val countDownTitleColor = YLCouponDetailUseCase.COLOR_TEXT_DARK_TERTIARY
        val countdownTitleEmpty = countdownTitle.isEmpty()
        val invisibleIfTitleEmpty = if (countdownTitleEmpty) View.GONE else View.VISIBLE
        // Hidden when either title or content is empty; the title visibility below uses the
        // opposite condition, so both always agree.
        val countdownContainerVisibility = if (countdownTitleEmpty || countdownContentEmpty) {
            View.GONE
        } else {
            View.VISIBLE
        }
        val countdownTitleVisibility = if (countdownContent.isNotEmpty() && countdownTitle.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val appTintColor = categories.tintColor
        val isDeeplink = couponStyle.has(64)
        val barcodeInformation = categories.expiration
        val webLinks = categories.webLinks
        // needCouponContainer receives the two visibility integers rather than booleans, along
        // with the limit, barcode data and whether links exist.
        val showCouponContainer = if (useCase.needCouponContainer(
                invisibleIfContentEmpty,
                invisibleIfTitleEmpty, limitationEndTime, barcodeInformation,
                webLinks.isNotEmpty()
            )
        ) View.VISIBLE else View.GONE
        // INVISIBLE keeps the view's layout space, unlike GONE used elsewhere.
        val inCountdownContainerVisibility = if (countdown && inCountdown && !isUsed) {
            showCouponContainer
        } else {
            View.INVISIBLE
        }
        val useButtonTintColor = categories.tintColor
        val useButtonTintTextColor = categories.tintTextColor
        // The button needs an unused coupon and style bit 2. It then shows outside a running
        // countdown, once the countdown has run out, or when the coupon container is visible.
        val useButtonVisibility = if (!isUsed &&
            couponStyle.has(2) &&
            (!countdown || !inCountdown || countDownRemainSecond <= 0 || showCouponContainer == View.VISIBLE)
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val cancelText = feed.confirm.cancelText

        val isUseButtonEnabled: Boolean
        val startDateWaitTextVisibility: Int
        val buttonAlpha: Float
        val elevation: Float
        // A coupon outside its term gets a dimmed, flat, disabled button and shows the start-date
        // wait text; otherwise elevation comes from a dimension resource.
        if (coupon.isOutOfTerm) {
            buttonAlpha = 0.3f
            elevation = 0f
            startDateWaitTextVisibility = View.VISIBLE
            isUseButtonEnabled = false
        } else {
            buttonAlpha = 1.0f
            elevation = useCase.application.resources.getDimension(R.dimen.coupon_detail_use_button_elevation)
            startDateWaitTextVisibility = View.GONE
            isUseButtonEnabled = true
        }
        val buttonTextColor = categories.detailTextColor
        // Each information row hides its title or summary view when that text is empty, using the
        // feed's detail colors.
        val informationCells = ArrayList<YLCouponDetailInformationCell>()
        for (informationEntry in information) {
            val informationEntryTitle = informationEntry.title
            val informationEntrySummary = informationEntry.summary
            informationCells.add(
                YLCouponDetailInformationCell(
                    informationEntryTitle,
                    categories.detailTitleColor,
                    if (informationEntryTitle.isEmpty()) View.GONE else View.VISIBLE,
                    informationEntrySummary,
                    categories.detailTextColor,
                    if (informationEntrySummary.isEmpty()) View.GONE else View.VISIBLE
                )
            )
        }
        // The links and their button colors come from the same list in the same order, so an index
        // in one matches the other.
        val cellWebLinks = categories.webLinks.map { link ->
            YLCouponDetailCell.WebLink(link.label, Uri.parse(link.link.href), link.link.type)
        }
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse,
        // which ends the build.
        val webLinkButtons = categories.webLinks.map { link ->
            YLCouponDetailCell.DesignConfig.WebLinkButton(
                Color.parseColor(link.tintColor),
                Color.parseColor(link.tintTextColor)
            )
        }
        // Arguments are positional, so their order must match the DesignConfig constructor.
        val designConfig = YLCouponDetailCell.DesignConfig(
            baseColor,
            backgroundColor,
            titleColor,
            titleColorWithOutImage,
            dateBackColor,
            detailTitleColor,
            detailTextColor,
            shortTimeColor,
            soDataColor,
            usedDateTitleColor,
            useButtonTintColor,
            useButtonTintTextColor,
            titleColorConfirm,
            informationContentColor,
            countDownTitleColor,
            appTintColor,
            countDownTimeColorNormal,
            countDownTimeColorWarning,
            buttonTextColor,
            webLinkButtons
        )
        // These two colors are not constructor arguments and are posted after the config exists.
        designConfig.expirationDateColor.postValue(expirationDateColor)
        designConfig.countdownTimeColor.postValue(countDownTimeColor)

        val result = YLCouponDetailCell(
            coupon, width, imageUrl, imageVisibility, backgroundImageUrl, textOnlyVisibility,
            title, titleVisibility, showFavoriteIcon, categories.expiration, expirationDateText,
            isUsedDateVisible, isExpiredDateVisible, isUsed, showExpiredDate, showUsedTimeText,
            confirmTitle, informationTitle, information1, useInformation, cancelText, countdown,
            inCountdown, inCountdownContainerVisibility, actionUseTime, limitationEndTime,
            countDownRemainSecond, countdownRemainVisibility, nowDate, countdownContent,
            invisibleIfContentEmpty, countdownTitleVisibility, countdownTitle, invisibleIfTitleEmpty,
            countdownContainerVisibility, isDeeplink, isUseButtonEnabled,
            cellWebLinks, designConfig
        )

        // In this path the expiration container is always set visible; the other posted values are
        // the ones computed above.
        result.expirationContainerVisibility.postValue(View.VISIBLE)
        result.expirationDate.postValue(expirationDate)
        result.usedDate.postValue(usedDateText)
        result.usedLabelText.postValue(statusInformation)
        result.useButtonVisibility.postValue(useButtonVisibility)
        result.useButtonAlpha.postValue(buttonAlpha)
        result.countdownRemain.postValue(countDownRemain)
        result.startDateWaitTextVisibility.postValue(startDateWaitTextVisibility)
        result.useButtonElevation.postValue(elevation)

        // Returns the coupon cell, the information rows, and the feed's title and id.
        return YLCouponDetailData(
            result,
            informationCells,
            feed.title,
            feed.id
        )
    }

}
