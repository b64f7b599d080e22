package li.yapp.sdk.core.presentation.view.dialog;

/**
 * Injection entry point for YLShareMenuDialog; the component that injects it implements this method.
 */
public interface YLShareMenuDialog_GeneratedInjector {
  void injectYLShareMenuDialog(YLShareMenuDialog yLShareMenuDialog);
}
