/*
 * Turns a parsed GPS check-in feed into a list of shop entities, one per feed entry and in the
 * same order, so an empty entry list gives an empty result.
 */
package li.yapp.sdk.features.shop.data.api.mapper

import li.yapp.sdk.features.shop.data.api.GPSCheckinJSON
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

class CheckinMapper {
    fun mapToEntity(json: GPSCheckinJSON): List<CheckinShopData> {
        return json.feed.entry.map {
            // A missing analytics category or action becomes an empty string, because the entity
            // requires non-null values; label stays nullable.
            CheckinShopData(
                title = it.title,
                transitionUrl = it.transition._href,
                address = it.summary,
                analytics = CheckinShopData.AnalyticsEvent(
                    category = it.analytics.category ?: "",
                    action = it.analytics.action ?: "",
                    label = it.analytics.label,
                    value = it.analytics.value?.toLong()
                )
            )
        }
    }
}
