/*
 * Converts the raw review JSON into the domain ReviewSetting. The mode string picks a dialog type,
 * and each trigger entry becomes a typed trigger with an integer parameter; entries that cannot be
 * used are dropped.
 */
package li.yapp.sdk.core.data.api

import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger

internal object ReviewSettingMapper {
    fun mapFromReviewSettingJson(settingJson: ReviewSettingJSON): ReviewSetting {
        // "store" gives PlayStore and "closed" gives YappliDataHub; "disabled" and any other
        // string both give Unknown.
        val mode = when(settingJson.mode) {
            "store" -> {
                ReviewDialogType.PlayStore
            }
            "closed" -> {
                ReviewDialogType.YappliDataHub
            }
            "disabled" -> {
                ReviewDialogType.Unknown
            }
            else -> {
                ReviewDialogType.Unknown
            }
        }
        val triggers = settingJson.trigger.map {
            when (it.function) {
                "coupon" -> {
                    // Hours arrive as a string, so "24" gives Coupon(24), while a null or a
                    // non-integer value such as "1.5" gives Nothing.
                    it.hours?.toIntOrNull()?.let { hours ->
                        ReviewTrigger.Coupon(hours)
                    } ?: ReviewTrigger.Nothing
                }
                "active" -> {
                    it.days?.toIntOrNull()?.let { days ->
                        ReviewTrigger.Active(days)
                    } ?: ReviewTrigger.Nothing
                }
                else -> {
                    ReviewTrigger.Nothing
                }
            }
        }.filterNot { it is ReviewTrigger.Nothing }

        return ReviewSetting(
            mode,
            triggers
        )
    }
}
