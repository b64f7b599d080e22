/*
 * Creates the photo-frame view model. It builds a factory from the application and the fragment's
 * use case, obtains the model from a ViewModelProvider scoped to the fragment, and registers the
 * model as an observer of the fragment's view lifecycle.
 */
package photoframe;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;

public final class ViewModelInitLambda extends Lambda implements Function0 {
    public final YLPhotoFrameFragment fragment;

    public ViewModelInitLambda(YLPhotoFrameFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        YLPhotoFrameFragment fragment = this.fragment;
        // requireActivity throws if the fragment is not attached, so this must run after attach.
        Application application = fragment.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        YLPhotoFrameUseCase useCase = fragment.getUseCase();
        YLPhotoFrameViewModel.Factory factory = new YLPhotoFrameViewModel.Factory(application, useCase);
        // Scoped to the fragment, so later calls return the stored instance and the factory is
        // used only when none exists.
        YLPhotoFrameViewModel viewModel = (YLPhotoFrameViewModel) new ViewModelProvider(fragment, factory).get(YLPhotoFrameViewModel.class);
        // getViewLifecycleOwner throws while the fragment has no view, so this must run between
        // view creation and view destruction.
        fragment.getViewLifecycleOwner().getLifecycle().addObserver(viewModel);
        return viewModel;
    }
}
