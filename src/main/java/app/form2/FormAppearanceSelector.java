/*
 * Stateless one-argument function that maps a form layout to its appearance settings; the single
 * shared INSTANCE can serve every caller because nothing is stored between calls.
 */
package app.form2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public final class FormAppearanceSelector extends Lambda implements Function1 {
    public static final FormAppearanceSelector INSTANCE = new FormAppearanceSelector(1);

    public FormAppearanceSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        FormLayoutInfo it = (FormLayoutInfo) obj;
        // A null layout fails here with an exception before the appearance is read.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getAppearance();
    }
}
