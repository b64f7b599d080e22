/*
 * Maps each incoming boolean to a pair of the view model's favoriteId and that boolean. favoriteId
 * is read at the moment invoke runs, so the pair reflects the id current at that time.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Pairs the view model's favorite id with an incoming boolean.
 */
public final class DetailBookmarkMapper extends Lambda implements Function1 {
    public final YLValviLiaDetailViewModel viewModel;

    public DetailBookmarkMapper(YLValviLiaDetailViewModel yLValviLiaDetailViewModel) {
        super(1);
        this.viewModel = yLValviLiaDetailViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-Boolean argument throws ClassCastException; a null argument is carried into the
        // pair unchanged.
        Boolean bool = (Boolean) value;
        return new Pair(this.viewModel.favoriteId, bool);
    }
}
