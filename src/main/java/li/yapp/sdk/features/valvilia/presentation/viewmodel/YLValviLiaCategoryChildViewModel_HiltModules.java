/*
 * Holds the binding declaration for the child view model's assisted factory, plus a key module
 * whose provide always returns true.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

public final class YLValviLiaCategoryChildViewModel_HiltModules {
    public static abstract class BindsModule {
        public abstract Object bind(YLValviLiaCategoryChildViewModel.Factory factory);
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
