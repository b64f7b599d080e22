package app.lanvenix;

import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;

// Holds the shared instance of the generated key factory
public abstract class SplashViewModelKeyModule {
    /**
     * One factory instance created at class load and shared by all users.
     */
    public static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
}
