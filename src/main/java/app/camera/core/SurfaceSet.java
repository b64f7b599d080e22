/*
 * Supplies a future for each surface index, plus the list of images.
 */
package app.camera.core;

import futures.ListenableFuture;

import java.util.List;

public interface SurfaceSet {
    ListenableFuture getSurfaceFuture(int index);

    List getImages();
}
