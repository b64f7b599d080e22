/*
 * Collects redirect results for a FragmentPopupDialog and dismisses the dialog when a redirect
 * succeeds.
 */
package app.dialog;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog;

public final class RedirectResultCollector implements FlowCollector {
    public final FragmentPopupDialog dialog;

    public RedirectResultCollector(FragmentPopupDialog fragmentPopupDialog) {
        this.dialog = fragmentPopupDialog;
    }

    @Override // FlowCollector
    public final Object emit(Object redirectResult, Continuation continuation) {
        // Non-success results leave the dialog open; emit returns Unit at once without suspending.
        if (redirectResult instanceof Router.RedirectResult.Success) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
