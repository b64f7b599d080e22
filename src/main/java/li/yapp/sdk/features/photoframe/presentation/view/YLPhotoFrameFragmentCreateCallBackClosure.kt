/*
 * Passes TextureView surface events on to the fragment. When a surface becomes available, the
 * camera is opened at its width and height. When the surface is resized, the transform is
 * reconfigured for the new size.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.graphics.SurfaceTexture
import android.view.TextureView

class YLPhotoFrameFragmentCreateCallBackClosure(private val fragment: YLPhotoFrameFragment) :
    TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        fragment.openCamera(width, height)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        fragment.configureTransform(width, height)
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        // Returning true lets the TextureView release the SurfaceTexture itself, and nothing may
        // render into it afterwards.
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
    }
}
