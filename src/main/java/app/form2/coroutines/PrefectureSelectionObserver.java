package app.form2.coroutines;

import L4.A_2;

import android.widget.TextView;

import java.util.Set;

import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;

/**
 * Called with the current prefecture selection, and applies the same label lock and placeholder
 * rule as the focus listener.
 */
public final class PrefectureSelectionObserver extends X9.m_2 implements W9.k_2 {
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
        A_2.e(set, "selectedItems");
        boolean hasSelection = !set.isEmpty();
        this.$this_apply.setLockCollapsed(hasSelection);
        // The placeholder is visible only when focused with no selection; otherwise it is GONE.
        this.$placeholder.setVisibility((!this.$this_apply.hasFocus() || hasSelection) ? 8 : 0);
        return K9.p_2.a;
    }
}
