package li.yapp.sdk.di

import android.app.Application
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.webkit.CookieManager
import androidx.room.Room
import api.ApiOptions
import api.ApiSettings
import callfactory.OkHttpCallFactory
import com.google.gson.Gson
import compat.SystemServices
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import http.ApiClient
import imageloader.ImageLoader
import imageloader.ImageLoaderBuilder
import javax.inject.Singleton
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.core.data.db.migration.MIGRATION_1_2
import li.yapp.sdk.core.domain.entity.CurrentDateTime
import li.yapp.sdk.core.domain.entity.DateTime
import li.yapp.sdk.model.api.YLAnalyticsService
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.support.YLTangerine
import location.FusedLocationProviderClient
import location.LocationServices
import location.SettingsClient

/**
 * Application単位で生成・破棄する依存関係を保持するクラス
 */
@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    /**
     * Fails with ClassCastException if the running Application is not a BaseApplication subclass.
     */
    @Provides
    fun customApplication(application: Application): BaseApplication = application as BaseApplication

    @Provides
    fun provideResources(@ApplicationContext context: Context): Resources = context.resources

    @Singleton
    @Provides
    fun provideGson(): Gson = YLRetrofitModule.provideGson()

    @Provides
    fun provideAnalyticsManager(): AnalyticsManager = AnalyticsManager

    @Provides
    fun provideYLAnalyticsService(application: Application): YLAnalyticsService =
        YLRetrofitModule.provideYLAnalyticsService(application)

    /**
     * Singleton so every screen shares one loader and its caches; network calls go through the
     * shared ApiClient.
     */
    @Singleton
    @Provides
    fun provideCoilImageLoader(@ApplicationContext applicationContext: Context, okHttpClient: ApiClient): ImageLoader =
        ImageLoaderBuilder(applicationContext).apply { callFactory = OkHttpCallFactory(okHttpClient) }.build()

    /**
     * Not scoped, so each injection site gets a new client over the application context.
     */
    @Provides
    fun provideFusedLocationProviderClient(@ApplicationContext context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context, null, LocationServices.API, ApiOptions.NO_OPTIONS, ApiSettings.DEFAULT)

    @Provides
    fun provideSettingsClient(@ApplicationContext context: Context): SettingsClient =
        SettingsClient(context, null, LocationServices.API, ApiOptions.NO_OPTIONS, ApiSettings.DEFAULT)

    @Provides
    fun provideCookieManager(): CookieManager = CookieManager.getInstance()

    /**
     * requireNotNull turns a missing system service into an immediate IllegalArgumentException
     * instead of a later null failure.
     */
    @Provides
    fun downloadManager(@ApplicationContext context: Context): DownloadManager =
        requireNotNull(SystemServices.getSystemService(context, DownloadManager::class.java))

    @Provides
    fun notificationManager(@ApplicationContext context: Context): NotificationManager =
        requireNotNull(SystemServices.getSystemService(context, NotificationManager::class.java))

    @Provides
    fun provideYLDefaultManager(@ApplicationContext context: Context) = YLDefaultManager.getInstance(context)

    @Provides
    @Singleton
    fun provideTangerine(): YLTangerine = YLTangerine.createInstance()

    /**
     * One database instance per process; "room-db" is the file name, so renaming it opens an empty
     * database.
     */
    @Singleton
    @Provides
    fun provideRoom(@ApplicationContext applicationContext: Context): RoomDatabaseConfiguration {
        return Room
            .databaseBuilder(
                applicationContext,
                RoomDatabaseConfiguration::class.java,
                "room-db"
            )
            .addMigrations(MIGRATION_1_2)
            .build()
    }

    /**
     * Unscoped; each injection gets a fresh CurrentDateTime.
     */
    @Provides
    fun provideDateTime(): DateTime = CurrentDateTime()
}
