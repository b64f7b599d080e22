/*
 * Single click listener class serving four screens, chosen by kind, with an untyped target and
 * item that each branch casts to the types it expects. Kind 0 opens a book detail entry in the
 * reader and logs an analytics event. Kind 1 reports an image click to an EcImageAdapter's
 * listener, and kind 2 passes a photo cell to a GridPhotoAdapter view holder's click callback. Any
 * other kind selects a photo frame. The two constructors differ only in argument order, and both
 * store the same four fields.
 */
package app.ebook.presentation;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.valvilia.presentation.view.EcImageAdapter;
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell;
import li.yapp.sdk.features.photo.presentation.view.adapter.GridPhotoAdapter;
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.model.gson.YLLink;


public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object item;

    public ClickHandler(Object obj, int i2, Object obj2, int i3) {
        this.kind = i3;
        this.target = obj;
        this.position = i2;
        this.item = obj2;
    }

    public ClickHandler(Object obj, Object obj2, int i2, int i3) {
        this.kind = i3;
        this.target = obj;
        this.item = obj2;
        this.position = i2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                YLBookDetailFragment yLBookDetailFragment = (YLBookDetailFragment) this.target;
                YLLink yLLink = (YLLink) this.item;
                int index = this.position;
                YLBookDetailFragment.Companion companion = YLBookDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(yLBookDetailFragment, "this$0");
                List list = yLBookDetailFragment.entries;
                // With a non-null entries list, position must be a valid index or get throws; a
                // null list gives a null entry that is still passed to the redirect.
                YLBookDetailJSON.Entry entry = list != null ? (YLBookDetailJSON.Entry) list.get(index) : null;
                String string = yLBookDetailFragment.getString(R.string.analytics_action_button);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The reader is launched before the analytics event is built and sent, so a
                // failure in the analytics step comes after navigation has started.
                YLRedirectConfig.Companion.from(yLBookDetailFragment).entry(entry).activityClass(YLBookReaderActivity.class).redirect();
                String navigationTitle = yLBookDetailFragment.getNavigationTitle();
                if (navigationTitle == null) {
                    navigationTitle = "";
                }
                // formatTitle is the link title followed directly by the analytics_action_button
                // string with no separator, while the third text sent is the bare title; a null
                // navigation title is sent as an empty string.
                String formatTitle = yLLink.getTitle() + string;
                String title = yLLink.getTitle();
                FragmentActivity requireActivity = yLBookDetailFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                AnalyticsManager.INSTANCE.sendEventForBookDetailRead(requireActivity, navigationTitle, formatTitle, title);
                return;
            case 1:
                EcImageAdapter ecImageAdapter = (EcImageAdapter) this.target;
                ImageView imageView = (ImageView) this.item;
                Intrinsics.checkNotNullParameter(ecImageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(imageView, "$view");
                // The listener receives the clicked ImageView, the adapter's full image list and
                // this position.
                ecImageAdapter.listener.onImageClick(imageView, ecImageAdapter.images, this.position);
                return;
            case 2:
                GridPhotoAdapter.ViewHolder viewHolder = (GridPhotoAdapter.ViewHolder) this.target;
                YLPhotoDetailCell yLPhotoDetailCell = (YLPhotoDetailCell) this.item;
                int stable = GridPhotoAdapter.ViewHolder.$stable;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(yLPhotoDetailCell, "$photoDetailInfoCellDetail");
                // The position is boxed because the callback is a two-argument function object
                // that takes the cell and an Integer.
                viewHolder.getOnClick().invoke(yLPhotoDetailCell, Integer.valueOf(this.position));
                return;
            default:
                YLPhotoFrameFragment.YLPhotoFrameAdapter yLPhotoFrameAdapter = (YLPhotoFrameFragment.YLPhotoFrameAdapter) this.target;
                YLPhotoFrameCell yLPhotoFrameCell = (YLPhotoFrameCell) this.item;
                Intrinsics.checkNotNullParameter(yLPhotoFrameAdapter, "this$0");
                Integer valueOf = Integer.valueOf(this.position);
                // A null cell throws here, before the view model is called.
                Intrinsics.checkNotNull(yLPhotoFrameCell);
                // getLeft and getRight give the clicked view's edges in pixels relative to its
                // parent, and they are passed along with the position and the cell.
                Integer left = Integer.valueOf(view.getLeft());
                Integer right = Integer.valueOf(view.getRight());
                yLPhotoFrameAdapter.getFragment().getViewModel().onSelectFrame(valueOf, yLPhotoFrameCell, left, right);
                return;
        }
    }
}
