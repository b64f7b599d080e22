/*
 * Module holders for BookDetailViewModel: BindsModule binds its Factory, and KeyModule supplies a
 * constant true marker.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

public final class BookDetailViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract Object bind(BookDetailViewModel.Factory factory);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
