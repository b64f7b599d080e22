/*
 * A one-argument callback that receives the augmented-image view model's factory and creates the
 * view model from the fragment's request URL.
 */
package ar.pelvevo.callbacks;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;

public final class ViewModelFactoryCreator extends Lambda implements Function1 {
    public final YLARCoreAugmentedImageFragment fragment;

    public ViewModelFactoryCreator(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment) {
        super(1);
        this.fragment = yLARCoreAugmentedImageFragment;
    }

    @Override
    public final Object invoke(Object value) {
        YLARCoreAugmentedImageViewModel.Factory factory = (YLARCoreAugmentedImageViewModel.Factory) value;
        // Throws at once if a null factory is passed in, before the URL is read.
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The URL is read through a static accessor on the fragment. A null result fails fast at
        // the next check instead of reaching create.
        String requestUrl = YLARCoreAugmentedImageFragment._access$getRequestUrl(this.fragment);
        Intrinsics.checkNotNullExpressionValue(requestUrl, "access$getRequestUrl(...)");
        return factory.create(requestUrl);
    }
}
