package app.lanvenix;

import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel_HiltModules_KeyModule_ProvideFactory;

// Holds the shared instance of the generated key factory
public abstract class YLMoreViewModelKeyModule {
    /**
     * One factory instance created at class load and shared by all users.
     */
    public static final YLMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLMoreViewModel_HiltModules_KeyModule_ProvideFactory();
}
