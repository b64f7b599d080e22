/*
 * Flow collector that turns review dialog view-model states into UI actions. Initial and Sending
 * do nothing. Cancel and Close both cancel the dialog if one is showing. Sent sets the binding's
 * isSent flag to true. Error and any other value produce no action, and every path returns Unit.
 */
package li.yapp.sdk.core.presentation.view;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBinding;

public final class ReviewStateCollector implements FlowCollector {

    public final YappliReviewDialogFragment fragment;

    public ReviewStateCollector(YappliReviewDialogFragment yappliReviewDialogFragment) {
        this.fragment = yappliReviewDialogFragment;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        // A value that is not a YappliReviewDialogViewModel.State throws ClassCastException here.
        YappliReviewDialogViewModel.State state = (YappliReviewDialogViewModel.State) object;
        boolean matches = Intrinsics.areEqual(state, YappliReviewDialogViewModel.State.Initial.INSTANCE);
        if (matches) {
            return Unit.INSTANCE;
        }
        matches = Intrinsics.areEqual(state, YappliReviewDialogViewModel.State.Sending.INSTANCE);
        if (matches) {
            return Unit.INSTANCE;
        }
        matches = Intrinsics.areEqual(state, YappliReviewDialogViewModel.State.Cancel.INSTANCE);
        YappliReviewDialogFragment yappliReviewDialogFragment = this.fragment;
        if (matches) {
            // getDialog is null when no dialog exists, and in that case cancelling is skipped.
            Dialog dialog = yappliReviewDialogFragment.getDialog();
            if (dialog != null) {
                dialog.cancel();
            }
        } else {
            matches = Intrinsics.areEqual(state, YappliReviewDialogViewModel.State.Sent.INSTANCE);
            if (matches) {
                FragmentYappliReviewDialogBinding binding = yappliReviewDialogFragment.binding;
                // With no binding, the Sent state is dropped rather than stored for later.
                if (binding != null) {
                    binding.setIsSent(Boolean.TRUE);
                }
            } else {
                matches = Intrinsics.areEqual(state, YappliReviewDialogViewModel.State.Close.INSTANCE);
                if (matches) {
                    // Close takes the same action as Cancel.
                    Dialog dialog = yappliReviewDialogFragment.getDialog();
                    if (dialog != null) {
                        dialog.cancel();
                    }
                } else {
                    matches = state instanceof YappliReviewDialogViewModel.State.Error;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
