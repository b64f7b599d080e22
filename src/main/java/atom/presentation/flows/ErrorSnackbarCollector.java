package atom.presentation.flows;

import kotlin.Unit;

import S6.n_2;
import S6.q_2;

import android.view.View;

import g2.B_2;

import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;

import galtador.h_2;

import app.ui.clicks.ClickDispatcher;
import kotlin.coroutines.Continuation;

public final class ErrorSnackbarCollector implements h_2 {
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
        // A non-null error shows a new snackbar. Null dismisses the stored one and clears the
        // reference.
        if (errorType != null) {
            B_2 activity = atomFragment.getActivity();
            q_2 snackbarMakeLoadDataErrorSnackbar = null;
            // If no activity is attached, no snackbar is made and pendingJob is set to null.
            if (activity != null) {
                ClickDispatcher clickDispatcher = new ClickDispatcher(11, atomFragment);
                snackbarMakeLoadDataErrorSnackbar = ActivitySnackbarExtKt.makeLoadDataErrorSnackbar(activity, this.view, errorType, clickDispatcher);
            }
            atomFragment.pendingJob = snackbarMakeLoadDataErrorSnackbar;
            // The snackbar is read back from the field before it is shown.
            q_2 dismissible = atomFragment.pendingJob;
            if (dismissible != null) {
                dismissible.h();
            }
        } else {
            n_2 dismissible2 = atomFragment.pendingJob;
            if (dismissible2 != null) {
                dismissible2.a(3);
            }
            atomFragment.pendingJob = null;
        }
        // Returns p_2.a on both paths and never suspends.
        return Unit.INSTANCE;
    }
}
