/*
 * Interface through which Hilt's generated component injects a Form2ListFragment.
 */
package li.yapp.sdk.features.form2.presentation.view;

public interface Form2ListFragment_GeneratedInjector {
  void injectForm2ListFragment(Form2ListFragment form2ListFragment);
}
