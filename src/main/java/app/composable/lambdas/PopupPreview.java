/*
 * Draws the popup once with fixed sample text and two fixed colours. It skips drawing when the
 * changed flags and the composer say nothing needs doing.
 */
package app.composable.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.healthcare.presentation.view.composable.PopupKt;

/** Shows the popup with sample values. */
public final class PopupPreview extends Lambda implements Function2 {
    public static final PopupPreview INSTANCE = new PopupPreview(2);

    public PopupPreview(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        l0.m_2 composer = (l0.m_2) obj;
        // Mask 11 covers bits 0, 1 and 3. Only flags giving exactly 2, such as 2 or 6, reach the
        // skip check.
        if ((((Number) changedFlags).intValue() & 11) == 2) {
            l0.q_2 composerImpl = (l0.q_2) composer;
            if (composerImpl.B()) {
                composerImpl.Q();
                return Unit.INSTANCE;
            }
        }
        // The value and date strings are sample text shown in the popup.
        PopupKt.Popup_kKq0p4A(x0.l_2.X, true, "5,735", "2024/05/21", D0.q_2.i, D0.q_2.k, composer, 224694);
        return Unit.INSTANCE;
    }
}
