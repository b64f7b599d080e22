/*
 * Lazily creates the MultipleSelectionAdapter for the multiple-selection fragment. It uses the
 * list appearance from the fragment's info and the fragment's isSelected predicate. Both are read
 * when invoke first runs, so the info with its appearance must be available by then.
 */
package app.valvilia.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;

public final class SelectionAdapterFactory extends Lambda implements Function0 {

    public final YLValviLiaSearchMultipleSelectionFragment fragment;

    public SelectionAdapterFactory(YLValviLiaSearchMultipleSelectionFragment yLValviLiaSearchMultipleSelectionFragment) {
        super(0);
        this.fragment = yLValviLiaSearchMultipleSelectionFragment;
    }

    @Override
    public final Object invoke() {
        YLValviLiaSearchMultipleSelectionFragment fragment = this.fragment;
        // The adapter holds this appearance and predicate for its whole life. A later change to
        // the fragment's info does not reach it.
        return new MultipleSelectionAdapter(YLValviLiaSearchMultipleSelectionFragment._access$getInfo(fragment).getAppearance().getList(), YLValviLiaSearchMultipleSelectionFragment.access$isSelected$p(fragment));
    }
}
