/*
 * A GLSurfaceView whose performClick runs the default click handling and then always reports the
 * click as handled.
 */
package li.yapp.sdk.features.ar.presentation.view.customview

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

class YLGLSurfaceView : GLSurfaceView {

    constructor(context: Context) : super(context)

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
