package li.yapp.sdk.features.form2.presentation.view;

/**
 * Implemented by the component that injects Form2Fragment.
 */
public interface Form2Fragment_GeneratedInjector {
  void injectForm2Fragment(Form2Fragment form2Fragment);
}
