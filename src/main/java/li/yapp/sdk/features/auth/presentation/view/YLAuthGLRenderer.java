/*
 * GLSurfaceView renderer that passes each callback to the GLSupport singleton on YLAuthActivity.
 * Surface creation initialises GL, size changes set the viewport, and each frame is drawn there.
 */
package li.yapp.sdk.features.auth.presentation.view;

import kotlin.jvm.internal.Reflection;

import android.opengl.GLSurfaceView;

import java.util.Objects;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class YLAuthGLRenderer implements GLSurfaceView.Renderer {
    static {
        Reflection.getOrCreateKotlinClass(YLAuthGLRenderer.class).getSimpleName();
    }

    @Override
    public final void onDrawFrame(GL10 gl10) {
        // GLSurfaceView calls this on its render thread after onSurfaceCreated.
        YLAuthActivity.GLSupport.INSTANCE.draw();
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        Objects.toString(gl);
        // Width and height are the new surface size in pixels.
        YLAuthActivity.GLSupport.INSTANCE.setViewPort(width, height);
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig eGLConfig) {
        Objects.toString(gl);
        Objects.toString(eGLConfig);
        YLAuthActivity.GLSupport.INSTANCE.initGL();
    }
}
