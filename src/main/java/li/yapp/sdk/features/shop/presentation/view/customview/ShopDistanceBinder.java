/*
 * Shows the received string as the distance text of a shop list card, exactly as given with no
 * unit or formatting added.
 */
package li.yapp.sdk.features.shop.presentation.view.customview;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.databinding.CardShopListBinding;

public final class ShopDistanceBinder extends Lambda implements Function1 {
    public final CardShopListBinding binding;

    public ShopDistanceBinder(CardShopListBinding cardShopListBinding) {
        super(1);
        this.binding = cardShopListBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws a ClassCastException before the view changes.
        this.binding.shopDistance.setText((String) obj);
        return Unit.INSTANCE;
    }
}
