/*
 * Coroutine body that applies a loaded bio screen to the view model: it clears the search flag,
 * copies title and id, reports the screen, wires each cell back to the view model, publishes the
 * cells and brightness, and warns with a snackbar when the data came from cache. It carries the
 * view model, the YLBioData and the Cacheable wrapper, of which only the cache flag and the
 * exception are read.
 */
package li.yapp.sdk.features.telretor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.core.domain.util.Cacheable;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell;
import li.yapp.sdk.features.telretor.data.YLBioCell;
import li.yapp.sdk.features.telretor.data.YLBioData;
import li.yapp.sdk.features.telretor.data.YLBioDividedCell;
import li.yapp.sdk.features.telretor.data.YLBioNormalCell;
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell;

public final class UpdateCellsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLBioViewModel viewModel;
    public final YLBioData item;
    public final Cacheable data;

    public UpdateCellsCoroutine(YLBioViewModel yLBioViewModel, YLBioData yLBioData, Cacheable cacheable, Continuation continuation) {
        super(2, continuation);
        this.viewModel = yLBioViewModel;
        this.item = yLBioData;
        this.data = cacheable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateCellsCoroutine(this.viewModel, this.item, this.data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateCellsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        YLBioViewModel yLBioViewModel = this.viewModel;
        // Cleared on every update this coroutine applies, whatever started the load.
        yLBioViewModel.searchRequested = false;
        YLBioData yLBioData = this.item;
        yLBioViewModel.setTitle(yLBioData.getTitle());
        yLBioViewModel.setId(yLBioData.getId());
        // sendScreen reads title and id back from the view model, so it must come after the two
        // setters above.
        YLBioViewModel.CallBack callBack = yLBioViewModel.getCallBack();
        if (callBack != null) {
            callBack.sendScreen(yLBioViewModel.getTitle(), yLBioViewModel.getId());
        }
        // Each of the four listed cell types gets the view model as its callback; any other
        // YLBioCell subtype is published without one.
        for (YLBioCell yLBioCell : yLBioData.getCells()) {
            if (yLBioCell instanceof YLBioNormalCell) {
                ((YLBioNormalCell) yLBioCell).setCallback(yLBioViewModel);
            } else if (yLBioCell instanceof YLBioDividedCell) {
                ((YLBioDividedCell) yLBioCell).setCallback(yLBioViewModel);
            } else if (yLBioCell instanceof YLBioSearchBarCell) {
                ((YLBioSearchBarCell) yLBioCell).setCallback(yLBioViewModel);
            } else if (yLBioCell instanceof YLBioCarouselCell) {
                ((YLBioCarouselCell) yLBioCell).setCallback(yLBioViewModel);
            }
        }
        // Callbacks are attached before setValue, so anything reacting to the new list receives
        // cells that are already wired.
        yLBioViewModel.getCells().setValue(yLBioData.getCells());
        // Brightness is boxed into an Integer and set after the cells.
        yLBioViewModel.getBrightness().setValue(new Integer(yLBioData.getBrightness()));
        // For cached data the cells are still shown, and a snackbar reports the stored exception's
        // type; a null exception or a null conversion falls back to ErrorType.UnknownError.
        if (this.data.isCache()) {
            Exception exception = this.data.getException();
            ErrorType fromNetWorkError = exception != null ? ErrorType.Companion.fromNetWorkError(exception) : null;
            if (fromNetWorkError == null) {
                fromNetWorkError = ErrorType.UnknownError;
            }
            YLBioViewModel.CallBack callBack2 = yLBioViewModel.getCallBack();
            if (callBack2 != null) {
                callBack2.showErrorSnackbar(fromNetWorkError);
            }
        }
        return Unit.INSTANCE;
    }
}
