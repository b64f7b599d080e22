/*
 * Builds a BookReaderViewModel for one book around a new BookReaderUseCase. The Application comes
 * from the app component's context module. The context, every repository and the local state DAO
 * come from the component reached through the ScopedProvider held in holder.holder. The use case,
 * its local state repository and that repository's data-store data source are constructed anew on
 * each call, so every view model gets its own chain; only the provider-supplied parts can be
 * shared between view models.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import li.yapp.sdk.features.ebook.data.datasource.BookReaderDataStoreDataSource;
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao;
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository;
import li.yapp.sdk.features.ebook.data.repository.BookReaderLocalStateRepository;
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository;
import li.yapp.sdk.features.ebook.domain.entity.YLBookData;
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class BookReaderViewModelFactory
        implements BookReaderViewModel.ViewModelAssistedFactory {

    public final ComponentProvider holder;
    
    public BookReaderViewModelFactory(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public BookReaderViewModel create(YLBookData ylBookData) {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.holder.appComponent.applicationContextModule);
        // holder.holder must be a ScopedProvider, or create throws ClassCastException before
        // anything else is fetched.
        ApplicationComponent component = ((ScopedProvider) this.holder.holder).component;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
        // Throws NullPointerException if the context module yields null, so no repository is
        // fetched and no use case is built around a missing context.
        Preconditions.checkNotNullFromProvides(context);
        BookReaderRepository readerRepository = (BookReaderRepository) component.bookReaderRepositoryProvider.get();
        BookRemotePdfRepository remotePdfRepository = (BookRemotePdfRepository) component.bookRemotePdfRepositoryProvider.get();
        BookRemoteImageRepository remoteImageRepository =
                (BookRemoteImageRepository) component.bookRemoteImageRepositoryProvider.get();
        BookDownloadRepository downloadRepository = (BookDownloadRepository) component.bookDownloadRepositoryProvider.get();
        BookReaderLocalStateDao localStateDao = (BookReaderLocalStateDao) component.bookReaderLocalStateDaoProvider.get();
        return new BookReaderViewModel(
                application,
                new BookReaderUseCase(
                        context,
                        readerRepository,
                        remotePdfRepository,
                        remoteImageRepository,
                        downloadRepository,
                        new BookReaderLocalStateRepository(
                                new BookReaderDataStoreDataSource(localStateDao)
                        )
                ),
                ylBookData
        );
    }
}
