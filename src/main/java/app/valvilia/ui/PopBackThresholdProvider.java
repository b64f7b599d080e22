/*
 * Supplies the description fragment's pop-back threshold as a pixel size read from its dimension
 * resource, returned boxed as an Integer.
 */
package app.valvilia.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment;

public final class PopBackThresholdProvider extends Lambda<Object> implements Function0<Object> {
    public final YLValviLiaDescriptionFragment fragment;

    public PopBackThresholdProvider(YLValviLiaDescriptionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // getResources needs the fragment to be attached to a context, so this must not run before
        // the fragment is attached.
        return fragment.getResources().getDimensionPixelSize(R.dimen.ec_connect_detail_pop_back_threshold);
    }
}
