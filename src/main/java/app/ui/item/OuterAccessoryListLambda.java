/*
 * Does the same as InnerAccessoryListLambda but for OuterAccessoryContainer. Non-empty items place
 * content inside the container with a modifier chain built from x0.l_2.X, and an empty list calls
 * content on its own with 0.
 */
package app.ui.item;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

public final class OuterAccessoryListLambda extends Lambda implements Function2 {
    public final List items;
    public final Function2 content;

    /**
     * The constructor takes content first, in the reverse of the field order.
     */
    public OuterAccessoryListLambda(Function2 content, List items) {
        super(2);
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        l0.m_2 $composer = (l0.m_2) composer;
        l0.q_2 composerImpl;
        // Skip path: when changed & 11 equals 2 (2 or 6 pass; 3 or 10 do not) and B() is true,
        // only Q() runs.
        if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (l0.q_2) $composer).B()) {
            composerImpl.Q();
        } else {
            List items = this.items;
            // isEmpty() ^ true is plain negation, so i is 1 for any non-empty list; a null items
            // list throws here.
            int i = items.isEmpty() ^ true ? 1 : 0;
            Function2 content = this.content;
            if (i != 0) {
                l0.q_2 composer2 = (l0.q_2) $composer;
                composer2.W(-1558012303);
                // Unlike the inner version, this call also receives a modifier and the int 454
                // instead of 56, and its slot uses AccessoryContainerSlotLambda variant 1 under
                // key 41678281.
                OuterAccessoryContainerKt.OuterAccessoryContainer(
                        androidx.compose.foundation.layout.d_2.q(
                                androidx.compose.foundation.layout.d_2.c(x0.l_2.X, 1.0f)),
                        items,
                        fa.c_2.h(composer2, 41678281, new AccessoryContainerSlotLambda(1, content)),
                        composer2,
                        454);
                composer2.t(false);
            } else {
                l0.q_2 composer2 = (l0.q_2) $composer;
                composer2.W(-1558012029);
                content.invoke(composer2, 0);
                composer2.t(false);
            }
        }
        return Unit.INSTANCE;
    }
}
