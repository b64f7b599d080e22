/*
 * Calls YLService.syncMemberId and turns an empty ID into null in the request body. Any thrown
 * exception is printed and returned as Result.failure, so callers receive a Result instead of an
 * exception.
 */
package li.yapp.sdk.core.data.api

import li.yapp.sdk.model.api.YLService

class MemberIdSyncRemoteDataSource(private val service: YLService) {

    suspend fun syncMemberId(currentMemberId: String): Result<SDKMemberIdJSON> {
        return try {
            service
                .syncMemberId(
                    MemberIdRequestBody(
                        if (currentMemberId.isNotEmpty()) currentMemberId
                        else null
                    )
                )
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }
}
