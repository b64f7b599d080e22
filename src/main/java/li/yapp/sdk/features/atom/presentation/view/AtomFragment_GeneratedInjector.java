package li.yapp.sdk.features.atom.presentation.view;

/**
 * Implemented by the component that injects AtomFragment.
 */
public interface AtomFragment_GeneratedInjector {
  void injectAtomFragment(AtomFragment atomFragment);
}
