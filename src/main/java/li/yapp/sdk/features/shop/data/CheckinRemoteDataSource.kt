/*
 * Passes a check-in id and coordinates, as strings, straight to the service and returns its parsed
 * response unchanged.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.GPSCheckinJSON
import li.yapp.sdk.model.api.YLService

/**
 * リモートAPIとの通信の代理を務めるクラスをまとめたクラス
 */
class CheckinRemoteDataSource(private val service: YLService) {

    suspend fun checkin(id: String, latitude: String, longitude: String): GPSCheckinJSON =
        service.checkin(id, latitude, longitude)
}
