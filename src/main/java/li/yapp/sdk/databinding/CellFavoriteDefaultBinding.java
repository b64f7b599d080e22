/*
 * Gives typed access to the card, rounded image and text views of the cell_favorite_default
 * layout, whose root must be a LinearLayout. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id and throws if one is absent, so a
 * returned binding always has all four fields set.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;

public final class CellFavoriteDefaultBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SelectableRoundedImageView imageView;

  @NonNull
  public final TextView textView;

  public CellFavoriteDefaultBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull SelectableRoundedImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFavoriteDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFavoriteDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false and added by hand, so bind gets the layout root
    // rather than the parent; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cell_favorite_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CellFavoriteDefaultBinding.bind(root);
  }

  @NonNull
  public static CellFavoriteDefaultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it naming the first missing view
    // in the order cardView, imageView, textView.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      SelectableRoundedImageView imageView = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout raises ClassCastException here.
      return new CellFavoriteDefaultBinding((LinearLayout) rootView, cardView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
