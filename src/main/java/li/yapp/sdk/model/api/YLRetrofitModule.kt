/*
 * Builds and caches the Retrofit clients and service interfaces used for the SDK's API. Retrofit
 * instances are kept per endpoint. The main and analytics services are cached in fields and
 * rebuilt when shouldUpdate is true. The analytics Retrofit copies the endpoint's Retrofit and
 * swaps only the base URL. Each new Retrofit gets an OkHttpClient built with the ad-ID and
 * activation managers, and all of them share one lazily built Gson. createYLService skips every
 * cache and lets the caller turn redirects off.
 */
package li.yapp.sdk.model.api

import android.app.Application
import calladapter.CallAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.EntryPointAccessors
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.di.OkHttpClientModule
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object YLRetrofitModule {

    /**
     * Holds one Retrofit per endpoint; shouldUpdate replaces the entry for the current endpoint
     * only.
     */
    private val retrofits: MutableMap<YLAPIUtil.Endpoint, Retrofit> = mutableMapOf()

    private var service: YLService? = null
    private var analyticsService: YLAnalyticsService? = null

    private var okHttpClient: OkHttpClient? = null

    private var gson: Gson? = null

    private const val TAG = "YLRetrofitModule"

    @JvmOverloads
    fun provideYLService(
        application: Application,
        shouldUpdate: Boolean = false
    ) = service.takeIf { !shouldUpdate } ?: synchronized(this) {
        // The check is repeated inside the lock so that a thread that waited does not build a
        // second service. When shouldUpdate is true, takeIf yields null and a rebuild always
        // happens.
        service.takeIf { !shouldUpdate } ?: provideRetrofit(
            application,
            shouldUpdate
        ).create(YLService::class.java).also {
            service = it
        }
    }

    /**
     * 解析用サービスを取得します
     * 生成済みのインスタンスがあり更新が不要な場合はそれを返します。
     */
    @JvmOverloads
    fun provideYLAnalyticsService(
        application: Application,
        shouldUpdate: Boolean = false
    ) = analyticsService.takeIf { !shouldUpdate } ?: synchronized(this) {
        // Passing shouldUpdate on also replaces the cached endpoint Retrofit. newBuilder keeps its
        // converters, call adapter and client, so only the base URL changes.
        analyticsService.takeIf { !shouldUpdate } ?: provideRetrofit(
            application,
            shouldUpdate
        ).newBuilder().apply {
            // ベースURLを解析用のURLに置き換える
            baseUrl(YLAPIUtil.getYappliAnalyticsUrl(application))
        }.build().create(YLAnalyticsService::class.java).also {
            analyticsService = it
        }
    }

    fun provideRetrofit(
        application: Application,
        shouldUpdate: Boolean = false,
        endpoint: YLAPIUtil.Endpoint = YLAPIUtil.endpoint(application)
    ): Retrofit {
        // The endpoint defaults to the application's current one, so switching endpoints adds a
        // new map entry instead of reusing the old one.
        if (retrofits.containsKey(endpoint) && !shouldUpdate) return retrofits[endpoint]!!
        retrofits[endpoint] = createRetrofit(application, endpoint)
        return retrofits[endpoint]!!
    }

    private fun createOkHttpClient(
        application: Application,
        followRedirects: Boolean = true
    ): OkHttpClient {
        val adIDManager =
            EntryPointAccessors.fromApplication(application, ApplicationEntryPoint::class.java).ylAdIdManager()
        // The client comes from a new OkHttpClientModule object called directly, not from the
        // injected client that provideOkHttpClient returns.
        var client = OkHttpClientModule().provideOkHttpClient(application, adIDManager, ActivationManager.getInstance(application))
        // With redirects off, a derived client disables both same-protocol redirects and redirects
        // between HTTP and HTTPS.
        if (!followRedirects) {
            val builder = client.newBuilder()
            builder.followRedirects(followRedirects)
            builder.followSslRedirects(followRedirects)
            client = builder.build()
        }
        return client
    }

    fun createYLService(
        application: Application,
        followRedirects: Boolean = true
    ): YLService {
        return createRetrofit(
            application, YLAPIUtil.endpoint(application), followRedirects
        ).create(YLService::class.java)
    }

    private fun createRetrofit(
        application: Application,
        endpoint: YLAPIUtil.Endpoint,
        followRedirects: Boolean = true
    ): Retrofit {
        val scheme = endpoint.scheme
        // The port is part of the base URL (the default port of the scheme is dropped by Retrofit).
        val baseUrl = scheme + "://" + endpoint.host + ":" + endpoint.port
        // スキームかホストが空の場合は既定のURLを使う
        return Retrofit.Builder()
            .baseUrl(
                if (scheme.isEmpty() || endpoint.host.isEmpty()) {
                    "https://sdk-default.example"
                } else {
                    baseUrl
                }
            )
            .addConverterFactory(StringConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(provideGson()))
            .addCallAdapterFactory(CallAdapterFactory())
            .client(createOkHttpClient(application, followRedirects))
            .build()
    }

    fun provideGson(): Gson {
        // Gson is built on first call and then reused; dates use the pattern shown, e.g.
        // 2020-01-02T03:04:05+0900.
        if (gson == null) {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            gson = gsonBuilder.create()
        }
        return gson!!
    }

    fun provideOkHttpClient(application: Application): OkHttpClient {
        // The injected OkHttpClient is fetched from the Hilt entry point once and then returned on
        // every later call.
        if (okHttpClient == null) {
            okHttpClient =
                EntryPointAccessors.fromApplication(application, ApplicationEntryPoint::class.java).okHttpClient()
        }
        return okHttpClient!!
    }
}
