/*
 * Composes content inside an OuterAccessoryContainer when there are outer accessories, or invokes
 * it directly otherwise. The container gets a modifier built from x0.l_2.X through d_2.c with 1.0f
 * and then d_2.q. It also gets the content wrapped in AccessoryContainerSlotLambda with 3 and
 * passed through fa.c_2.h. Each branch is bracketed by W with its own key and t(false).
 */
package app.ui.item;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.d_2;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

public final class OuterAccessoryFillContent extends Lambda implements Function2 {

    public final List accessories;
    public final Function2 content;

    public OuterAccessoryFillContent(Function2 function2, List list) {
        super(2);
        this.accessories = list;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.m_2 composer = (l0.m_2) composerArg;
        l0.q_2 composerImpl;
        // A changed value whose bits 0, 1 and 3 read 2, such as 2 or 6, leads to a lone Q() call
        // when B() is true.
        if ((((Number) changedArg).intValue() & 11) == 2 && (composerImpl = (l0.q_2) composer).B()) {
            composerImpl.Q();
        } else {
            List list = this.accessories;
            boolean isEmpty = ((Collection) list).isEmpty();
            Function2 function2 = this.content;
            // Without outer accessories the content is shown directly
            if (!isEmpty) {
                composerImpl = (l0.q_2) composer;
                composerImpl.W(-1731055187);
                OuterAccessoryContainerKt.OuterAccessoryContainer(d_2.q(d_2.c(x0.l_2.X, 1.0f)), list, fa.c_2.h(composerImpl, 1538398123, new AccessoryContainerSlotLambda(3, function2)), composerImpl, 454);
                composerImpl.t(false);
            } else {
                composerImpl = (l0.q_2) composer;
                composerImpl.W(-1731054913);
                // The direct path passes 0 as the changed value rather than any forwarded bits.
                function2.invoke(composerImpl, 0);
                composerImpl.t(false);
            }
        }
        return Unit.INSTANCE;
    }
}
