/*
 * Builds MyPageTwoViewModel instances from a string supplied by the caller and a PointCard1UseCase
 * taken from the stored provider. get resolves the use case and newInstance does the construction,
 * so both routes produce the same object.
 */
package li.yapp.sdk.features.point1.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.features.point1.domain.PointCard1UseCase;

public final class MyPageTwoViewModel_Factory {
    public final Provider useCaseProvider;

    public MyPageTwoViewModel_Factory(Provider provider) {
        this.useCaseProvider = provider;
    }

    public static MyPageTwoViewModel_Factory create(Provider provider) {
        return new MyPageTwoViewModel_Factory(provider);
    }

    public static MyPageTwoViewModel newInstance(String str, PointCard1UseCase pointCard1UseCase) {
        return new MyPageTwoViewModel(str, pointCard1UseCase);
    }

    /**
     * The provider is asked again on every call, so whether view models share one use case depends
     * on how that provider is bound.
     */
    public MyPageTwoViewModel get(String str) {
        return newInstance(str, (PointCard1UseCase) this.useCaseProvider.get());
    }
}
