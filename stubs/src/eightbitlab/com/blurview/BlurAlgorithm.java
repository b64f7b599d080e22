// Stand-in for BlurView (eightbitlab.com.blurview), which no registry here serves: only the members
// the app calls, in the form of the real library. It does not blur: when enabled it draws the overlay
// colour over its children, which is what a blur of a plain background comes to.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

/** Blurs a bitmap in place or into a new one. */
public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();
}
