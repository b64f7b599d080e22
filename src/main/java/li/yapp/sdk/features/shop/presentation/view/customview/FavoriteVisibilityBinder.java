/*
 * Shows or hides the favorite container of a shop list card using the visibility code it receives.
 */
package li.yapp.sdk.features.shop.presentation.view.customview;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import li.yapp.sdk.databinding.CardShopListBinding;

public final class FavoriteVisibilityBinder extends Lambda implements Function1 {
    public final CardShopListBinding binding;

    public FavoriteVisibilityBinder(CardShopListBinding cardShopListBinding) {
        super(1);
        this.binding = cardShopListBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = this.binding.favoriteContainer;
        // A null argument throws when the Integer is unboxed, and a non-Integer argument fails the
        // cast.
        view.setVisibility((Integer) obj);
        return Unit.INSTANCE;
    }
}
