/*
 * Builds the horizontal home screen's list cells from the YLHomeJSON.Entry items held by the
 * ArrayAdapter. getView rebinds a recycled view or inflates a new one, and animates only freshly
 * inflated cells. It then loads the entry image through the Glide support and sets every cell's
 * height from the fragment's getItemHeight.
 */
package app.animationlayout.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.databinding.CellHomeListBinding;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.model.gson.YLContent;
import li.yapp.sdk.model.gson.YLEntry;
import li.yapp.sdk.support.YLGlideSupport;

/**
 * List of home entries; newly created cells slide in from the right, staggered by position.
 */
public final class HorizontalCellAdapter extends ArrayAdapter {
    public final FragmentActivity activity;
    public final YLHomeHorizontalFragment fragment;

    @Override
    public final View getView(int i3, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Activity activity = this.activity;
        // A recycled view is rebound instead of inflated; the inflate path runs only when there is
        // no recycled view.
        CellHomeListBinding cellHomeListBinding = view != null ? CellHomeListBinding.bind(view) : null;
        if (cellHomeListBinding == null) {
            cellHomeListBinding = CellHomeListBinding.inflate(activity.getLayoutInflater(), parent, false);
        }
        Intrinsics.checkNotNull(cellHomeListBinding);
        // Only new cells animate, so scrolling back over recycled cells does not replay the slide.
        if (view == null) {
            // The start delay grows by 300 ms per position and caps at 2400 ms. Position 3 waits
            // 900 ms; positions 8 and above all wait 2400 ms.
            int i4 = i3 < 8 ? i3 * 300 : 2400;
            View root = cellHomeListBinding.getRoot();
            // Type 1 means relative to self: the cell starts two of its own widths to the right,
            // ends at its place, and does not move vertically.
            TranslateAnimation translateAnimation = new TranslateAnimation(1, 2.0f, 1, 0.0f, 1, 0.0f, 1, 0.0f);
            translateAnimation.setDuration(500L);
            // The overshoot makes the cell pass its final spot slightly before settling during the
            // 500 ms run.
            translateAnimation.setInterpolator(new OvershootInterpolator());
            AnimationSet animationSet = new AnimationSet(false);
            animationSet.addAnimation(translateAnimation);
            // Fill-after keeps the end position once the set finishes.
            animationSet.setFillEnabled(true);
            animationSet.setFillAfter(true);
            animationSet.setStartOffset(i4);
            root.startAnimation(animationSet);
        }
        YLEntry item = (YLHomeJSON.Entry) getItem(i3);
        if (item != null) {
            YLContent yLContent = item.content;
            // Cells with no content or an empty src keep whatever image their view already shows,
            // including a recycled view's old image.
            if (yLContent != null && yLContent.src.length() > 0) {
                YLGlideSupport.Companion companion = YLGlideSupport.Companion;
                YLGlideSupport glideSupport = companion.with(activity);
                String str = yLContent.src;
                ImageView imageView = cellHomeListBinding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
                glideSupport.centerCrop(str, imageView);
            }
        }
        View root2 = cellHomeListBinding.getRoot();
        ViewGroup.LayoutParams layoutParams = root2.getLayoutParams();
        if (layoutParams != null) {
            // The height is taken from the fragment on every call, so recycled cells also get the
            // current value.
            layoutParams.height = this.fragment.getItemHeight();
        }
        root2.setLayoutParams(layoutParams);
        return root2;
    }

    public HorizontalCellAdapter(YLHomeHorizontalFragment yLHomeHorizontalFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity, 0);
        this.fragment = yLHomeHorizontalFragment;
        this.activity = fragmentActivity;
    }
}
