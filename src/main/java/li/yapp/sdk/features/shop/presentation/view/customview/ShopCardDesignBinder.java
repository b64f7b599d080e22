/*
 * Applies a card design to a shop list card: a color for the card surface and a separate color for
 * the area behind it, then text colors for the name, address, distance and description. Each value
 * is read from the DesignConfig getters at call time, so a later config change shows only after
 * this function is invoked again.
 */
package li.yapp.sdk.features.shop.presentation.view.customview;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.databinding.CardShopListBinding;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel;

public final class ShopCardDesignBinder extends Lambda implements Function1 {
    public final CardShopListBinding binding;

    public ShopCardDesignBinder(CardShopListBinding cardShopListBinding) {
        super(1);
        this.binding = cardShopListBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null config throws on the first getter call, before any color is applied.
        YLShopListCardViewModel.DesignConfig designConfig = (YLShopListCardViewModel.DesignConfig) obj;
        CardShopListBinding cardShopListBinding = this.binding;
        cardShopListBinding.card.setCardBackgroundColor(designConfig.getContentBackgroundColor());
        cardShopListBinding.background.setBackgroundColor(designConfig.getBackgroundColor());
        cardShopListBinding.shopName.setTextColor(designConfig.getShopNameColor());
        cardShopListBinding.shopAddress.setTextColor(designConfig.getShopAddressColor());
        cardShopListBinding.shopDistance.setTextColor(designConfig.getShopDistanceColor());
        cardShopListBinding.shopDescription.setTextColor(designConfig.getShopDescriptionColor());
        return Unit.INSTANCE;
    }
}
