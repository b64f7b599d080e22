/*
 * Holds typed references to the views of the card_shop_list layout, whose root is a CardView. The
 * inflate methods build the layout and delegate to bind. bind looks up each required child by id
 * and either returns a binding holding all of them or throws an exception naming the first id it
 * could not find. The class holds no state beyond these final view references.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CardShopListBinding {
    /**
     * The layout root; bind passes this same CardView as both rootView and card.
     */
    @NonNull
    public final androidx.cardview.widget.CardView rootView;

    @NonNull
    public final android.widget.FrameLayout background;

    /**
     * Same object as rootView, not a separate child view.
     */
    @NonNull
    public final androidx.cardview.widget.CardView card;

    @NonNull
    public final android.widget.RelativeLayout favoriteContainer;

    @NonNull
    public final li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView favoriteImage;

    @NonNull
    public final android.widget.ImageView favoriteSquareImage;

    @NonNull
    public final android.widget.RelativeLayout infoContainer;

    @NonNull
    public final android.widget.TextView shopAddress;

    @NonNull
    public final android.widget.TextView shopDescription;

    @NonNull
    public final android.widget.TextView shopDistance;

    @NonNull
    public final android.widget.RelativeLayout shopLocationContainer;

    @NonNull
    public final android.widget.TextView shopName;

    public CardShopListBinding(@NonNull androidx.cardview.widget.CardView rootView,
            @NonNull android.widget.FrameLayout background, @NonNull androidx.cardview.widget.CardView card,
            @NonNull android.widget.RelativeLayout favoriteContainer,
            @NonNull li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView favoriteImage,
            @NonNull android.widget.ImageView favoriteSquareImage,
            @NonNull android.widget.RelativeLayout infoContainer,
            @NonNull android.widget.TextView shopAddress,
            @NonNull android.widget.TextView shopDescription,
            @NonNull android.widget.TextView shopDistance,
            @NonNull android.widget.RelativeLayout shopLocationContainer,
            @NonNull android.widget.TextView shopName) {
        this.rootView = rootView;
        this.background = background;
        this.card = card;
        this.favoriteContainer = favoriteContainer;
        this.favoriteImage = favoriteImage;
        this.favoriteSquareImage = favoriteSquareImage;
        this.infoContainer = infoContainer;
        this.shopAddress = shopAddress;
        this.shopDescription = shopDescription;
        this.shopDistance = shopDistance;
        this.shopLocationContainer = shopLocationContainer;
        this.shopName = shopName;
    }

    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no LayoutParams from a container.
     */
    @NonNull
    public static CardShopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false, so parent only supplies LayoutParams, then adds the root
     * itself when asked; the returned binding is the same either way.
     */
    @NonNull
    public static CardShopListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(li.yapp.sdk.R.layout.card_shop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order. The labeled block lets the first null jump out with
     * id still holding that view's id. Because card is the root cast to CardView once background
     * has been found, a root of another type throws ClassCastException instead of the missing-view
     * error.
     */
    @NonNull
    public static CardShopListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = li.yapp.sdk.R.id.background;
            android.widget.FrameLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            // card is the root itself, so it is cast rather than looked up as a child.
            androidx.cardview.widget.CardView card = (androidx.cardview.widget.CardView) rootView;

            id = li.yapp.sdk.R.id.favorite_container;
            android.widget.RelativeLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
            if (favoriteContainer == null) {
                break missingId;
            }

            id = li.yapp.sdk.R.id.favorite_image;
            li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView favoriteImage = ViewBindings.findChildViewById(rootView, id);
            if (favoriteImage == null) {
                break missingId;
            }

            id = li.yapp.sdk.R.id.favorite_square_image;
            android.widget.ImageView favoriteSquareImage = ViewBindings.findChildViewById(rootView, id);
            if (favoriteSquareImage == null) {
                break missingId;
            }

            id = li.yapp.sdk.R.id.info_container;
            android.widget.RelativeLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = li.yapp.sdk.R.id.shop_address;
            android.widget.TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
            if (shopAddress == null) {
                break missingId;
            }

            id = li.yapp.sdk.R.id.shop_description;
            android.widget.TextView shopDescription = ViewBindings.findChildViewById(rootView, id);
            if (shopDescription == null) {
                break missingId;
            }

            id = li.yapp.sdk.R.id.shop_distance;
            android.widget.TextView shopDistance = ViewBindings.findChildViewById(rootView, id);
            if (shopDistance == null) {
                break missingId;
            }

            id = li.yapp.sdk.R.id.shop_location_container;
            android.widget.RelativeLayout shopLocationContainer = ViewBindings.findChildViewById(rootView, id);
            if (shopLocationContainer == null) {
                break missingId;
            }

            id = li.yapp.sdk.R.id.shop_name;
            android.widget.TextView shopName = ViewBindings.findChildViewById(rootView, id);
            if (shopName == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view, so each final field is non-null.
            return new CardShopListBinding((androidx.cardview.widget.CardView) rootView, background,
                    card, favoriteContainer, favoriteImage, favoriteSquareImage, infoContainer,
                    shopAddress, shopDescription, shopDistance, shopLocationContainer, shopName);
        }
        // Example: if shop_distance is the first view missing, id holds R.id.shop_distance and the
        // message carries its full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
