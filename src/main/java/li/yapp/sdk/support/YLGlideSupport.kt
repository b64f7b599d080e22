/*
 * Wraps a Glide RequestManager so that app screens can load image URLs into ImageViews, custom
 * targets, files or bitmaps with preset scaling, caching and placeholder rules. Most public
 * loaders go through buildBitmapRequest, buildDrawableRequest or getRequest. They often take their
 * options from buildRequestOptions, which picks a disk cache strategy from the URL.
 * applySizeOverride then swaps the original-size override for a given size and adds a blank
 * placeholder of that size. The placeholder bitmap is kept in placeholderDrawable and shared by
 * later calls. Construction changes the wrapped manager's default options, so a new wrapper
 * affects every later request through that manager.
 */
package li.yapp.sdk.support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.newrelic.agent.android.NewRelic
import java.io.File
import java.util.concurrent.ExecutionException
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLWindowUtil

/**
 * YLGlideSupport
 *
 * Glideライブラリの機能をYLアイテム（立て付け、画像サイズ）に対応して拡張したクラス。
 */
class YLGlideSupport(
    private val context: Context,
    private val requestManager: RequestManager,
) {

    /**
     * Takes the RequestManager from Glide.with(context), so load lifetimes follow whatever that
     * context is.
     */
    private constructor(context: Context) : this(context, Glide.with(context))
    /**
     * requireContext throws when the fragment is not attached, and loads are bound through its
     * context rather than the fragment itself.
     */
    private constructor(fragment: Fragment) : this(fragment.requireContext())

    /**
     * Sets defaults on the manager itself, so they also reach requests made by other holders of
     * the same manager.
     */
    init {
        applyDefaultOptions()
    }

    /**
     * Made on the first sized call and reused afterwards even when a later size differs. If the
     * first size is 300x200, a later 100x100 call overrides to 100x100 but shows the 300x200
     * placeholder.
     */
    private var placeholderDrawable: BitmapDrawable? = null

    // region fitCenter
    @JvmOverloads
    fun fitCenter(url: String, imageView: ImageView, size: YLImageUtil.Size? = null, showThumbnail: Boolean = false) {
        // Uses getRequest's URL-based cache strategy and size placeholder, and fitCenter is set
        // after options that cleared transformations.
        getRequest(
            url, size, showThumbnail, false, null
        ).fitCenter().into(imageView)
    }

    /**
     * Carries no extra options, so the request keeps the manager defaults rather than the
     * URL-based cache strategy.
     */
    fun fitCenter(url: String, intoTarget: CustomTarget<Bitmap>) {
        buildBitmapRequest(url)
            .fitCenter()
            .into(intoTarget)
    }

    fun fitCenterWithDiskCacheAll(
        url: String,
        intoTarget: CustomTarget<Bitmap>
    ) {
        // ALL keeps both the downloaded source and the transformed result on disk.
        buildBitmapRequest(url, options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .fitCenter()
            .into(intoTarget)
    }

    fun fitCenterWithDiskCacheAll(
        url: String,
        imageView: ImageView
    ) {
        requestManager.asDrawable().load(url).apply {
            // A 30%-scale version is loaded alongside and shown until the full image arrives.
            thumbnail(0.3f)
            diskCacheStrategy(DiskCacheStrategy.ALL)
            fitCenter()
        }.into(imageView)
    }

    fun fitCenter(url: String, imageView: ImageView, size: YLImageUtil.Size?, listener: RequestListener<Bitmap>?) {
        // The size, when present, becomes both the override and the placeholder, and the listener
        // receives the decoded Bitmap.
        buildBitmapRequest(
            url, listener, applySizeOverride(size, buildRequestOptions(context, url, null))
        ).fitCenter().into(imageView)
    }

    // endregion

    /**
     * CenterInsideで表示
     */
    @JvmOverloads
    fun centerInside(url: String, imageView: ImageView) {
        buildDrawableRequest(url)
            .centerInside()
            .into(imageView)
    }

    fun centerCrop(url: String, imageView: ImageView) {
        // The optional variant applies the crop only to resource types it knows and does not fail
        // on the others.
        buildDrawableRequest(url)
            .optionalCenterCrop()
            .into(imageView)
    }

    fun centerCrop(url: String, imageView: ImageView, size: YLImageUtil.Size, showThumbnail: Boolean) {
        getRequest(url, size, showThumbnail)
            .optionalCenterCrop()
            .into(imageView)
    }

    fun square(url: String, imageView: ImageView, size: YLImageUtil.Size? = null, showThumbnail: Boolean = false) {
        // The square crop comes from the transformation added inside getRequest, with no separate
        // scale step.
        getRequest(
            url, size, showThumbnail, true, null).into(imageView)
    }

    fun loadChoosedRectangleSquare(url: String, imageView: ImageView, size: YLImageUtil.Size? = null, showThumbnail: Boolean = false, useSquareImage: Boolean = false) {
        // Only this flag chooses between the square and the fit-center path, and the same size and
        // thumbnail choice go to both.
        if (useSquareImage) {
            square(url, imageView, size, showThumbnail)
        } else {
            fitCenter(url, imageView, size, showThumbnail)
        }
    }

    fun loadWithRoundedCorners(url: String, imageView: ImageView) {
        buildDrawableRequest(url)
            .transform(RoundedCornersTransformation())
            .into(imageView)
    }

    fun loadWithCropCircle(url: String, imageView: ImageView) {
        buildBitmapRequest(url)
            .optionalCircleCrop()
            .into(imageView)
    }

    fun loadWithFadeIn(url: String, imageView: ImageView, listener: RequestListener<Bitmap>? = null, errorDrawableResId: Int? = null) {
        // Images fade in over 300 ms. The error drawable is set only when a resource id is passed.
        buildBitmapRequest(url, listener, buildRequestOptions(context, url, errorDrawableResId))
            .transition(BitmapTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build()))
            .into(imageView)
    }

    /**
     * ダウンロードのみ行いファイルキャッシュを生成する
     */
    fun downloadOnly(
        url: String,
        intoTarget: CustomTarget<File>
    ) {
        // Only fetches the source into Glide's disk cache and hands the cached File to the target,
        // without decoding it.
        requestManager.downloadOnly()
            .load(url)
            .into(intoTarget)
    }

    fun submitDownloadFile(url: String): FutureTarget<File>? {
        // The caller owns the returned future and must call get off the main thread, since get
        // blocks until the file is ready.
        return requestManager.downloadOnly()
            .load(url)
            .submit()
    }

    fun load(
        url: String,
        intoTarget: Target<Bitmap>
    ): Target<Bitmap> {
        buildBitmapRequest(url)
            .into(intoTarget)

        // The same target is returned so the caller can later hand it to clear to cancel the load.
        return intoTarget
    }

    fun clear(target: Target<*>?) {
        // Cancels any pending load for the target and releases what it holds.
        requestManager.clear(target)
    }

    @JvmOverloads
    fun load(url: String, imageView: ImageView, size: YLImageUtil.Size? = null) {
        // When size is null or empty, the options keep the original-size override from
        // buildRequestOptions.
        val defaultOptions = applySizeOverride(size, buildRequestOptions(context, url))
        // Named arguments send this to the five-parameter Drawable overload, which adds the 0.2
        // thumbnail.
        load(url, imageView, options = defaultOptions, showThumbnail = true)
    }

    /**
     * 画像サイズ変更しないでそのまま表示
     */
    fun loadWithDontTransform(url: String, imageView: ImageView, listener: RequestListener<Bitmap>) {
        val options = RequestOptions().dontTransform().dontAnimate()
        // SIZE_ORIGINAL decodes at the source's full pixel size instead of the view's size.
        buildBitmapRequest(url, listener, options, Target.SIZE_ORIGINAL).into(imageView)
    }

    fun loadWithDontTransform(url: String, intoTarget: CustomTarget<Bitmap>) {
        val options = RequestOptions().dontTransform().dontAnimate()
        buildBitmapRequest(url, options = options)
            .into(intoTarget)
    }

    /**
     * 画像サイズ変更しないでDrawableに変換
     */
    fun loadWithDontTransform(url: String, imageView: ImageView) {
        val options = RequestOptions().dontTransform().dontAnimate()
        // Unlike the other two overloads, this decodes to a Drawable and shows a 0.2 thumbnail
        // first.
        buildDrawableRequest(url, options = options, showThumbnail = true).into(imageView)
    }

    fun fitXY(url: String, imageView: ImageView, listener: RequestListener<Drawable>? = null) {
        // A 30%-scale thumbnail is shown first while the full image loads.
        requestManager.asDrawable().load(url).listener(listener).thumbnail(0.3f).apply {
            context?.let { context ->
                val imageSize = YLImageUtil.parseImageUrlToSize(context, url)

                imageSize?.let { size ->
                    val bmp = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ALPHA_8)
                    placeholder(BitmapDrawable(context.resources, bmp))
                }
            }
        }.into(imageView)
    }

    @JvmOverloads
    fun loadWithDisplaySizeBlur(url: String, imageView: ImageView) {
        // The window's display dimensions become the decode override, so the blur runs on a
        // screen-sized bitmap.
        val windowDisplay = YLWindowUtil.getWindowDisplay(context)
        buildBitmapRequest(
            url, options = applySizeOverride(YLImageUtil.Size(windowDisplay.x, windowDisplay.y), buildRequestOptions(context, url))
        ).transform(BlurTransformation(1))
            .into(imageView)
    }

    fun load(url: String, imageView: ImageView, listener: RequestListener<Drawable>?, options: RequestOptions) {
        buildDrawableRequest(url, listener, options).into(imageView)
    }

    fun load(url: String, imageView: ImageView, listener: RequestListener<Drawable>? = null, options: RequestOptions? = null, showThumbnail: Boolean = false) {
        buildDrawableRequest(url, listener, options, showThumbnail).into(imageView)
    }

    fun load(url: String, imageView: ImageView, listener: RequestListener<Bitmap>, options: RequestOptions, override: Int?) {
        buildBitmapRequest(url, listener, options, override).into(imageView)
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    fun getBitmap(url: String): Bitmap {
        // Blocks the calling thread until the bitmap is decoded, and load failures come out as
        // ExecutionException.
        return buildBitmapRequest(url).submit().get()
    }

    /**
     * Each optional argument is applied only when non-null, in this order: listener, options, then
     * override. A passed override therefore wins over any size inside options, as
     * loadWithDontTransform relies on with SIZE_ORIGINAL.
     */
    private fun buildBitmapRequest(
        url: String,
        listener: RequestListener<Bitmap>? = null,
        options: RequestOptions? = null,
        override: Int? = null
    ): RequestBuilder<Bitmap> {
        return requestManager
            .asBitmap()
            .load(url)
            .apply {
                listener?.let {
                    listener(listener)
                }
                options?.let {
                    apply(options)
                }
                override?.let {
                    override(override)
                }
            }
    }

    /**
     * Builds a Drawable request. When asked, it shows a thumbnail at DEFAULT_THUMBNAIL_SIZE of the
     * target size while the full image loads.
     */
    private fun buildDrawableRequest(
        url: String,
        listener: RequestListener<Drawable>? = null,
        options: RequestOptions? = null,
        showThumbnail: Boolean = false
    ): RequestBuilder<Drawable> {
        return requestManager
            .asDrawable()
            .load(url)
            .apply {
                listener?.let {
                    listener(listener)
                }
                options?.let {
                    apply(it)
                }
                if (showThumbnail) {
                    thumbnail(DEFAULT_THUMBNAIL_SIZE)
                }
            }
    }

    /**
     * Returns the builder unfinished so callers can add a scale step before into. The combined
     * options are applied last, after thumbnail and override, so their settings take effect where
     * the two overlap.
     */
    fun getRequest(url: String, size: YLImageUtil.Size? = null, showThumbnail: Boolean = false, useSquareImage: Boolean = false, override: Int? = null): RequestBuilder<Drawable> {
        val defaultOptions = buildRequestOptions(context, url)
        val basePlaceholderOptions = applySizeOverride(size, defaultOptions)
        val requestOptions = if (useSquareImage) {
            // Square output comes only from this transformation on top of the sized options.
            basePlaceholderOptions.transform(SquareCropTransformation(1))
        } else {
            basePlaceholderOptions
        }

        return requestManager.asDrawable().load(url).apply {
            if (showThumbnail) {
                thumbnail(DEFAULT_THUMBNAIL_SIZE)
            }
            override?.let { size ->
                override(size)
            }
        }.apply(requestOptions)
    }

    /**
     * Null or empty sizes leave options untouched and keep the original-size override. On success
     * it adds a blank placeholder of the given size and overrides the decode size.
     */
    private fun applySizeOverride(size: YLImageUtil.Size?, options: RequestOptions): RequestOptions {
        if (size == null) return options
        if (size.isEmpty()) return options

        try {
            placeholderDrawable ?: run {
                // An ALPHA_8 bitmap takes one byte per pixel, so 1000x800 allocates about 800,000
                // bytes, which is why allocation failure is caught below.
                Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ALPHA_8).let {
                    // With the default density, BitmapDrawable scales the size as dp. On a 480 dpi
                    // screen a 300x200 placeholder measures 900x600.
                    it.density = DisplayMetrics.DENSITY_DEFAULT
                    placeholderDrawable = BitmapDrawable(context.resources, it)
                }
            }

            return options.placeholder(placeholderDrawable).override(size.width, size.height)
        } catch (e: OutOfMemoryError) {
            // Reports the failure with the requested size attached.
            NewRelic.recordHandledException(e, mapOf(
                "errorNo" to "202311-289",
                "data" to size,
            ))
            // Falls back to the unchanged options, so the image loads without a placeholder at the
            // original size.
            return options
        }
    }

    private fun applyDefaultOptions() {
        // Keeps decoded bitmaps out of hardware memory, so their pixels stay readable by canvas
        // drawing and custom transformations.
        requestManager.applyDefaultRequestOptions(RequestOptions().set(Downsampler.ALLOW_HARDWARE_CONFIG, false))
    }

    /**
     * Builds the shared base options: a URL-based disk strategy, no animation or transformation,
     * no memory cache, and decoding at original size.
     */
    private fun buildRequestOptions(context: Context, url: String, errorDrawableResId: Int? = null): RequestOptions {
        val uri = url.toUri()
        val host = uri.host
        val path = uri.path
        val endpoint = YLAPIUtil.endpoint(context)
        val requestOptions = RequestOptions()
            .let {
                val diskCacheStrategy =
                    if (host != null && host == endpoint.host && path != null) {
                        // The path begins with a slash, so the first segment is empty and the
                        // first real segment sits at index 1. For example, "/asset/a.png" splits
                        // to ["", "asset", "a.png"] and gets ALL, while "/assets/a.png" gets
                        // AUTOMATIC.
                        val paths = path.split("/".toRegex()).dropLastWhile { segment -> segment.isEmpty() }.toTypedArray()

                        if (paths.size >= 2 && paths[1] == "asset") {
                            DiskCacheStrategy.ALL
                        } else {
                            DiskCacheStrategy.AUTOMATIC
                        }
                    } else {
                        DiskCacheStrategy.AUTOMATIC
                    }

                it.diskCacheStrategy(diskCacheStrategy)
            }
            .dontAnimate()
            .dontTransform()
            .skipMemoryCache(true)
            .override(Target.SIZE_ORIGINAL)

        // Without a resource id, the options have no error drawable.
        errorDrawableResId?.let {
            requestOptions.error(it)
        }

        return requestOptions
    }

    companion object {
        /**
         * The constructors are private, so these factories are the only way to get an instance.
         */
        fun with(fragment: Fragment) = YLGlideSupport(fragment)

        fun with(context: Context) = YLGlideSupport(context)

        /**
         * A thumbnail scale of 0.2 loads at 20% of the target size, for example 60x40 for a
         * 300x200 target.
         */
        private const val DEFAULT_THUMBNAIL_SIZE: Float = 0.2f
    }
}
