package app.scrollmenu.compose;

/**
 * Wraps an action so that calling it always returns the unit value.
 */
public final class ScrollMenuInvokeAction extends X9.m_2 implements W9.a_2 {
    public final W9.a_2 $action;

    public ScrollMenuInvokeAction(W9.a_2 action) {
        super(0);
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        this.$action.invoke();
        return K9.p_2.a;
    }
}
