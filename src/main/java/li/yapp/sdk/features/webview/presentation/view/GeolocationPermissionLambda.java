/*
 * Handles the outcome of a runtime location-permission request started for a WebView geolocation
 * prompt, and answers the WebView's GeolocationPermissions callback for the captured origin. If
 * every required permission is granted, geolocation is allowed. If only the minimum location
 * permissions are held, it is denied, with an approximate-location notice when a request was
 * already made. Otherwise the fragment is marked as having requested, and a denial notice is
 * shown. Each invoke answers the callback exactly once and never asks the WebView to keep the
 * answer.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.webkit.GeolocationPermissions;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment.MyWebChromeClient;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GeolocationPermissionLambda extends Lambda implements Function1 {

    /**
     * Permissions that must all be granted for the origin to be allowed.
     */
    public final List requiredPermissions;
    public final GeolocationPermissions.Callback callback;
    public final String origin;
    public final YLCustomDetailFragment fragment;
    public final MyWebChromeClient client;

    public GeolocationPermissionLambda(List list, GeolocationPermissions.Callback callback, String str, YLCustomDetailFragment yLCustomDetailFragment, MyWebChromeClient myWebChromeClient) {
        super(1);
        this.requiredPermissions = list;
        this.callback = callback;
        this.origin = str;
        this.fragment = yLCustomDetailFragment;
        this.client = myWebChromeClient;
    }

    @Override
    public final Object invoke(Object obj) {
        PermissionManager.PermissionRequestResult permissionRequestResult = (PermissionManager.PermissionRequestResult) obj;
        Intrinsics.checkNotNullParameter(permissionRequestResult, "it");
        String str = YLCustomDetailFragment.TAG;
        List<PermissionManager.Permission> grantedPermissions = permissionRequestResult.getGrantedPermissions();
        permissionRequestResult.getAllGranted();
        Objects.toString(grantedPermissions);
        boolean containsAll = permissionRequestResult.getGrantedPermissions().containsAll((Collection) this.requiredPermissions);
        String str2 = this.origin;
        GeolocationPermissions.Callback callback = this.callback;
        if (containsAll) {
            // The third argument, false, means the WebView does not remember this answer for later
            // requests from the origin.
            callback.invoke(str2, true, false);
        } else if (permissionRequestResult.getGrantedPermissions().containsAll((Collection) PermissionManager.Companion.getMinimumLocationPermissions())) {
            YLCustomDetailFragment yLCustomDetailFragment = this.fragment;
            MyWebChromeClient myWebChromeClient = this.client;
            // The approximate-location notice appears only once locationPermissionRequested is
            // true, and only the full-denial branch below sets it.
            if (yLCustomDetailFragment.locationPermissionRequested) {
                myWebChromeClient.showApprovedLocationPermissionIsApproximate();
            }
            callback.invoke(str2, false, false);
        } else {
            this.fragment.locationPermissionRequested = true;
            this.client.showLocationPermissionDenied();
            callback.invoke(str2, false, false);
        }
        return Unit.INSTANCE;
    }
}
