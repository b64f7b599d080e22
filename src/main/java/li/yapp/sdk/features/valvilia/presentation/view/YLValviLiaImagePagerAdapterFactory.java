/*
 * Acts as a zero-argument function that builds an image pager adapter for the detail fragment.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class YLValviLiaImagePagerAdapterFactory extends Lambda<EcImageAdapter> implements Function0<EcImageAdapter> {
    public final YLValviLiaDetailFragment fragment;

    public YLValviLiaImagePagerAdapterFactory(YLValviLiaDetailFragment detailFragment) {
        super(0);
        this.fragment = detailFragment;
    }

    @Override
    public final EcImageAdapter invoke() {
        YLValviLiaDetailFragment detailFragment = this.fragment;
        // Each call builds a new adapter from the fragment's image loader and click listener as
        // they are at that moment.
        return new EcImageAdapter(detailFragment.getImageLoader(), detailFragment.getImageClickListener());
    }
}
