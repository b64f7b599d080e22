/*
 * Sends a check-in for a shop id to the repository, passing the coordinates as decimal strings,
 * and returns the repository's result unchanged.
 */
package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.features.shop.data.CheckinRepository
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

class CheckinUseCase(private val repository: CheckinRepository) {

    suspend fun checkin(id: String, latitude: Double, longitude: Double) : Result<List<CheckinShopData>> {

        val lat = latitude.toString()
        val lng = longitude.toString()

        return repository.checkin(id, lat, lng)
    }
}
