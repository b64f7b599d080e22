/*
 * Abstract slide transition whose offset is the view's current horizontal translation; the group
 * is ignored. Subclasses supply performAnimation. The two factories wrap this instance in a
 * SlideAnimator, with 1 for enter and 0 for exit.
 */
package app.encoding;

import android.view.View;
import android.view.ViewGroup;
import app.network.suspend.SlideAnimator;
import app.network.suspend.SlideTarget;
import transitions.OffsetCalculator;

public abstract class SlideTransitionBase implements OffsetCalculator {
    public SlideTransitionBase() {
        super();
    }

    @Override
    public float offset(ViewGroup group, View view) {
        return view.getTranslationX();
    }

    public abstract void performAnimation(SlideTarget target, Object value);

    public SlideAnimator createEnterAnimator() {
        return new SlideAnimator(this, 1);
    }

    public SlideAnimator createExitAnimator() {
        return new SlideAnimator(this, 0);
    }
}
