/*
 * Dagger factory that builds a BookRemotePdfRepository from an OkHttp client and an Android
 * Context supplied by providers.
 */
package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import android.content.Context;

import dagger.internal.Factory;

public final class BookRemotePdfRepository_Factory implements Factory<BookRemotePdfRepository> {
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<Context> contextProvider;

    /**
     * Unlike the image repository factory, the client comes first and the context second here.
     */
    public BookRemotePdfRepository_Factory(Provider<OkHttpClient> provider, Provider<Context> contextProvider) {
        this.clientProvider = provider;
        this.contextProvider = contextProvider;
    }

    public static BookRemotePdfRepository_Factory create(Provider<OkHttpClient> provider, Provider<Context> contextProvider) {
        return new BookRemotePdfRepository_Factory(provider, contextProvider);
    }

    public static BookRemotePdfRepository newInstance(OkHttpClient apiClient, Context context) {
        return new BookRemotePdfRepository(apiClient, context);
    }

    @Override // javax.inject.Provider
    public BookRemotePdfRepository get() {
        // Both providers are read on each call and passed in constructor order, client then
        // context, giving a new repository per get.
        return newInstance(this.clientProvider.get(), this.contextProvider.get());
    }
}
