/*
 * Holds two module shells for MyPageTwoViewModel: BindsModule declares a binding that takes its
 * assisted Factory, and KeyModule supplies a constant flag.
 */
package li.yapp.sdk.features.point1.presentation.viewmodel;

public final class MyPageTwoViewModel_HiltModules {

    public abstract static class BindsModule {
        public abstract Object bind(MyPageTwoViewModel.Factory factory);
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
