/*
 * Creates the YLTelreTorDialog's view model when invoked as a no-argument Kotlin function. It
 * builds a YLTelreTorUseCase from the dialog's search-bar history repository and wraps it in the
 * view model factory. It then asks a ViewModelProvider scoped to the dialog for the model.
 */
package li.yapp.sdk.features.telretor.view.dialog;

import kotlin.jvm.internal.Lambda;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.telretor.domain.usecase.YLTelreTorUseCase;

// Builds the dialog's view model; yields null while no activity or application is available.
public final class ViewModelInitializer extends Lambda implements Function0 {
   public final YLTelreTorDialog dialog;

   @Override
   public final Object invoke() {
      Activity activity = this.dialog.getActivity();
      YLTelreTorViewModel model;
      if (activity != null && activity.getApplication() != null) {
         YLTelreTorUseCase useCase = new YLTelreTorUseCase(this.dialog.getSearchBarHistoryRepository());
         YLTelreTorViewModel.Factory factory = new YLTelreTorViewModel.Factory(useCase, this.dialog);
         // The provider keeps one model per dialog, so a second invoke returns the stored model
         // and the new factory goes unused.
         model = (YLTelreTorViewModel) new ViewModelProvider(this.dialog, factory).get(YLTelreTorViewModel.class);
      } else {
         model = null;
      }

      return model;
   }

   public ViewModelInitializer(YLTelreTorDialog dialog) {
      // Arity 0 matches Function0.
      super(0);
      this.dialog = dialog;
   }
}
