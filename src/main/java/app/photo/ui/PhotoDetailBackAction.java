/*
 * Back action for YLPhotoDetailFragment. Invoking it routes a back press through the hosting
 * activity's OnBackPressedDispatcher, so registered back callbacks run before default handling. If
 * the fragment is not attached to an activity it does nothing, and it returns Unit in both cases.
 */
package app.photo.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;

public final class PhotoDetailBackAction extends Lambda<Unit> implements Function0<Unit> {
    public final YLPhotoDetailFragment $this_backAction;

    public PhotoDetailBackAction(YLPhotoDetailFragment yLPhotoDetailFragment) {
        super(0);
        this.$this_backAction = yLPhotoDetailFragment;
    }

    @Override
    public final Unit invoke() {
        FragmentActivity activity = this.$this_backAction.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
