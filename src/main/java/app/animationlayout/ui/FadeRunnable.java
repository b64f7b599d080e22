/*
 * Runs a two-step fade of the fragment's info image. Kind 0 makes the image visible, fades it from
 * transparent to opaque over 300 ms and posts a kind 1 instance to the main looper 1500 ms later.
 * Any other kind fades the image back to transparent over 300 ms with a FadeOutAnimationListener
 * attached to it. Both steps read the fragment's infoImageView, so that view must be assigned
 * before either step runs.
 */
package app.animationlayout.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.FadeOutAnimationListener;

/* Kind 0 fades the info image in and schedules kind 1, which fades it out again. */
public final class FadeRunnable implements Runnable {
    public final int kind;
    public final YLHomeThumbnailFragment fragment;

    public FadeRunnable(YLHomeThumbnailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int endAlpha = 0;
        switch (this.kind) {
            case 0:
                YLHomeThumbnailFragment yLHomeThumbnailFragment = this.fragment;
                YLHomeThumbnailFragment.Companion companion = YLHomeThumbnailFragment.Companion;
                Intrinsics.checkNotNullParameter(yLHomeThumbnailFragment, "this$0");
                ImageView imageView = yLHomeThumbnailFragment.infoImageView;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration(300);
                    imageView.startAnimation(alphaAnimation);
                    // The delay counts from the start of the fade-in: the image is opaque at 300
                    // ms, the fade-out starts at 1500 ms and ends near 1800 ms. Posting to the
                    // main looper puts the fade-out on the UI thread even if this step ran on
                    // another thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new FadeRunnable(yLHomeThumbnailFragment, 1), 1500);
                    return;
                }
                // An unassigned infoImageView ends in an uninitialized-property exception rather
                // than being skipped.
                Intrinsics.throwUninitializedPropertyAccessException("infoImageView");
                throw null;
            default:
                YLHomeThumbnailFragment yLHomeThumbnailFragment2 = this.fragment;
                YLHomeThumbnailFragment.Companion companion2 = YLHomeThumbnailFragment.Companion;
                Intrinsics.checkNotNullParameter(yLHomeThumbnailFragment2, "this$0");
                ImageView imageView2 = yLHomeThumbnailFragment2.infoImageView;
                if (imageView2 != null) {
                    AlphaAnimation alphaAnimation2 = new AlphaAnimation(1.0f, endAlpha);
                    alphaAnimation2.setDuration(300);
                    alphaAnimation2.setAnimationListener(new FadeOutAnimationListener(imageView2));
                    imageView2.startAnimation(alphaAnimation2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("infoImageView");
                throw null;
        }
    }
}
