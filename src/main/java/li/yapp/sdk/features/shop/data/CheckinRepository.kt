/*
 * Fetches a check-in from the remote source and maps it to an entity, returning either outcome as
 * a Result.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper

class CheckinRepository(
    private val remoteDataSource: CheckinRemoteDataSource,
    private val mapper: CheckinMapper
) {
    // Only Exception is turned into a failure; other Throwables propagate
    suspend fun checkin(id: String, latitude: String, longitude: String) = try {
        val fetchedData = remoteDataSource.checkin(id, latitude, longitude)
        // Mapping runs inside the try, so an exception from the mapper also becomes a failure.
        Result.success(mapper.mapToEntity(fetchedData))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
