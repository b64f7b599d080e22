/*
 * Writes the received string into the description text of a shop list card, and a non-String
 * argument fails the cast.
 */
package li.yapp.sdk.features.shop.presentation.view.customview;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.databinding.CardShopListBinding;

public final class ShopDescriptionBinder extends Lambda implements Function1 {
    public final CardShopListBinding binding;

    public ShopDescriptionBinder(CardShopListBinding cardShopListBinding) {
        super(1);
        this.binding = cardShopListBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The text is shown as given, and no trimming or formatting happens here.
        this.binding.shopDescription.setText((String) obj);
        return Unit.INSTANCE;
    }
}
