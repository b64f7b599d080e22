package li.yapp.sdk.databinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binding adapters for single layout margins ("android:layout_marginTop" ...) and the end padding
 * of a text field, as called from the generated binding classes. Values are in pixels; a view
 * whose layout params have no margins is left unchanged.
 */
public final class MarginBindingAdapter {
    private MarginBindingAdapter() {
    }

    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
    }

    public static void setMarginTop(View view, float margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null) return;
        params.topMargin = Math.round(margin);
        view.setLayoutParams(params);
    }

    public static void setMarginBottom(View view, float margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null) return;
        params.bottomMargin = Math.round(margin);
        view.setLayoutParams(params);
    }

    public static void setMarginLeft(View view, float margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null) return;
        params.leftMargin = Math.round(margin);
        view.setLayoutParams(params);
    }

    public static void setMarginRight(View view, float margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null) return;
        params.rightMargin = Math.round(margin);
        view.setLayoutParams(params);
    }

    public static void setMarginStart(View view, float margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null) return;
        params.setMarginStart(Math.round(margin));
        view.setLayoutParams(params);
    }

    public static void setMarginEnd(View view, float margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params == null) return;
        params.setMarginEnd(Math.round(margin));
        view.setLayoutParams(params);
    }

    public static void setStartMargin(View view, float margin) {
        setMarginStart(view, margin);
    }

    public static void setEndMargin(View view, float margin) {
        setMarginEnd(view, margin);
    }

    /** Sets the end padding, keeping the other sides. */
    public static void setEditPaddingEnd(View view, float padding) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), Math.round(padding), view.getPaddingBottom());
    }
}
