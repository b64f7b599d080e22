/*
 * Applies each state the reader view model emits to the activity's classic views. Loading starts
 * the progress indicator. Loaded hides it, loads the data's URL into the bound web view and stores
 * the data's UTM values as query parameters. Error only hides progress, and Prepared or any other
 * state is ignored. Each call returns Unit without suspending.
 */
package app.ebook.presentation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.databinding.ActivityPdfReaderBinding;
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel;

public final class PdfReaderStateCollector implements FlowCollector {
    public final YLPdfJsReaderActivity $activity;

    public PdfReaderStateCollector(YLPdfJsReaderActivity activity) {
        this.$activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PdfJsReaderViewModel.State state = (PdfJsReaderViewModel.State) obj;
        // Prepared falls straight through to the Unit return, so it changes neither progress nor
        // the web view.
        if (!(state instanceof PdfJsReaderViewModel.State.Prepared)) {
            YLPdfJsReaderActivity activity = this.$activity;
            if (state instanceof PdfJsReaderViewModel.State.Loading) {
                activity.startProgress();
            } else if (state instanceof PdfJsReaderViewModel.State.Loaded) {
                activity.hideProgress();
                PdfJsData data = ((PdfJsReaderViewModel.State.Loaded) state).getData();
                ActivityPdfReaderBinding activityPdfReaderBinding = activity.binding;
                // binding is a late-initialized property, so a Loaded state arriving before it is
                // set throws the uninitialized-property exception rather than a plain null
                // pointer.
                if (activityPdfReaderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityPdfReaderBinding.webView.loadUrl(data.getUrl());
                activity.setQueryParams(data.getUtms());
            } else if (state instanceof PdfJsReaderViewModel.State.Error) {
                activity.hideProgress();
            }
        }
        return Unit.INSTANCE;
    }
}
