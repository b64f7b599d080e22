/*
 * Creates the shop screen's navigation bar view from a parent and its right-side buttons. It also
 * records the binding, the buttons and a new YLNavigationBar on the fragment for later use.
 */
package app.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.util.YLNavigationBar;
import li.yapp.sdk.databinding.NavigationBarBinding;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;

public final class ShopNavigationBarCreator extends Lambda implements Function2 {
    public final YLShopFragment fragment;

    public ShopNavigationBarCreator(YLShopFragment yLShopFragment) {
        super(2);
        this.fragment = yLShopFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewGroup viewGroup = (ViewGroup) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(list, "rightButtons");
        // Inflated without attaching to the parent; the returned root is left for the caller to
        // add, and the parent only supplies layout params and context.
        NavigationBarBinding navigationBarBindingInflate = NavigationBarBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(navigationBarBindingInflate, "inflate(...)");
        YLShopFragment yLShopFragment = this.fragment;
        // Each call replaces the fragment's binding, buttons and navigation bar, so the fragment
        // always refers to the most recently created bar.
        yLShopFragment.navigationBarBinding = navigationBarBindingInflate;
        yLShopFragment.rightButtons = list;
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        yLShopFragment.navigationBar = new YLNavigationBar(context);
        return navigationBarBindingInflate.getRoot();
    }
}
