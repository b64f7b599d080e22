// Stand-in for BlurView (eightbitlab.com.blurview), which no registry here serves: only the members
// the app calls, in the form of the real library. It does not blur: when enabled it draws the overlay
// colour over its children, which is what a blur of a plain background comes to.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

/** The library's RenderScript blur; here the bitmap is returned as it is. */
public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        return bitmap;
    }

    @Override
    public void destroy() {
    }
}
