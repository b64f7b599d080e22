package app.form2;

import L4.A_2;

import W9.k_2;

import X9.m_2;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

/**
 * Maps layout info to its appearance section.
 */
public final class FormAppearanceSelector extends m_2 implements k_2 {
    public static final FormAppearanceSelector INSTANCE = new FormAppearanceSelector(1);

    public FormAppearanceSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        FormLayoutInfo it = (FormLayoutInfo) obj;
        A_2.e(it, "it");
        return it.getAppearance();
    }
}
