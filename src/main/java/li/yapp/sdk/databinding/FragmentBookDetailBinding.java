/*
 * Binds the fragment_book_detail layout, whose FrameLayout root contains text views for author,
 * author title, summary and title, two Buttons and a ConstraintLayout named buttons, a
 * LinearLayout cell, a ScrollView and a TableLayout, image layers, a ComposeView progress, and a
 * YLHorizontalScrollView with its LinearLayout content. inflate creates the view tree from
 * R.layout.fragment_book_detail and passes it to bind. bind resolves all sixteen child ids one
 * after another and then calls the constructor. The first id that cannot be found ends the chain
 * and is reported by name in a NullPointerException. After construction, every public field points
 * into the same inflated tree, and getRoot returns its top.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView;

public final class FragmentBookDetailBinding {

    /**
     * The top view of the tree; the other fields are looked up beneath it, and bind casts the
     * supplied view to this type.
     */
    public final FrameLayout rootLayout;

    public final TextView author;

    public final TextView authorTitle;

    public final ImageView bg;

    public final Button buttonBuy;

    public final Button buttonRead;

    /**
     * A ConstraintLayout with the id buttons, held separately from the Button fields buttonBuy and
     * buttonRead.
     */
    public final ConstraintLayout buttons;

    public final LinearLayout cell;

    public final ScrollView containerInformation;

    public final TableLayout infoTable;

    public final ImageView light;

    public final ComposeView progress;

    public final LinearLayout scrollContent;

    public final YLHorizontalScrollView scrollView;

    public final ImageView shadow;

    public final TextView summary;

    public final TextView title;

    /**
     * Arguments must arrive in the exact order bind passes them, because several share a type
     * (five TextViews, three ImageViews, two Buttons, two LinearLayouts) and a swap would still
     * compile; nothing is null-checked here.
     */
    public FragmentBookDetailBinding(
            FrameLayout rootLayout,
            TextView author,
            TextView authorTitle,
            ImageView bg,
            Button buttonBuy,
            Button buttonRead,
            ConstraintLayout buttons,
            LinearLayout cell,
            ScrollView containerInformation,
            TableLayout infoTable,
            ImageView light,
            ComposeView progress,
            LinearLayout scrollContent,
            YLHorizontalScrollView scrollView,
            ImageView shadow,
            TextView summary,
            TextView title
    ) {
        this.rootLayout = rootLayout;
        this.author = author;
        this.authorTitle = authorTitle;
        this.bg = bg;
        this.buttonBuy = buttonBuy;
        this.buttonRead = buttonRead;
        this.buttons = buttons;
        this.cell = cell;
        this.containerInformation = containerInformation;
        this.infoTable = infoTable;
        this.light = light;
        this.progress = progress;
        this.scrollContent = scrollContent;
        this.scrollView = scrollView;
        this.shadow = shadow;
        this.summary = summary;
        this.title = title;
    }

    @NonNull
    public View getRoot() {
        // Delegates to getRootLayout, so both getters return the same FrameLayout instance.
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static FragmentBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, not attached, so the root's layout parameters come from the
        // layout file alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // false is passed so the inflater uses root only for layout parameters; attachment is done
        // by addView when requested, and that step needs root to be non-null.
        View root1 = inflater.inflate(R.layout.fragment_book_detail, root, false);
        if (attachToRoot) {
            root.addView(root1);
        }
        // Both inflate paths end in bind, so a layout missing any required id fails here rather
        // than later when a field is used.
        return bind(root1);
    }

    @NonNull
    public static FragmentBookDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is reassigned before every lookup. When a lookup returns null, the break leaves
            // the labelled block with id still holding the failing value, which the code after the
            // block uses.
            id = R.id.author;
            TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (author != null) {
                id = R.id.author_title;
                TextView authorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (authorTitle != null) {
                    id = R.id.bg;
                    ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (bg != null) {
                        // buttonBuy and buttonRead must be Button instances; a different view
                        // class under either id throws ClassCastException here rather than the
                        // missing-view NullPointerException.
                        id = R.id.button_buy;
                        Button buttonBuy = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (buttonBuy != null) {
                            id = R.id.button_read;
                            Button buttonRead = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (buttonRead != null) {
                                id = R.id.buttons;
                                ConstraintLayout buttons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (buttons != null) {
                                    id = R.id.cell;
                                    LinearLayout cell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (cell != null) {
                                        id = R.id.container_information;
                                        ScrollView containerInformation = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                        if (containerInformation != null) {
                                            // The info_table lookup only runs after the eight
                                            // earlier views were all found, because each step sits
                                            // inside the previous success branch.
                                            id = R.id.info_table;
                                            TableLayout infoTable = (TableLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (infoTable != null) {
                                                id = R.id.light;
                                                ImageView light = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (light != null) {
                                                    // The id progress must belong to a ComposeView in
                                                    // this layout.
                                                    id = R.id.progress;
                                                    ComposeView progress = (ComposeView) ViewBindings.findChildViewById(rootView, id);
                                                    if (progress != null) {
                                                        id = R.id.scroll_content;
                                                        LinearLayout scrollContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (scrollContent != null) {
                                                            id = R.id.scroll_view;
                                                            // The custom scroll view class must match what the
                                                            // layout declares for scroll_view, or the cast
                                                            // fails.
                                                            YLHorizontalScrollView scrollView = (YLHorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
                                                            if (scrollView != null) {
                                                                id = R.id.shadow;
                                                                ImageView shadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (shadow != null) {
                                                                    id = R.id.summary;
                                                                    TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (summary != null) {
                                                                        // Last of the sixteen lookups; a layout lacking only
                                                                        // title still throws, and its message names title.
                                                                        id = R.id.title;
                                                                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (title != null) {
                                                                            // The cast of rootView to FrameLayout means bind
                                                                            // must receive the layout's root view, not one of
                                                                            // its children.
                                                                            return new FragmentBookDetailBinding((FrameLayout) rootView, author, authorTitle, bg, buttonBuy, buttonRead, buttons, cell, containerInformation, infoTable, light, progress, scrollContent, scrollView, shadow, summary, title);
                                                                        }
                                                                        // Every break, from the innermost to the outermost,
                                                                        // jumps to the same error path below; only the value
                                                                        // left in id differs between them.
                                                                        break missingId;
                                                                    }
                                                                    break missingId;
                                                                }
                                                                break missingId;
                                                            }
                                                            break missingId;
                                                        }
                                                        break missingId;
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // getResourceName converts the numeric id into its full resource name, so the message
        // names the view even though the code only held an int.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
