package li.yapp.sdk.features.webview.presentation.view;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.databinding.FragmentTabWebViewBinding;

public final class NavigationBarColorCollector implements qb.h_2 {

    public final TabWebViewFragment fragment;

    public NavigationBarColorCollector(TabWebViewFragment tabWebViewFragment) {
        this.fragment = tabWebViewFragment;
    }

    @Override
    public final Object emit(Object value, O9.e_2 continuation) {
        ApplicationDesignSettings applicationDesignSettings = (ApplicationDesignSettings) value;
        FragmentTabWebViewBinding fragmentTabWebViewBinding = this.fragment.binding;
        if (fragmentTabWebViewBinding != null) {
            ProgressBar progressBar = fragmentTabWebViewBinding.progressBar;
            if (progressBar != null) {
                Drawable progressDrawable = progressBar.getProgressDrawable();
                if (progressDrawable != null) {
                    progressDrawable.setColorFilter(applicationDesignSettings.getNavigationBar().getBackButtonColor(), PorterDuff.Mode.SRC_IN);
                }
            }
        }
        return K9.p_2.a;
    }
}
