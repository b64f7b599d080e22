/*
 * Two holders for registering the detail view model with Hilt: BindsModule takes its Factory as a
 * binding and KeyModule supplies a constant true.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel;

public final class YLPhotoDetailViewModel_HiltModules {
    public abstract static class BindsModule {
        public abstract Object bind(YLPhotoDetailViewModel.Factory factory);
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
