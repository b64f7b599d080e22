package li.yapp.sdk.core.presentation.view;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import li.yapp.sdk.databinding.NavigationBarBinding;

/**
 * Base of the activities that show a navigation bar: holds the bar's binding and the title that
 * YLNavigationBar draws in it.
 */
public class YLFragmentActivity extends AppCompatActivity {

    private String navigationTitle;

    private NavigationBarBinding navigationBarBinding;

    public String getNavigationTitle() {
        return navigationTitle;
    }

    public void setNavigationTitle(String navigationTitle) {
        this.navigationTitle = navigationTitle;
    }

    public NavigationBarBinding getNavigationBarBinding() {
        return navigationBarBinding;
    }

    public void setNavigationBarBinding(NavigationBarBinding navigationBarBinding) {
        this.navigationBarBinding = navigationBarBinding;
    }

    /**
     * Hides the title text of the navigation bar; nothing happens before the binding is set.
     */
    public void setNavigationTitleInvisible() {
        NavigationBarBinding binding = this.navigationBarBinding;
        if (binding == null) {
            return;
        }
        binding.titleText.setVisibility(View.GONE);
    }
}
