/*
 * Status callback whose onResult ignores the status; LocationClient passes it to setMockMode
 * during disconnect.
 */
package location.internal;

import com.google.android.gms.common.api.Status;

import network.receiver.StatusCallback;

public final class NoOpStatusCallback extends StatusCallback {
    @Override
    public final void onResult(Status status) {
    }
}
