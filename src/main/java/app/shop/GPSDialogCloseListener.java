/*
 * Runs when the GPS dialog closes and releases the fragment's location work. It stops the location
 * updates delivered to the fragment's listener and disposes the pending location timeout. Each
 * step is guarded by a null check on the manager or the timeout.
 */
package app.shop;

import android.location.LocationManager;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;
import li.yapp.sdk.features.shop.presentation.view.YLGPSDialog;

public final class GPSDialogCloseListener implements YLGPSDialog.OnDialogCloseListener, Serializable {
    public final GPSCheckinFragment fragment;

    public GPSDialogCloseListener(GPSCheckinFragment gPSCheckinFragment) {
        this.fragment = gPSCheckinFragment;
    }

    @Override
    public final void onDialogClosed() {
        GPSCheckinFragment.Companion companion = GPSCheckinFragment.Companion;
        GPSCheckinFragment gPSCheckinFragment = this.fragment;
        // Throws NullPointerException if the listener was built with a null fragment, before any
        // cleanup runs.
        Intrinsics.checkNotNullParameter(gPSCheckinFragment, "this$0");
        LocationManager locationManager = gPSCheckinFragment.locationManager;
        // With no manager, nothing is removed, but the timeout is still handled below.
        if (locationManager != null) {
            locationManager.removeUpdates(gPSCheckinFragment.locationListener);
        }
        // Dispose the pending timeout unless it is already disposed.
        LambdaObserver timeout = gPSCheckinFragment.locationTimeout;
        if (timeout != null) {
            if (timeout.isDisposed()) {
                timeout = null;
            }
            if (timeout != null) {
                DisposableHelper.dispose(timeout);
            }
        }
    }
}
