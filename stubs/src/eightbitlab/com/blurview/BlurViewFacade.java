// Stand-in for BlurView (eightbitlab.com.blurview), which no registry here serves: only the members
// the app calls, in the form of the real library. It does not blur: when enabled it draws the overlay
// colour over its children, which is what a blur of a plain background comes to.
package eightbitlab.com.blurview;

/** Settings of a BlurView, returned by setupWith so they can be chained. */
public interface BlurViewFacade {
    BlurViewFacade setBlurEnabled(boolean enabled);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setOverlayColor(int overlayColor);

    BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix);
}
