package li.yapp.sdk.core.presentation.view.dialog;

/**
 * Injection entry point for FullScreenDialog; the component that injects it implements this method.
 */
public interface FullScreenDialog_GeneratedInjector {
  void injectFullScreenDialog(FullScreenDialog fullScreenDialog);
}
