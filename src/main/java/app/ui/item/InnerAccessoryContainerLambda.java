package app.ui.item;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;

public final class InnerAccessoryContainerLambda extends X9.m_2 implements W9.n_2 {
    public final List items;
    public final W9.o_2 content;
    public final int changed;

    public InnerAccessoryContainerLambda(List items, W9.o_2 content, int changed) {
        super(2);
        this.items = items;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        l0.m_2 $composer = (l0.m_2) composer;
        ((Number) changedArg).intValue();
        // Items and content go straight through with no empty check, unlike the list lambdas.
        InnerAccessoryContainerKt.InnerAccessoryContainer(items, content, $composer, l0.r_2.p(changed | 1));
        return K9.p_2.a;
    }
}
