/*
 * Puts the received string into the address text of a shop list card, and an argument that is not
 * a String fails the cast.
 */
package li.yapp.sdk.features.shop.presentation.view.customview;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.databinding.CardShopListBinding;

public final class ShopAddressBinder extends Lambda implements Function1 {
    public final CardShopListBinding binding;

    public ShopAddressBinder(CardShopListBinding cardShopListBinding) {
        // Arity 1 matches the single value passed to invoke.
        super(1);
        this.binding = cardShopListBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        this.binding.shopAddress.setText((String) obj);
        return Unit.INSTANCE;
    }
}
