/*
 * Declares the binding for the category view model's assisted factory and a key module whose
 * provide always returns true.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

public final class YLValviLiaCategoryViewModel_HiltModules {
    public static abstract class BindsModule {
        public abstract Object bind(YLValviLiaCategoryViewModel.Factory factory);
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
