/*
 * Dagger factory that builds a BookRemoteImageRepository from an Android Context and a Coil
 * ImageLoader, each obtained from its own provider.
 */
package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.Factory;

/**
 * Dagger factory; the field named clientProvider holds the ImageLoader provider, not a network
 * client.
 */
public final class BookRemoteImageRepository_Factory implements Factory<BookRemoteImageRepository> {
    public final Provider<ImageLoader> clientProvider;
    public final Provider<Context> contextProvider;

    /**
     * The first parameter is the Context provider and the second the ImageLoader provider, the
     * reverse of the field declaration order above.
     */
    public BookRemoteImageRepository_Factory(Provider<Context> provider, Provider<ImageLoader> clientProvider) {
        this.contextProvider = provider;
        this.clientProvider = clientProvider;
    }

    public static BookRemoteImageRepository_Factory create(Provider<Context> provider, Provider<ImageLoader> clientProvider) {
        return new BookRemoteImageRepository_Factory(provider, clientProvider);
    }

    public static BookRemoteImageRepository newInstance(Context context, ImageLoader fileHelper) {
        return new BookRemoteImageRepository(context, fileHelper);
    }

    @Override // javax.inject.Provider
    public BookRemoteImageRepository get() {
        // Arguments follow newInstance's order, context then image loader, and both come fresh
        // from their providers on every get.
        return newInstance(this.contextProvider.get(), this.clientProvider.get());
    }
}
