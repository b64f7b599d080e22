/*
 * Dagger factory that builds a YLBookUseCase around a YLBookRepository supplied by its provider.
 */
package li.yapp.sdk.features.ebook.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.repository.YLBookRepository;

public final class YLBookUseCase_Factory implements Factory<YLBookUseCase> {
    public final Provider<YLBookRepository> repositoryProvider;

    public YLBookUseCase_Factory(Provider<YLBookRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static YLBookUseCase_Factory create(Provider<YLBookRepository> provider) {
        return new YLBookUseCase_Factory(provider);
    }

    /**
     * Direct construction from an existing repository, skipping the provider.
     */
    public static YLBookUseCase newInstance(YLBookRepository ylBookRepository) {
        return new YLBookUseCase(ylBookRepository);
    }

    @Override // javax.inject.Provider
    public YLBookUseCase get() {
        // One provider lookup and one new use case per get call.
        return newInstance(this.repositoryProvider.get());
    }
}
