/*
 * Downloads a list of image URIs into the Coil image loader's disk cache, but reports the outcome
 * of the first image only. The suspend call waits until the first request's listener fires. On
 * error it resumes with that failure. On success it starts the remaining downloads on a separate
 * IO scope and resumes with success without waiting for them.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import android.net.Uri
import android.util.Log
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BookRemoteImageRepository(
    private val context: Context,
    private val imageLoader: ImageLoader,
) {
    /**
     * 指定された画像をダウンロードし、ImageLoaderのキャッシュに登録します。
     *
     * @param imageUrls ダウンロードする画像のURIリスト
     */
    suspend fun downloadImages(imageUrls: List<Uri>): Result<Unit> = suspendCoroutine { continuation ->
        if(imageUrls.isEmpty()) {
            // An empty list completes at once with success and starts no request.
            continuation.resume(Result.success(Unit))
            return@suspendCoroutine
        }
        // Scope for the background downloads of the rest of the list; nothing joins it, so those
        // requests keep running after this call has returned.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val imageLoadRequest = ImageRequest.Builder(context)
            .data(imageUrls[0])
            .tag(Uri::class.java, imageUrls[0])
            .apply {
                allowHardware(true)
                // Each image is keyed in the disk cache by its URI string, both here and in the
                // background requests.
                diskCacheKey(imageUrls[0].toString())
                diskCachePolicy(CachePolicy.ENABLED)

                listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {}
                    override fun onCancel(request: ImageRequest) {}
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        continuation.resume(Result.failure(result.throwable))
                    }
                    // Example: for [a, b, c], once a succeeds, b and c are queued in the
                    // background and the caller gets success right away.
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        try {
                            // 残りの画像はバックグラウンドでキャッシュに登録する
                            scope.launch {
                                // Results of these requests are not checked, so their failures
                                // never reach the caller.
                                imageUrls.drop(1).forEach { imageUrl ->
                                    imageLoader.execute(
                                        ImageRequest.Builder(context)
                                            .data(imageUrl)
                                            .diskCacheKey(imageUrl.toString())
                                            .diskCachePolicy(CachePolicy.ENABLED)
                                            .build()
                                    )
                                }
                            }
                            continuation.resume(Result.success(Unit))
                        } catch (e: Exception) {
                            // An exception here is only logged, and the continuation is not
                            // resumed on this path.
                            Log.e(TAG, e.message.orEmpty())
                        }
                    }
                })
            }
            .build()

        // Starts the first request off the caller's coroutine; the listener above, not this
        // launch, resumes the continuation.
        CoroutineScope(SupervisorJob()).launch {
            imageLoader.execute(imageLoadRequest)
        }
    }
    companion object {
        private val TAG = "BookRemoteImageRepository"
    }
}
