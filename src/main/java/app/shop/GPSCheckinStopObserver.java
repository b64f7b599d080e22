/*
 * Closes the GPS check-in fragment when the observed lifecycle stops.
 */
package app.shop;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;

public final class GPSCheckinStopObserver implements DefaultLifecycleObserver {
    public final GPSCheckinFragment fragment;

    public GPSCheckinStopObserver(GPSCheckinFragment gPSCheckinFragment) {
        this.fragment = gPSCheckinFragment;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.fragment.close();
        // Unregistering right after close makes this a one-shot observer, so a later stop of the
        // same owner does not close the fragment again.
        owner.getLifecycle().removeObserver(this);
    }
}
