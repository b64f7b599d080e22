/*
 * Describes an image source: its Surface, width, height, format and capacity, ways to close it or
 * drop pending work, and registration of a Disposable listener run on a given Executor.
 */
package app.camera.core;

import android.view.Surface;

import imaging.ImageProxy;

import java.util.concurrent.Executor;

public interface ImageHandle {
    ImageProxy getPendingFuture();

    int getCapacity();

    void close();

    void discardPending();

    void addOnProcessedListener(Disposable listener, Executor executor);

    int getHeight();

    Surface getSurface();

    int getWidth();

    int getImageFormat();

    ImageProxy getCloseFuture();
}
