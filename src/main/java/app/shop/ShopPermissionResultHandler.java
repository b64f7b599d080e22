/*
 * Reacts to the shop screen's location permission result. If the granted set lacks any of the
 * minimum location permissions it shows a permission error, and in every case it then starts the
 * location search.
 */
package app.shop;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;

public final class ShopPermissionResultHandler extends Lambda implements Function1 {
    public final YLShopFragment fragment;

    public ShopPermissionResultHandler(YLShopFragment yLShopFragment) {
        super(1);
        this.fragment = yLShopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PermissionManager.PermissionRequestResult permissionRequestResult = (PermissionManager.PermissionRequestResult) obj;
        Intrinsics.checkNotNullParameter(permissionRequestResult, "it");
        YLShopFragment yLShopFragment = this.fragment;
        String str = YLShopFragment.TAG;
        PermissionManager.Companion companion = PermissionManager.Companion;
        List<PermissionManager.Permission> locationPermissions = companion.getLocationPermissions();
        permissionRequestResult.getAllGranted();
        Objects.toString(locationPermissions);
        // Only the minimum set matters here; a result that grants those but not every requested
        // permission shows no error.
        if (!permissionRequestResult.getGrantedPermissions().containsAll((Collection) companion.getMinimumLocationPermissions())) {
            yLShopFragment.showLocationPermissionError();
        }
        // Runs after the error too, so the search starts even without permission.
        yLShopFragment.startLocationSearch();
        return Unit.INSTANCE;
    }
}
