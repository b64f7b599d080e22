/*
 * Holds references to the weldetor layout: a LinearLayout root with header, title, summary, grid
 * and footer views, eleven children in all. inflate creates the layout and hands it to bind. bind
 * looks each child up by id in alphabetical field order and builds the holder only when all eleven
 * are found; otherwise it throws, naming the first one absent. The holder does no view setup of
 * its own.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import li.yapp.sdk.R;

public final class FragmentWeldetorBinding {
    public final LinearLayout rootView;

    public final FrameLayout footerContainer;

    public final ImageView footerImage;

    public final TextView footerText;

    public final ConstraintLayout gridContainer;

    public final GridView gridView;

    public final RelativeLayout headerContainer;

    public final LinearLayout mainContainer;

    public final TextView summaryText;

    public final LinearLayout titleContainer;

    public final ImageView titleImage;

    public final TextView titleText;

    /**
     * Stores the root and the eleven children unchanged. Nothing here checks for null, so only
     * instances built by bind are known to be complete.
     */
    public FragmentWeldetorBinding(LinearLayout rootView, FrameLayout footerContainer,
            ImageView footerImage, TextView footerText, ConstraintLayout gridContainer,
            GridView gridView, RelativeLayout headerContainer, LinearLayout mainContainer,
            TextView summaryText, LinearLayout titleContainer, ImageView titleImage,
            TextView titleText) {
        this.rootView = rootView;
        this.footerContainer = footerContainer;
        this.footerImage = footerImage;
        this.footerText = footerText;
        this.gridContainer = gridContainer;
        this.gridView = gridView;
        this.headerContainer = headerContainer;
        this.mainContainer = mainContainer;
        this.summaryText = summaryText;
        this.titleContainer = titleContainer;
        this.titleImage = titleImage;
        this.titleText = titleText;
    }

    /**
     * Same object as getRootLayout, typed as View for callers that need only that.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static FragmentWeldetorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWeldetorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply. The root is then added to
        // parent only on request, and a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_weldetor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search below the root, so every child must sit inside rootView. The labeled block
     * stops at the first null. If footerText were missing, footerContainer and footerImage would
     * be found, id would hold R.id.footerText at the break, and the thrown message would carry
     * that resource name.
     */
    public static FragmentWeldetorBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.footerContainer;
            FrameLayout footerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.footerImage;
            ImageView footerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (footerImage == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.gridContainer;
            ConstraintLayout gridContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (gridContainer == null) {
                break missingId;
            }

            id = R.id.gridView;
            GridView gridView = (GridView) ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.headerContainer;
            RelativeLayout headerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.mainContainer;
            LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.summaryText;
            TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.titleImage;
            ImageView titleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // All eleven children were found. The root is cast rather than looked up, so a root of
            // another type fails here with a ClassCastException.
            return new FragmentWeldetorBinding((LinearLayout) rootView, footerContainer, footerImage, footerText,
                    gridContainer, gridView, headerContainer, mainContainer, summaryText, titleContainer, titleImage,
                    titleText
            );
        }
        // getResourceName turns the failed id into a readable name for the message. This line is
        // reached only after a break, so id always holds a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
