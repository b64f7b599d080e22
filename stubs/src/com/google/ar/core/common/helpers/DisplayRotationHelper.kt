// Stand-in: the ARCore samples' DisplayRotationHelper (sample code, not served by a registry),
// with only the members the app calls.
package com.google.ar.core.common.helpers

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.WindowManager
import com.google.ar.core.Session

/**
 * Tells the ARCore session the display's size and rotation whenever either has changed.
 */
class DisplayRotationHelper(context: Context?) : DisplayManager.DisplayListener {

    private val displayManager = context?.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?

    @Suppress("DEPRECATION")
    private val display: Display? =
        (context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager?)?.defaultDisplay

    private var viewportChanged = false
    private var viewportWidth = 0
    private var viewportHeight = 0

    fun onResume() {
        displayManager?.registerDisplayListener(this, null)
    }

    fun onPause() {
        displayManager?.unregisterDisplayListener(this)
    }

    fun onSurfaceChanged(width: Int, height: Int) {
        viewportWidth = width
        viewportHeight = height
        viewportChanged = true
    }

    fun updateSessionIfNeeded(session: Session?) {
        if (session == null || !viewportChanged) return
        session.setDisplayGeometry(display?.rotation ?: 0, viewportWidth, viewportHeight)
        viewportChanged = false
    }

    override fun onDisplayAdded(displayId: Int) {}

    override fun onDisplayRemoved(displayId: Int) {}

    override fun onDisplayChanged(displayId: Int) {
        viewportChanged = true
    }
}
