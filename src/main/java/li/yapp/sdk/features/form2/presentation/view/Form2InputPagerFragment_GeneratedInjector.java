/*
 * Interface through which Hilt's generated component injects a Form2InputPagerFragment.
 */
package li.yapp.sdk.features.form2.presentation.view;

public interface Form2InputPagerFragment_GeneratedInjector {
  void injectForm2InputPagerFragment(Form2InputPagerFragment form2InputPagerFragment);
}
