/*
 * Builds the view model for the shop map fragment: it obtains a YLShopMapViewModel through a
 * factory over the fragment's use case, then gives it the app-wide config map. The config comes
 * from the application only when that application is a BaseApplication; otherwise an empty map is
 * used.
 */
package app.shop;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel;

public final class ShopMapViewModelInitializer extends Lambda implements Function0 {
    public final YLShopMapFragment fragment;

    public ShopMapViewModelInitializer(YLShopMapFragment yLShopMapFragment) {
        super(0);
        this.fragment = yLShopMapFragment;
    }

    @Override
    public final Object invoke() {
        YLShopMapFragment yLShopMapFragment = this.fragment;
        YLShopMapViewModel.Factory factory = new YLShopMapViewModel.Factory(yLShopMapFragment.getShopMapUseCase());
        ViewModelProvider provider = new ViewModelProvider(yLShopMapFragment, factory);
        // ViewModelProvider returns the instance already stored for this fragment when one exists,
        // so the factory runs once, but the design config below is set on every call.
        YLShopMapViewModel yLShopMapViewModel = (YLShopMapViewModel) provider.get(YLShopMapViewModel.class);
        Activity activity = yLShopMapFragment.getActivity();
        BaseApplication baseApplication = null;
        Application application = activity != null ? activity.getApplication() : null;
        if (application instanceof BaseApplication) {
            baseApplication = (BaseApplication) application;
        }
        Map config = baseApplication != null ? baseApplication.getConfig() : null;
        // Covers a detached fragment, an application of another type and a null config alike.
        if (config == null) {
            config = MapsKt.emptyMap();
        }
        yLShopMapViewModel.setDesignConfig(config);
        return yLShopMapViewModel;
    }
}
