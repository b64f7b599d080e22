/*
 * Module holders for PdfJsReaderViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * returns a constant true marker.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PdfJsReaderViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(PdfJsReaderViewModel viewmodel);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
