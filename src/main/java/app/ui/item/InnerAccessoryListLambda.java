/*
 * Wraps a content lambda in InnerAccessoryContainer when there are items, and otherwise calls
 * content directly without the container. For the container path, content is adapted to the
 * scope-receiving slot by AccessoryContainerSlotLambda variant 0 and passed through fa.c_2.h with
 * a fixed key.
 */
package app.ui.item;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;

public final class InnerAccessoryListLambda extends Lambda implements Function2 {
    public final List items;
    public final Function2 content;

    /**
     * The constructor takes content first, in the reverse of the field order.
     */
    public InnerAccessoryListLambda(Function2 content, List items) {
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
            int i = items.isEmpty() ^ true ? 1 : 0;
            Function2 content = this.content;
            // Each branch opens with W and its own constant and closes with t(false), keeping the
            // two paths apart. An empty list never reaches the container.
            if (i != 0) {
                l0.q_2 composer2 = (l0.q_2) $composer;
                composer2.W(-1558012572);
                InnerAccessoryContainerKt.InnerAccessoryContainer(items,
                        fa.c_2.h(composer2, 202263651, new AccessoryContainerSlotLambda(0, content)), composer2, 56);
                composer2.t(false);
            } else {
                l0.q_2 composer2 = (l0.q_2) $composer;
                composer2.W(-1558012440);
                content.invoke(composer2, 0);
                composer2.t(false);
            }
        }
        return Unit.INSTANCE;
    }
}
