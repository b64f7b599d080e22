package pointcard;

import O9.e_2;

import K9.p_2;

import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

/**
 * Forwards each emitted mode to the fragment's message display and never suspends.
 */
public final class PointCardModeEmitter implements qb.h_2 {
    public final YLPointCardFragment $tmp0;

    public PointCardModeEmitter(YLPointCardFragment yLPointCardFragment) {
        this.$tmp0 = yLPointCardFragment;
    }

    @Override
    public final Object emit(Object obj, e_2 continuation) {
        YLPointCardViewModel.Mode mode = (YLPointCardViewModel.Mode) obj;
        YLPointCardFragment.access$showMessage(this.$tmp0, mode);
        // Returns the unit value directly, so the collector continues at once.
        return p_2.a;
    }
}
