/*
 * Pairs an abstract binding of YLVideoViewModel.Factory with a key module whose provide always
 * returns true.
 */
package li.yapp.sdk.features.video.presentation.viewmodel;

public final class YLVideoViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract Object bind(YLVideoViewModel.Factory factory);
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
