/*
 * Deferred supplier of the shop fragment's view model factory, built from the fragment itself, its
 * assisted factory and the href of its tab bar link. These values are read on each invoke, so the
 * fragment must have them set before the view model is first requested.
 */
package app.shop;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

public final class ShopViewModelFactoryLambda extends Lambda implements Function0 {

    public final YLShopFragment fragment;

    public ShopViewModelFactoryLambda(YLShopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        YLShopViewModel.Companion companion = YLShopViewModel.Companion;
        final YLShopFragment fragment = this.fragment;
        return companion.provideFactory(fragment, fragment.getAssistedFactory(), fragment.getTabbarLink().href);
    }
}
