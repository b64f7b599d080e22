/*
 * Performs one of two size-dependent adjustments just before a view draws, chosen by kind. For
 * kind 0 the target is a SelectableRoundedImageView whose corner radius is set from a percentage
 * stored in a view tag. For any other kind it is a YLBioViewHolder whose border view's minimum
 * height is fitted to the item height. Both paths return true, so drawing continues.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewTreeObserver;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.telretor.data.YLBioCell;
import li.yapp.sdk.features.telretor.data.YLBioNormalCell;
import li.yapp.sdk.features.telretor.view.YLBioViewHolder;

public final class PreDrawAdjuster implements ViewTreeObserver.OnPreDrawListener{
  public final int kind;
  /**
   * Cast to the type that the kind expects; a mismatched target throws ClassCastException in
   * onPreDraw.
   */
  public final Object target;

  public PreDrawAdjuster(int type, Object target) {
    super();
    this.kind = type;
    this.target = target;
  }

  @Override
  public final boolean onPreDraw() {
    switch (kind) {
      case 0: {
        SelectableRoundedImageView imageView = (SelectableRoundedImageView)target;
        Intrinsics.checkNotNullParameter(imageView, "$this_setCornerRadiusPercent");
        Object object = imageView.getTag(R.id.selectableRoundedImageViewCornerRadiusPercent);
        if (!(object instanceof Float)) {
          object = null;
        }
        Float percent = (Float)object;
        // A missing or non-Float tag counts as 0, which gives square corners.
        float radiusPercent = percent != null ? percent.floatValue() : 0.0f;
        // Radius in pixels from the shorter side, then converted to dp. For example, a 200 by 100
        // view at 0.2 gives 20 px, which is 10 dp at density 2.
        float px = (float)Math.min(imageView.getWidth(), imageView.getHeight()) * radiusPercent;
        float dp = px / imageView.getContext().getResources().getDisplayMetrics().density;
        Object radiusTag = imageView.getTag(R.id.selectableRoundedImageViewCornerRadius);
        if (!(radiusTag instanceof Float)) {
          radiusTag = null;
        }
        Float currentRadius = (Float)radiusTag;
        float currentDp = currentRadius != null ? currentRadius.floatValue() : 0.0f;
        // The last applied radius is kept in a second tag, so the view is only updated and
        // invalidated when the result changes. On a first pass with no tag, a computed radius of 0
        // matches and nothing is set.
        if (currentDp != dp) {
          imageView.setCornerRadiiDP(dp, dp, dp, dp);
          imageView.setTag(R.id.selectableRoundedImageViewCornerRadius, Float.valueOf(dp));
          imageView.invalidate();
        }
        return true;
      }
      default: {
        YLBioViewHolder holder = (YLBioViewHolder)target;
        YLBioViewHolder.Companion companion = YLBioViewHolder.Companion;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        YLBioCell cell = holder.getCell();
        if (cell != null) {
          View border = holder.itemView.findViewById(R.id.border);
          // Nothing is adjusted for full-width cells or for normal cells with a non-empty image
          // URL.
          if (border != null && cell.getWidthFraction() != 1.0f) {
            if (!(cell instanceof YLBioNormalCell && cell.getImageUrl().length() > 0)) {
              // The target is the item height minus the top and bottom margins. For example, a
              // height of 120 with margins of 10 and 10 gives 100.
              int top = holder.itemView.getHeight() - cell.getCellAppearance().getMargin().top;
              int bottom = top - cell.getCellAppearance().getMargin().bottom;
              // If the border is already taller than that target, its minimum height is reset to 0
              // instead.
              if (border.getMeasuredHeight() > bottom) {
                bottom = 0;
              }
              int borderMinHeight = border.getMinimumHeight();
              if (borderMinHeight != bottom) {
                border.setMinimumHeight(bottom);
              }
            }
          }
        }
        return true;
      }
    }
  }
}
