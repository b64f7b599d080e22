/*
 * Holds a YLVideoUseCase provider and builds a YLVideoViewModel from it plus a caller-supplied
 * string; unlike the other factories it implements no Factory interface, since get needs that
 * string argument at call time.
 */
package li.yapp.sdk.features.video.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase;

public final class YLVideoViewModel_Factory {
    public final Provider<YLVideoUseCase> ylVideoUseCaseProvider;

    public YLVideoViewModel_Factory(Provider<YLVideoUseCase> ylVideoUseCaseProvider) {
        this.ylVideoUseCaseProvider = ylVideoUseCaseProvider;
    }

    public static YLVideoViewModel_Factory create(Provider<YLVideoUseCase> ylVideoUseCaseProvider) {
        return new YLVideoViewModel_Factory(ylVideoUseCaseProvider);
    }

    public static YLVideoViewModel newInstance(YLVideoUseCase useCase, String str) {
        return new YLVideoViewModel(useCase, str);
    }

    public YLVideoViewModel get(String str) {
        // A fresh use case is pulled from the provider for each view model.
        return newInstance(this.ylVideoUseCaseProvider.get(), str);
    }
}
