/*
 * Declares the binding for the list view model's assisted factory and a key module whose provide
 * always returns true.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

public final class YLValviLiaListViewModel_HiltModules {
    public static abstract class BindsModule {
        public abstract Object bind(YLValviLiaListViewModel.Factory factory);
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
