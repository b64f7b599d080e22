/*
 * Lazily supplies the shop-list fragment's view model. On invoke it builds a use case from the
 * activity's Application, wraps it in the view model factory, asks a ViewModelProvider scoped to
 * the fragment for YLShopListViewModel and registers the fragment as its callback. It returns null
 * when the fragment has no activity or the activity has no application.
 */
package app.shop;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase;
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel;

public final class ShopListViewModelLambda extends Lambda implements Function0 {

    public final YLShopListFragment fragment;

    public ShopListViewModelLambda(YLShopListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        YLShopListFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Application application = activity.getApplication();
            if (application != null) {
                YLShopListUseCase shopListUseCase = new YLShopListUseCase(application);
                YLShopListViewModel.Factory viewModelFactory = new YLShopListViewModel.Factory(shopListUseCase);
                // Because the provider is scoped to the fragment, repeated calls return the same
                // view model while the fragment's store lives, and the factory is used only on
                // first creation.
                ViewModelProvider viewModelProvider = new ViewModelProvider(fragment, viewModelFactory);
                YLShopListViewModel shopListViewModel = (YLShopListViewModel) viewModelProvider.get(YLShopListViewModel.class);
                shopListViewModel.setCallback(fragment);
                return shopListViewModel;
            }
        }
        return null;
    }
}
