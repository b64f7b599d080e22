/*
 * Flow collector that tints the tab web view's progress bar with the navigation bar's back-button
 * color each time new ApplicationDesignSettings are emitted. It reads the fragment's binding at
 * every emission. Values that arrive before the view exists or after it is gone are therefore
 * ignored, not stored for later.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.databinding.FragmentTabWebViewBinding;

public final class NavigationBarColorCollector implements FlowCollector {

    public final TabWebViewFragment fragment;

    public NavigationBarColorCollector(TabWebViewFragment tabWebViewFragment) {
        this.fragment = tabWebViewFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ApplicationDesignSettings applicationDesignSettings = (ApplicationDesignSettings) value;
        FragmentTabWebViewBinding fragmentTabWebViewBinding = this.fragment.binding;
        if (fragmentTabWebViewBinding != null) {
            ProgressBar progressBar = fragmentTabWebViewBinding.progressBar;
            if (progressBar != null) {
                Drawable progressDrawable = progressBar.getProgressDrawable();
                if (progressDrawable != null) {
                    // SRC_IN keeps the drawable's shape and replaces its color with the given one.
                    progressDrawable.setColorFilter(applicationDesignSettings.getNavigationBar().getBackButtonColor(), PorterDuff.Mode.SRC_IN);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
