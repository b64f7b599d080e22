/*
 * Runs one prebuilt Coil image request through the repository's image loader, suspending until it
 * finishes and ignoring the result.
 */
package ebook.worker

import coil.request.ImageRequest
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository

internal class RemoteImageLoader(
    private val repository: BookRemoteImageRepository,
    private val imageRequest: ImageRequest,
) {

    suspend fun load() {
        repository.imageLoader.execute(imageRequest)
    }
}
