package app.lanvenix;

import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel_HiltModules_KeyModule_ProvideFactory;

// Holds the shared instance of the generated key factory
public abstract class YLMainViewModelKeyModule {
    /**
     * One factory instance created at class load and shared by all users.
     */
    public static final YLMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLMainViewModel_HiltModules_KeyModule_ProvideFactory();
}
