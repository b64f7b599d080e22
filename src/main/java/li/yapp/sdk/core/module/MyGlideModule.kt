/*
 * Sets Glide defaults for the app so that bitmaps and GIF frames prefer ARGB_8888 decoding, and
 * routes GlideUrl network loads through the application's OkHttp client. applyOptions gets that
 * client from the Hilt entry point and stores it in a field. registerComponents reads the field
 * later, so it relies on Glide calling applyOptions before registerComponents.
 */
package li.yapp.sdk.core.module

import com.bumptech.glide.load.resource.bitmap.Downsampler
import android.content.Context
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.EntryPoints
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.di.ApplicationEntryPoint
import okhttp3.OkHttpClient

@GlideModule
class MyGlideModule: AppGlideModule(){

    /**
     * Stays null when BaseApplication.getApplication() returns null. In that case
     * registerComponents keeps Glide's default URL loader.
     */
    private var okHttpClient : OkHttpClient? = null

    override fun applyOptions(context: Context, builder: GlideBuilder) {

        val requestOptions = RequestOptions()
            .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
            .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)

        builder.setDefaultRequestOptions(requestOptions)

        BaseApplication.getApplication()?.let {
            okHttpClient = EntryPoints.get(it, ApplicationEntryPoint::class.java).okHttpClient()
        }
    }

    /**
     * Turns off Glide's lookup of modules declared in the manifest.
     */
    override fun isManifestParsingEnabled(): Boolean = false

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        okHttpClient?.let { okHttpClient ->
            registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
        }
    }
}
