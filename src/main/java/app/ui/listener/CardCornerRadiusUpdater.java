/*
 * Keeps a CardView's corner radius at a fixed fraction of its shorter side, recomputed just before
 * every draw.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewTreeObserver;

import androidx.cardview.widget.CardView;

/**
 * Card View に指定の割合でコーナー半径を設定します
 */
public final class CardCornerRadiusUpdater implements ViewTreeObserver.OnPreDrawListener {
  public final CardView cardView;
  public final float radiusPercent;

  public CardCornerRadiusUpdater(CardView cardView, float radiusPercent) {
    this.cardView = cardView;
    this.radiusPercent = radiusPercent;
  }

  @Override
  public final boolean onPreDraw() {
    CardView view = cardView;
    Intrinsics.checkNotNullParameter(view, "$this_setCardCornerRadiusPercent");
    // For example, a 200 by 100 card with radiusPercent 0.5 gets a radius of 50.
    float shorterViewEdge = (float)Math.min(view.getWidth(), view.getHeight());
    float targetRadius = shorterViewEdge * radiusPercent;
    // Skipping the set when the value already matches leaves the card untouched on ordinary
    // frames.
    if (view.getRadius() != targetRadius) {
      view.setRadius(targetRadius);
    }
    // Returning true lets the current draw go ahead.
    return true;
  }
}
