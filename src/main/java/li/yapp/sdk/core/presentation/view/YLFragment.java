package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's screens: a fragment that carries the title shown for it in the navigation bar
 * (set by the tab bar, the more list or the hosting activity before it is shown).
 */
public class YLFragment extends Fragment {

    private String navigationTitle;

    public String getNavigationTitle() {
        return navigationTitle;
    }

    public void setNavigationTitle(String navigationTitle) {
        this.navigationTitle = navigationTitle;
    }
}
