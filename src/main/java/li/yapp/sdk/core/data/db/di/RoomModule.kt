package li.yapp.sdk.core.data.db.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

/** The DAOs of the app's Room database. */
@Module
@InstallIn(SingletonComponent::class)
class RoomModule {
    @Provides
    fun provideValviLiaSearchHistoryDao(db: RoomDatabaseConfiguration): ValviLiaSearchHistoryDao = db.valviLiaSearchHistoryDao()

    @Provides
    fun provideBarcodeReaderHistoryDao(db: RoomDatabaseConfiguration): BarcodeReaderHistoryDao = db.barcodeReaderHistoryDao()

    @Provides
    fun provideNewsSearchHistoryDao(db: RoomDatabaseConfiguration): NewsSearchHistoryDao = db.newsSearchHistoryDao()

    @Provides
    fun provideSearchBarHistoryDao(db: RoomDatabaseConfiguration): SearchBarHistoryDao = db.searchBarHistoryDao()

    @Provides
    fun provideYappliAnalyticsDataDao(db: RoomDatabaseConfiguration): YappliAnalyticsDataDao = db.yappliAnalyticsDataDao()

    @Provides
    fun provideBookReaderLocalStateDao(db: RoomDatabaseConfiguration): BookReaderLocalStateDao = db.bookReaderLocalStateDao()
}
