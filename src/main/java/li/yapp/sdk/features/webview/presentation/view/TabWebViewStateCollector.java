/*
 * Flow collector whose kind chooses what each emitted value updates on the tab web view fragment.
 * Boolean values for kinds 0 and 1 go to the view model's can-go-back and can-go-forward state.
 * Integer progress is animated onto the progress bar, and any other kind shows or hides the
 * progress bar. emit casts the value according to kind, and applyState carries out the Boolean
 * updates.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.view.View;
import android.widget.ProgressBar;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.core.presentation.extension.ProgressBarExtKt;
import li.yapp.sdk.databinding.FragmentTabWebViewBinding;

public final class TabWebViewStateCollector implements FlowCollector {

    // 0: can go back, 1: can go forward, 2: progress, anything else: progress bar visibility
    public final int kind;
    public final TabWebViewFragment fragment;

    public TabWebViewStateCollector(TabWebViewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // A value of the wrong type for the kind throws ClassCastException.
                applyState(((Boolean) value).booleanValue(), continuation);
                return Unit.INSTANCE;
            case 1:
                applyState(((Boolean) value).booleanValue(), continuation);
                return Unit.INSTANCE;
            case 2:
                int intValue = ((Number) value).intValue();
                // The binding is read at each emission and is null when no view exists; the update
                // is then skipped.
                FragmentTabWebViewBinding fragmentTabWebViewBinding = this.fragment.binding;
                if (fragmentTabWebViewBinding != null) {
                    ProgressBar progressBar = fragmentTabWebViewBinding.progressBar;
                    if (progressBar != null) {
                        ProgressBarExtKt.updateProgressWithAnimation(progressBar, intValue);
                    }
                }
                return Unit.INSTANCE;
            default:
                applyState(((Boolean) value).booleanValue(), continuation);
                return Unit.INSTANCE;
        }
    }

    /**
     * Handles kinds 0, 1 and the visibility case; emit never sends kind 2 here.
     */
    public final Object applyState(boolean z, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().updateCanGoBack(z);
                return unit;
            case 1:
                this.fragment.getViewModel().updateCanGoForward(z);
                return unit;
            default:
                FragmentTabWebViewBinding fragmentTabWebViewBinding = this.fragment.binding;
                View view = null;
                if (fragmentTabWebViewBinding != null) {
                    view = fragmentTabWebViewBinding.progressBar;
                }
                if (view != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so hiding also frees the bar's layout
                    // space.
                    view.setVisibility(z ? 0 : 8);
                }
                return unit;
        }
    }
}
