/*
 * Single-method callback that is handed an ImageHandle through onResult.
 */
package app.camera.core;

public interface Disposable {
    void onResult(ImageHandle imageHandle);
}
