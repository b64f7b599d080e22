/*
 * Collects view actions emitted by the augmented-image view model and turns them into fragment
 * effects. Exit finishes the host activity. Error shows the action's error type on the fragment
 * with a fixed no-data-found message. Any other action is ignored.
 */
package ar.pelvevo.callbacks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import android.app.Activity;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;

import kotlinx.coroutines.flow.FlowCollector;

public final class ViewActionCollector implements FlowCollector {
    public final YLARCoreAugmentedImageFragment fragment;

    public ViewActionCollector(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment) {
        this.fragment = yLARCoreAugmentedImageFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // This unchecked cast throws ClassCastException if the flow emits anything other than a
        // ViewAction.
        YLARCoreAugmentedImageViewModel.ViewAction viewAction = (YLARCoreAugmentedImageViewModel.ViewAction) value;
        if (viewAction instanceof YLARCoreAugmentedImageViewModel.ViewAction.Exit) {
            Activity activity = this.fragment.getActivity();
            // Skipped when the fragment is detached and has no activity.
            if (activity != null) {
                activity.finish();
            }
        } else if (viewAction instanceof YLARCoreAugmentedImageViewModel.ViewAction.Error) {
            this.fragment.showErrorWithErrorType(((YLARCoreAugmentedImageViewModel.ViewAction.Error) viewAction).getErrorType(), R.string.common_message_no_data_found_error);
        }
        // Returns Unit without suspending, so the continuation is never used.
        return Unit.INSTANCE;
    }
}
