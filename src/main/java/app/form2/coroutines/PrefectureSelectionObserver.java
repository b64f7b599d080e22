/*
 * Callback run with the current set of selected prefecture items. A non-empty set locks the
 * floating label collapsed. The placeholder stays visible only while the label has focus and the
 * set is empty. Unlike the global focus listener, this callback leaves the label's selected state
 * alone.
 */
package app.form2.coroutines;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;

public final class PrefectureSelectionObserver extends Lambda implements Function1 {
    public final TextView $placeholder;
    public final FloatingLabelLayout $this_apply;

    public PrefectureSelectionObserver(FloatingLabelLayout floatingLabelLayout, TextView textView) {
        super(1);
        this.$this_apply = floatingLabelLayout;
        this.$placeholder = textView;
    }

    @Override
    public final Object invoke(Object obj) {
        Set set = (Set) obj;
        // A null set fails here, before any view is touched.
        Intrinsics.checkNotNullParameter(set, "selectedItems");
        boolean hasSelection = !set.isEmpty();
        this.$this_apply.setLockCollapsed(hasSelection);
        // 8 is View.GONE and 0 is View.VISIBLE. For example, an empty set with the label focused
        // gives 0.
        this.$placeholder.setVisibility((!this.$this_apply.hasFocus() || hasSelection) ? 8 : 0);
        return Unit.INSTANCE;
    }
}
