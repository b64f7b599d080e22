/*
 * Acts as a one-argument callback that forwards a favorite change from the detail fragment to its
 * state change listener and returns Unit.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class YLValviLiaFavoriteChangeHandler extends Lambda implements Function1 {
    public final YLValviLiaDetailFragment fragment;

    public YLValviLiaFavoriteChangeHandler(YLValviLiaDetailFragment detailFragment) {
        super(1);
        this.fragment = detailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Pair of a String and a Boolean, otherwise the casts throw
        // ClassCastException.
        Pair pair = (Pair) obj;
        YLValviLiaDetailFragment detailFragment = this.fragment;
        // The listener is read on each call; when none is set the change is dropped.
        YLValviLiaDetailFragment.StateChangeListener listener = detailFragment.stateChangeListener;
        if (listener != null) {
            listener.onChangeFavorite((String) pair.getFirst(), (Boolean) pair.getSecond());
        }
        return Unit.INSTANCE;
    }
}
