/*
 * Interface through which Hilt's generated component injects a Form2InputPageFragment.
 */
package li.yapp.sdk.features.form2.presentation.view;

public interface Form2InputPageFragment_GeneratedInjector {
  void injectForm2InputPageFragment(Form2InputPageFragment form2InputPageFragment);
}
