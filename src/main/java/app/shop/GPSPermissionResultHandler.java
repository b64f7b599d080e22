/*
 * Receives the outcome of the location permission request and starts the check-in location search,
 * passing whether every requested permission was granted.
 */
package app.shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;

public final class GPSPermissionResultHandler extends Lambda implements Function1 {
    public final GPSCheckinFragment fragment;

    public GPSPermissionResultHandler(GPSCheckinFragment gPSCheckinFragment) {
        super(1);
        this.fragment = gPSCheckinFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PermissionManager.PermissionRequestResult permissionRequestResult = (PermissionManager.PermissionRequestResult) obj;
        // A null result throws here before the fragment is touched.
        Intrinsics.checkNotNullParameter(permissionRequestResult, "result");
        String str = GPSCheckinFragment.TAG;
        permissionRequestResult.toString();
        // The search starts in both cases; only the boolean tells the fragment whether all
        // permissions came through.
        this.fragment.startLocationSearch(permissionRequestResult.getAllGranted());
        return Unit.INSTANCE;
    }
}
