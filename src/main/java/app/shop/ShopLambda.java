/*
 * Gives the shop fragment three no-argument callbacks picked by classId. Id 0 returns the design
 * settings from its use case through getOrNull, and 1 returns the hosting activity, which is null
 * when the fragment is detached. Any other id reloads list data in the view model and returns
 * Unit.
 */
package app.shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;

public final class ShopLambda extends Lambda implements Function0 {

    public final int classId;

    public final YLShopFragment fragment;

    public ShopLambda(YLShopFragment yLShopFragment, int id) {
        super(0);
        this.classId = id;
        this.fragment = yLShopFragment;
    }

    @Override
    public final Object invoke() {
        int id = this.classId;
        YLShopFragment yLShopFragment = this.fragment;
        switch (id) {
            case 0:
                return yLShopFragment.getDesignSettingsUseCase().getOrNull();
            case 1:
                return yLShopFragment.getActivity();
            default:
                yLShopFragment.getViewModel().reloadListData();
                return Unit.INSTANCE;
        }
    }
}
