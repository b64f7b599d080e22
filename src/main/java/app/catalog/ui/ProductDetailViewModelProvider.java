/*
 * Lazily produces the product detail view model for a fragment. It reaches the Application through
 * the fragment's activity, and only when that is a BaseApplication does it build a factory from
 * the "toolbar-tint-color" config and the fragment. A ViewModelProvider scoped to the fragment
 * then supplies the instance. The result is null when the fragment has no activity or the
 * application is not a BaseApplication.
 */
package app.catalog.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;

public final class ProductDetailViewModelProvider extends Lambda implements Function0 {
    public final YLProductDetailFragment fragment;

    public ProductDetailViewModelProvider(YLProductDetailFragment fragment) {
        // Arity 0, matching Function0's no-argument invoke.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        YLProductDetailFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        YLProductDetailViewModel viewModel = null;
        Application application = activity != null ? activity.getApplication() : null;
        BaseApplication app = application instanceof BaseApplication ? (BaseApplication) application : null;
        if (app != null) {
            YLProductDetailViewModel.Factory factory = new YLProductDetailViewModel.Factory(
                    app.getConfig("toolbar-tint-color"),
                    fragment);
            // Scoping to the fragment means repeated calls during its lifetime get back the same
            // stored instance rather than a new one.
            viewModel = (YLProductDetailViewModel) new ViewModelProvider(fragment, factory)
                    .get(YLProductDetailViewModel.class);
        }
        return viewModel;
    }
}
