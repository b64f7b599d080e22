/*
 * One click listener class serves several photo-frame controls. The action code given at
 * construction picks which view-model handler of the fragment a click calls. The view model is
 * looked up at click time, and each branch returns right after its call, so one click triggers
 * exactly one handler.
 */
package photoframe;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

public final class PhotoFrameClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 6 map to back, library, close, change camera, rotate, shutter and save-and-share;
     * any other value reloads data.
     */
    public final int action;
    public final YLPhotoFrameFragment fragment;

    public PhotoFrameClickListener(YLPhotoFrameFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        YLPhotoFrameFragment fragment = this.fragment;
        // A new control needs a new case here and a matching code at construction. Changing an
        // existing code changes what buttons already built with it do.
        switch (i) {
            case 0:
                YLPhotoFrameFragment.Companion companion = YLPhotoFrameFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onClickBackButton();
                return;
            case 1:
                YLPhotoFrameFragment.Companion companion2 = YLPhotoFrameFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onClickLibraryButton();
                return;
            case 2:
                YLPhotoFrameFragment.Companion companion3 = YLPhotoFrameFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onClickCloseButton();
                return;
            case 3:
                YLPhotoFrameFragment.Companion companion4 = YLPhotoFrameFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onChangeCameraButton();
                return;
            case 4:
                YLPhotoFrameFragment.Companion companion5 = YLPhotoFrameFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onClickRotateButton();
                return;
            case 5:
                YLPhotoFrameFragment.Companion companion6 = YLPhotoFrameFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onClickShutterButton();
                return;
            case 6:
                YLPhotoFrameFragment.Companion companion7 = YLPhotoFrameFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().onClickSaveAndShareButton();
                return;
            // Every code outside 0 to 6, negatives included, reloads data rather than being
            // ignored.
            default:
                YLPhotoFrameFragment.Companion companion8 = YLPhotoFrameFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().reloadData();
                return;
        }
    }
}
