/*
 * Dagger factory that assembles a BookDownloadRepository from a Context, an Android
 * DownloadManager and a Coil ImageLoader, each taken from its own provider.
 */
package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import android.app.DownloadManager;
import android.content.Context;

import coil.ImageLoader;

import dagger.internal.Factory;

public final class BookDownloadRepository_Factory implements Factory<BookDownloadRepository> {
    public final Provider<Context> contextProvider;
    public final Provider<DownloadManager> downloadManagerProvider;
    /**
     * Supplies the ImageLoader that newInstance receives under the parameter name fileHelper.
     */
    public final Provider<ImageLoader> helperProvider;

    public BookDownloadRepository_Factory(Provider<Context> provider, Provider<DownloadManager> downloadManagerProvider, Provider<ImageLoader> helperProvider) {
        this.contextProvider = provider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.helperProvider = helperProvider;
    }

    public static BookDownloadRepository_Factory create(Provider<Context> provider, Provider<DownloadManager> downloadManagerProvider, Provider<ImageLoader> helperProvider) {
        return new BookDownloadRepository_Factory(provider, downloadManagerProvider, helperProvider);
    }

    /**
     * Arguments go to the repository constructor positionally, in the order context, download
     * manager, image loader.
     */
    public static BookDownloadRepository newInstance(Context context, DownloadManager downloadManager, ImageLoader fileHelper) {
        return new BookDownloadRepository(context, downloadManager, fileHelper);
    }

    @Override // javax.inject.Provider
    public BookDownloadRepository get() {
        // All three providers are queried on each call, yielding a new repository per get.
        return newInstance(this.contextProvider.get(), this.downloadManagerProvider.get(), this.helperProvider.get());
    }
}
