package li.yapp.sdk.features.valvilia.presentation.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.ebook.presentation.ClickHandler;
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader;

/**
 * Each page is an ImageView created on demand for one URL in images. The view itself is the page
 * key.
 */
public final class EcImageAdapter extends PagerAdapter {
    public static final int DEFAULT_INDEX = 0;

    public ImageView currentImageView;
    /**
     * getCount reads this list directly, so the pager must be notified after it changes.
     */
    public final ArrayList<String> images = new ArrayList<>();
    public final YLValviLiaDetailFragment.ImageClickListener listener;
    public final ValviLiaImageLoader imageLoader;

    public EcImageAdapter(ValviLiaImageLoader valviLiaImageLoader, YLValviLiaDetailFragment.ImageClickListener clickListener) {
        super();
        Intrinsics.checkNotNullParameter(valviLiaImageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(clickListener, "imageClickListener");
        this.imageLoader = valviLiaImageLoader;
        this.listener = clickListener;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.images.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        viewGroup.toString();
        ImageView imageView = new ImageView(viewGroup.getContext());
        // -1 is MATCH_PARENT, so the image fills the page in both directions.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        Object obj = this.images.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String imageUrl = (String) obj;
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        this.imageLoader.loadImage(imageView, null, imageUrl, 0, scaleType);
        imageView.setOnClickListener(new ClickHandler(this, imageView, i, 1));
        viewGroup.addView(imageView);
        return imageView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "any");
        // Since the page key is the view returned by instantiateItem, the view and the key must be
        // equal.
        return Intrinsics.areEqual((Object) (View) view, obj);
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        viewGroup.toString();
        obj.toString();
        ImageView imageView = null;
        // Tracks the image view of the page now shown. A key that is not an ImageView clears it to
        // null.
        if (!Intrinsics.areEqual((Object) this.currentImageView, obj)) {
            if (obj instanceof ImageView) {
                imageView = (ImageView) obj;
            }
            this.currentImageView = imageView;
        }
        super.setPrimaryItem(viewGroup, i, obj);
    }
}
