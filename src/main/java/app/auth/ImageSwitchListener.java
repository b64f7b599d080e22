/*
 * Drives the progress of a rotating background slideshow held in the shared GLSupport image list.
 * The activity's currentImageIndex and the shared isSwitched flag carry state across frames.
 * Before the midpoint, the current image's progress is updated. Once the value passes 0.5, the
 * next image is reset to 0, the index is advanced and published to GLSupport, and isSwitched is
 * set so later frames keep updating the image that is now previous.
 */
package app.auth;

import kotlin.jvm.internal.Ref;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

public final class ImageSwitchListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public final YLAuthActivity activity;

    /**
     * A Kotlin Ref wrapper, so the flag is shared with whoever built the listener and can be
     * changed here; this class only ever sets it to true.
     */
    public final Ref.BooleanRef isSwitched;

    public ImageSwitchListener(YLAuthActivity activity, Ref.BooleanRef isSwitched, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.isSwitched = isSwitched;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Both cases run identical code, so the kind has no effect on behavior.
        switch (this.kind) {
            case 0: {
                YLAuthActivity yLAuthActivity = this.activity;
                Ref.BooleanRef switched = this.isSwitched;
                Object animatedValue = valueAnimator.getAnimatedValue();
                Float progress = animatedValue instanceof Float ? (Float) animatedValue : null;
                if (progress == null) {
                    return;
                }
                float floatValue = progress.floatValue();
                YLAuthActivity.GLSupport gLSupport = YLAuthActivity.GLSupport.INSTANCE;
                // With fewer than two images there is nothing to cross to, and an empty list would
                // make the modulo below divide by zero.
                if (gLSupport.getImageInfo().size() < 2) {
                    return;
                }
                // Adding size before subtracting 1 keeps the result non-negative at index 0. With
                // 3 images and currentImageIndex 0, previous is (0+3-1)%3 = 2, current is 0 and
                // next is 1.
                int shifted = (yLAuthActivity.currentImageIndex + gLSupport.getImageInfo().size()) - 1;
                int previousIndex = shifted % gLSupport.getImageInfo().size();
                int imageIndex = yLAuthActivity.currentImageIndex;
                int currentIndex = imageIndex % gLSupport.getImageInfo().size();
                int nextIndex = (imageIndex + 1) % gLSupport.getImageInfo().size();
                // After the switch the index has already moved on, so the image that was animating
                // now sits at previousIndex. This keeps the same image receiving progress for the
                // whole run.
                if (switched.element) {
                    gLSupport.getImageInfo().get(previousIndex).setProgress(floatValue);
                } else {
                    gLSupport.getImageInfo().get(currentIndex).setProgress(floatValue);
                }
                // The float is promoted for comparison with a double literal. The switch happens
                // only on the first frame above 0.5, because the flag makes later frames return
                // here.
                if (floatValue > 0.5d) {
                    if (switched.element) {
                        return;
                    }
                    gLSupport.getImageInfo().get(nextIndex).setProgress(0.0f);
                    // Pre-increment means GLSupport receives the new index. currentImageIndex
                    // grows without wrapping, and every read reduces it modulo the list size.
                    gLSupport.setImageInfoIndex(++yLAuthActivity.currentImageIndex);
                    switched.element = true;
                    return;
                }
                return;
            }
            default: {
                YLAuthActivity yLAuthActivity = this.activity;
                Ref.BooleanRef switched = this.isSwitched;
                Object animatedValue = valueAnimator.getAnimatedValue();
                Float progress = animatedValue instanceof Float ? (Float) animatedValue : null;
                if (progress == null) {
                    return;
                }
                float floatValue = progress.floatValue();
                YLAuthActivity.GLSupport gLSupport = YLAuthActivity.GLSupport.INSTANCE;
                if (gLSupport.getImageInfo().size() < 2) {
                    return;
                }
                int shifted = (yLAuthActivity.currentImageIndex + gLSupport.getImageInfo().size()) - 1;
                int previousIndex = shifted % gLSupport.getImageInfo().size();
                int imageIndex = yLAuthActivity.currentImageIndex;
                int currentIndex = imageIndex % gLSupport.getImageInfo().size();
                int nextIndex = (imageIndex + 1) % gLSupport.getImageInfo().size();
                if (switched.element) {
                    gLSupport.getImageInfo().get(previousIndex).setProgress(floatValue);
                } else {
                    gLSupport.getImageInfo().get(currentIndex).setProgress(floatValue);
                }
                if (floatValue > 0.5d) {
                    if (switched.element) {
                        return;
                    }
                    gLSupport.getImageInfo().get(nextIndex).setProgress(0.0f);
                    gLSupport.setImageInfoIndex(++yLAuthActivity.currentImageIndex);
                    switched.element = true;
                    return;
                }
                return;
            }
        }
    }
}
