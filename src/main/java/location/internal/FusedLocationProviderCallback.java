/*
 * Binder interface with two callbacks: a result that carries a StatusResult, and a flush that
 * carries no data.
 */
package location.internal;

import android.os.IInterface;

public interface FusedLocationProviderCallback extends IInterface {
    void onFlush();

    void onResult(StatusResult status);
}
