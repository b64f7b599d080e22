/*
 * Binds the search view model directly as a ViewModel and adds a key module whose provide always
 * returns true.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLValviLiaSearchViewModel_HiltModules {
    public static abstract class BindsModule {
        public abstract ViewModel binds(YLValviLiaSearchViewModel yLValviLiaSearchViewModel);
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
