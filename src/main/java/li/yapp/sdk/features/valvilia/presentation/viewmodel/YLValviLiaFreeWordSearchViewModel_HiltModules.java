/*
 * Binds the free-word search view model directly as a ViewModel, rather than through an assisted
 * factory. It also adds a key module whose provide always returns true.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLValviLiaFreeWordSearchViewModel_HiltModules {
    public static abstract class BindsModule {
        public abstract ViewModel binds(YLValviLiaFreeWordSearchViewModel yLValviLiaFreeWordSearchViewModel);
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
