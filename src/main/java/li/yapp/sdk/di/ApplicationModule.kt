/*
 * Binds application-wide objects into Hilt's singleton component: system services and location
 * clients taken from the application Context, Gson and an analytics Retrofit service built by
 * YLRetrofitModule, a Coil image loader on the shared OkHttpClient, and the Room database. Methods
 * marked @Singleton build their object once per application. The others run again on every
 * injection, though several just hand back a process-wide instance.
 */
package li.yapp.sdk.di

import android.app.Application
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.webkit.CookieManager
import androidx.room.Room
import com.google.gson.Gson
import androidx.core.content.ContextCompat
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import coil.ImageLoader
import okhttp3.OkHttpClient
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
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient

/**
 * Application単位で生成・破棄する依存関係を保持するクラス
 */
@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    /**
     * The cast is unchecked, so the injected Application must be a BaseApplication subclass or
     * injection throws ClassCastException.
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
     * A single ImageLoader keeps Coil's memory and disk caches shared, and its network calls go
     * through the injected OkHttpClient.
     */
    @Singleton
    @Provides
    fun provideCoilImageLoader(@ApplicationContext applicationContext: Context, okHttpClient: OkHttpClient): ImageLoader =
        ImageLoader.Builder(applicationContext).okHttpClient(okHttpClient).build()

    @Provides
    fun provideFusedLocationProviderClient(@ApplicationContext context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun provideSettingsClient(@ApplicationContext context: Context): SettingsClient =
        LocationServices.getSettingsClient(context)

    @Provides
    fun provideCookieManager(): CookieManager = CookieManager.getInstance()

    /**
     * requireNotNull turns a missing system service into an IllegalArgumentException at injection
     * time instead of a later null dereference.
     */
    @Provides
    fun downloadManager(@ApplicationContext context: Context): DownloadManager =
        requireNotNull(ContextCompat.getSystemService(context, DownloadManager::class.java))

    @Provides
    fun notificationManager(@ApplicationContext context: Context): NotificationManager =
        requireNotNull(ContextCompat.getSystemService(context, NotificationManager::class.java))

    @Provides
    fun provideYLDefaultManager(@ApplicationContext context: Context) = YLDefaultManager.getInstance(context)

    @Provides
    @Singleton
    fun provideTangerine(): YLTangerine = YLTangerine.createInstance()

    /**
     * Singleton so the app opens room-db only once. MIGRATION_1_2 upgrades version 1 databases,
     * and an upgrade with no registered path makes Room throw.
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
     * Unscoped, so each injection gets a fresh CurrentDateTime.
     */
    @Provides
    fun provideDateTime(): DateTime = CurrentDateTime()
}
