/*
 * Bridges a HomeViewModel.Factory to view-model creation using three strings captured at
 * construction. invoke casts its single argument to the factory and calls create with homeUrl,
 * pageTitle and tag, in that order.
 */
package app.animationlayout.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel;

/**
 * Creates the home view model from the captured arguments.
 */
public final class HomeViewModelFactoryLambda extends Lambda implements Function1 {
    public final String homeUrl;
    public final String pageTitle;
    public final String tag;

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a factory fails the cast with ClassCastException before the null
        // check runs.
        HomeViewModel.Factory factory = (HomeViewModel.Factory) obj;
        Intrinsics.checkNotNullParameter(factory, "factory");
        return factory.create(this.homeUrl, this.pageTitle, this.tag);
    }

    public HomeViewModelFactoryLambda(String str, String str2, String str3) {
        super(1);
        this.homeUrl = str;
        this.pageTitle = str2;
        this.tag = str3;
    }
}
