package app.lanvenix;

import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory;

// Holds the shared instance of the generated key factory
public abstract class YappliReviewDialogViewModelKeyModule {
    /**
     * One factory instance for the review dialog view model, created at class load and shared.
     */
    public static final YappliReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YappliReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory();
}
