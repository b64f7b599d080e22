/*
 * Loads auth content through YLAuthRemoteDataSource and maps it to an entity, and registers an
 * email address for the device through YLService.
 */
package li.yapp.sdk.features.auth.data

import javax.inject.Inject
import li.yapp.sdk.features.auth.data.api.CreateDeviceRelationRequestBody
import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper
import li.yapp.sdk.model.api.YLService
import app.auth3.CreateDeviceRelationAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class YLAuthRepository @Inject constructor(
    private val remoteDataSource: YLAuthRemoteDataSource,
    private val authJSONMapper: AuthJSONMapper, private val service: YLService
) {
    /**
     * This is called with no query parameters; a failed fetch stays a failure, and the mapper runs
     * only on success.
     */
    suspend fun reloadData() =
        remoteDataSource.requestContent(emptyMap()).map {
            authJSONMapper.mapToEntity(it)
        }

    /**
     * A non-successful HTTP response becomes a failure Result, but exceptions thrown by the
     * service call are not caught here and propagate to the caller.
     */
    suspend fun sendEmail(email: String): Result<Unit> {
        val params = CreateDeviceRelationRequestBody(email = email)
        val response = service.createAuthDeviceRelation(params)
        return if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            // The failure message includes the email address and request body along with the
            // response's error body.
            @Suppress("UNCHECKED_CAST")
            val body = withContext(
                Dispatchers.IO,
                CreateDeviceRelationAction(response, email, params, null) as suspend CoroutineScope.() -> String
            )
            Result.failure(Exception("an error occurred. body: $body, email: $email, params: $params"))
        }
    }
}
