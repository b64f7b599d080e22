/*
 * Collects a flow of nullable ErrorType values for an AtomFragment and mirrors it on screen. A
 * non-null error builds and shows a load-data error snackbar, and null dismisses the one shown
 * before. The snackbar is kept in the fragment's pendingJob field between emissions so that the
 * null case can reach it.
 */
package atom.presentation.flows;

import kotlin.Unit;

import com.google.android.material.snackbar.Snackbar;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class ErrorSnackbarCollector implements FlowCollector {
    public final AtomFragment fragment;
    public final View view;

    public ErrorSnackbarCollector(AtomFragment atomFragment, View view) {
        this.fragment = atomFragment;
        this.view = view;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        ErrorType errorType = (ErrorType) obj;
        AtomFragment atomFragment = this.fragment;
        if (errorType != null) {
            FragmentActivity activity = atomFragment.getActivity();
            Snackbar snackbarMakeLoadDataErrorSnackbar = null;
            // Without an attached activity no snackbar is made, and pendingJob becomes null below.
            if (activity != null) {
                // The snackbar action asks the fragment's view model to reload content by sending
                // the ReloadContent event.
                View.OnClickListener clickDispatcher = v -> atomFragment.getViewModel$app().event(li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface.Event.ReloadContent.INSTANCE);
                snackbarMakeLoadDataErrorSnackbar = ActivitySnackbarExtKt.makeLoadDataErrorSnackbar(activity, this.view, errorType, clickDispatcher);
            }
            atomFragment.pendingJob = snackbarMakeLoadDataErrorSnackbar;
            Snackbar dismissible = atomFragment.pendingJob;
            if (dismissible != null) {
                dismissible.show();
            }
        } else {
            Snackbar dismissible2 = atomFragment.pendingJob;
            if (dismissible2 != null) {
                dismissible2.dismiss();
            }
            // Clearing the field stops a later null emission from dismissing the same snackbar
            // again.
            atomFragment.pendingJob = null;
        }
        // Returns Unit on both paths and never suspends.
        return Unit.INSTANCE;
    }
}
