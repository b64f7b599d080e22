package app.injection;

/**
 * Holds the bindings that live at the retained level, between the app and activity levels.
 */
public final class RetainedInjector extends RetainedComponentBase {
  public final k9.e_2 retainedLifecycleProvider;

  public final k9.e_2 mainUseCaseProvider;

  public final RetainedInjector self = this;

  public final AppComponent appComponent;

  public RetainedInjector(AppComponent appComponentImpl) {
    super();
    this.appComponent = appComponentImpl;
    // Id 0 selects the g9.g_2 case in ProviderFactory.
    this.retainedLifecycleProvider = k9.b_2.a(new ProviderFactory(appComponentImpl, 0));
    // Id 1 selects the YLMainUseCase case, so the use case is built only when this provider is
    // asked for it.
    this.mainUseCaseProvider = k9.b_2.a(new ProviderFactory(appComponentImpl, 1));
  }
}
