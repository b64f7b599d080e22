/*
 * Holds the views of one favorite row in a RecyclerView list: the constructor looks up a card, a
 * rounded image and a text view inside the given LinearLayout by resource id. It also keeps a
 * reference to the owning YLFavoriteFragment and exposes mutable progress, selection and height
 * fields.
 */
package li.yapp.sdk.features.favorite.presentation.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    /**
     * Always 0; the list can use it as its single item view type.
     */
    public static final int DEFAULT_VIEW_TYPE;
    public final CardView cardView;
    public final YLFavoriteFragment fragment;
    public final SelectableRoundedImageView imageView;
    /**
     * progress, selectedIndex and itemHeight are left at their Java defaults (0.0f, 0, 0) by the
     * constructor.
     */
    public float progress;
    public int selectedIndex;
    public final TextView textView;
    public int itemHeight;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    /**
     * The layout passed in must contain views with the ids cardView, imageView and textView of the
     * right classes; otherwise the lookups return null or the casts throw.
     */
    public FavoriteViewHolder(final YLFavoriteFragment fragment, final LinearLayout linearLayout) {
        super((View) linearLayout);
        this.fragment = fragment;
        final View foundCardView = linearLayout.findViewById(R.id.cardView);
        this.cardView = (CardView) foundCardView;
        final View foundImageView = linearLayout.findViewById(R.id.imageView);
        this.imageView = (SelectableRoundedImageView) foundImageView;
        final View foundTextView = linearLayout.findViewById(R.id.textView);
        this.textView = (TextView) foundTextView;
    }
}
