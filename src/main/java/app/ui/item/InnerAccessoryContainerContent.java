/*
 * Composes content either inside an InnerAccessoryContainer or on its own, chosen by whether the
 * stored accessory list is empty. When the changed value masked with 11 equals 2 and the
 * composer's B() returns true, only Q() is called and nothing else runs. Each branch opens with W
 * under its own key and closes with t(false), and the two keys differ.
 */
package app.ui.item;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;

public final class InnerAccessoryContainerContent extends Lambda implements Function2 {

    public final List accessories;
    public final Function2 content;

    public InnerAccessoryContainerContent(Function2 function2, List list) {
        super(2);
        this.accessories = list;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.m_2 composer = (l0.m_2) composerArg;
        l0.q_2 composerImpl;
        // Mask 11 keeps bits 0, 1 and 3, so changed values 2 and 6 both reach B(), while 3 does
        // not.
        if ((((Number) changedArg).intValue() & 11) == 2 && (composerImpl = (l0.q_2) composer).B()) {
            composerImpl.Q();
        } else {
            List list = this.accessories;
            Function2 function2 = this.content;
            // Without inner accessories the content is shown directly
            if (!((Collection) list).isEmpty()) {
                composerImpl = (l0.q_2) composer;
                composerImpl.W(-1731055456);
                // The content is wrapped by AccessoryContainerSlotLambda with 2 and passed through
                // fa.c_2.h; 56 is passed as the flags.
                InnerAccessoryContainerKt.InnerAccessoryContainer(list, fa.c_2.h(composerImpl, 502138181, new AccessoryContainerSlotLambda(2, function2)), composerImpl, 56);
                composerImpl.t(false);
            } else {
                composerImpl = (l0.q_2) composer;
                composerImpl.W(-1731055324);
                function2.invoke(composerImpl, 0);
                composerImpl.t(false);
            }
        }
        return Unit.INSTANCE;
    }
}
