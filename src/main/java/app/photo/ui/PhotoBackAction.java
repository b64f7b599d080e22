/*
 * Back action for YLPhotoFragment. Invoking it sends a back press to the hosting activity's
 * OnBackPressedDispatcher, so registered back callbacks get the first chance before default
 * handling. If the fragment has no activity it does nothing, and it returns Unit either way.
 */
package app.photo.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;

public final class PhotoBackAction extends Lambda<Unit> implements Function0<Unit> {
    public final YLPhotoFragment $this_backAction;

    public PhotoBackAction(YLPhotoFragment yLPhotoFragment) {
        super(0);
        this.$this_backAction = yLPhotoFragment;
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
