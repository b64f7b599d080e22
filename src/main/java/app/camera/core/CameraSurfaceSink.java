/*
 * Takes camera surfaces by index and surface sets, accepts a resolution, exposes a future for its
 * surface, and can be closed.
 */
package app.camera.core;

import android.util.Size;
import android.view.Surface;

import futures.ListenableFuture;

public interface CameraSurfaceSink {
    void attachSurface(int index, Surface surface);

    ListenableFuture getSurfaceFuture();

    void setResolution(Size size);

    void close();

    void offerOutputs(SurfaceSet surfaceSet);
}
