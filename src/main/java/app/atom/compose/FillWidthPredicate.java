/*
 * Predicate over modifier elements that is true only for an element equal to SizeKt.t applied to
 * the companion; ButtonContentLambda passes it to Modifier2.any.
 */
package app.atom.compose;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.ModifierCompanion;
import ui.ModifierElement;

public final class FillWidthPredicate extends Lambda implements Function1 {
    /**
     * One shared instance of arity 1 serves every caller.
     */
    public static final FillWidthPredicate instance = new FillWidthPredicate(1);

    public FillWidthPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ModifierElement it = (ModifierElement) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(Intrinsics.areEqual(it, SizeKt.t(ModifierCompanion.INSTANCE)));
    }
}
