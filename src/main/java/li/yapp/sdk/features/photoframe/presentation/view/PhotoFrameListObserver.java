/*
 * Observer function that pushes each new list into the photo-frame adapter through submitList and
 * returns Unit. The argument is cast to List without a check, so a value of any other type throws
 * ClassCastException.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PhotoFrameListObserver extends Lambda implements Function1 {
    public final YLPhotoFrameFragment.YLPhotoFrameAdapter adapter;

    public PhotoFrameListObserver(YLPhotoFrameFragment.YLPhotoFrameAdapter yLPhotoFrameAdapter) {
        super(1);
        this.adapter = yLPhotoFrameAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        YLPhotoFrameFragment.YLPhotoFrameAdapter yLPhotoFrameAdapter = this.adapter;
        yLPhotoFrameAdapter.submitList(it);
        return Unit.INSTANCE;
    }
}
