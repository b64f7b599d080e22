package li.yapp.sdk.core.module

import a5.r_2
import android.content.Context
import c5.i_2
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.d_2
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.EntryPoints
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.di.ApplicationEntryPoint
import okhttp3.OkHttpClient

/**
 * Registers one Glide module for the app; options and the network client are set here.
 */
@GlideModule
class MyGlideModule: AppGlideModule(){

    private var okHttpClient : OkHttpClient? = null

    override fun applyOptions(context: Context, builder: GlideBuilder) {

        val requestOptions = RequestOptions()
            .set(r_2.f,DecodeFormat.PREFER_ARGB_8888)
            .set(i_2.a,DecodeFormat.PREFER_ARGB_8888)

        builder.m = d_2(requestOptions)

        // When no BaseApplication instance exists yet, okHttpClient stays null and
        // registerComponents adds nothing.
        BaseApplication.application?.let {
            okHttpClient = EntryPoints.get(it, ApplicationEntryPoint::class.java).okHttpClient()
        }
    }

    /**
     * Glide will not scan the manifest for further modules.
     */
    override fun isManifestParsingEnabled(): Boolean = false

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Relies on applyOptions having already set okHttpClient.
        okHttpClient?.let { okHttpClient ->
            registry.j(P4.b_2(okHttpClient))
        }
    }
}
