package li.yapp.sdk.features.webview.presentation.view;

import android.view.View;
import android.widget.ProgressBar;

import li.yapp.sdk.core.presentation.extension.ProgressBarExtKt;
import li.yapp.sdk.databinding.FragmentTabWebViewBinding;

public final class TabWebViewStateCollector implements qb.h_2 {

    // 0: can go back, 1: can go forward, 2: progress, anything else: progress bar visibility
    public final int kind;
    public final TabWebViewFragment fragment;

    public TabWebViewStateCollector(TabWebViewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, O9.e_2 continuation) {
        switch (this.kind) {
            case 0:
                applyState(((Boolean) value).booleanValue(), continuation);
                return K9.p_2.a;
            case 1:
                applyState(((Boolean) value).booleanValue(), continuation);
                return K9.p_2.a;
            case 2:
                int intValue = ((Number) value).intValue();
                FragmentTabWebViewBinding fragmentTabWebViewBinding = this.fragment.binding;
                if (fragmentTabWebViewBinding != null) {
                    ProgressBar progressBar = fragmentTabWebViewBinding.progressBar;
                    if (progressBar != null) {
                        ProgressBarExtKt.updateProgressWithAnimation(progressBar, intValue);
                    }
                }
                return K9.p_2.a;
            default:
                applyState(((Boolean) value).booleanValue(), continuation);
                return K9.p_2.a;
        }
    }

    public final Object applyState(boolean z, O9.e_2 continuation) {
        K9.p_2 unit = K9.p_2.a;
        switch (this.kind) {
            case 0:
                TabWebViewFragment._access$getViewModel(this.fragment).updateCanGoBack(z);
                return unit;
            case 1:
                TabWebViewFragment._access$getViewModel(this.fragment).updateCanGoForward(z);
                return unit;
            default:
                FragmentTabWebViewBinding fragmentTabWebViewBinding = this.fragment.binding;
                View view = null;
                if (fragmentTabWebViewBinding != null) {
                    view = fragmentTabWebViewBinding.progressBar;
                }
                if (view != null) {
                    view.setVisibility(z ? 0 : 8);
                }
                return unit;
        }
    }
}
