/*
 * Flow collector that forwards each emitted point-card mode to the fragment's showMessage and
 * returns Unit straight away, so emit never suspends and its continuation goes unused.
 */
package pointcard;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public final class PointCardModeEmitter implements FlowCollector {
    public final YLPointCardFragment $tmp0;

    public PointCardModeEmitter(YLPointCardFragment yLPointCardFragment) {
        this.$tmp0 = yLPointCardFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        YLPointCardViewModel.Mode mode = (YLPointCardViewModel.Mode) obj;
        this.$tmp0.showMessage(mode);
        return Unit.INSTANCE;
    }
}
