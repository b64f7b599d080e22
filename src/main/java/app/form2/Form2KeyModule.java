/*
 * Holds one shared provide-factory instance for the form view model's key module, created when the
 * class loads.
 */
package app.form2;

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class Form2KeyModule {
    public static final Form2ViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new Form2ViewModel_HiltModules_KeyModule_ProvideFactory();
}
