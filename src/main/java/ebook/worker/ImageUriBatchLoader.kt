/*
 * Runs a Coil image request, one after another, for every URI in the list except the first. Each
 * image is fetched with hardware bitmaps allowed and stored in the disk cache under the URI's
 * path.
 */
package ebook.worker

import android.net.Uri
import coil.request.CachePolicy
import coil.request.ImageRequest
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository

internal class ImageUriBatchLoader(
    private val uris: List<Uri>,
    private val repository: BookRemoteImageRepository,
) {
    suspend fun load() {
        for ((index, uri) in uris.withIndex()) {
            // Index 0 is skipped, so an empty or one-item list makes no requests.
            if (index != 0) {
                ImageRequest.Builder(repository.context).apply {
                    data(uri)
                    allowHardware(true)
                    diskCacheKey(uri.path)
                    diskCachePolicy(CachePolicy.ENABLED)
                    // The URI is attached as a tag of type Uri on the request.
                    tag<Uri>(uri)
                }
                    .build()
                    .let { imageRequest ->
                        repository.imageLoader.execute(imageRequest)
                    }
            }
        }
    }
}
