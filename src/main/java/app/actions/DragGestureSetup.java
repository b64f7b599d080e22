package app.actions;

public final class DragGestureSetup extends X9.m_2 implements W9.k_2 {
    public final boolean $enacted;
    public final boolean $vertical;
    public final boolean $useExternal;
    public final ScrollPositionState $state;
    public final Object $this_createCodeHandler;

    public DragGestureSetup(boolean enacted, boolean vertical, boolean useExternal, ScrollPositionState state, nb.A_2 scope) {
        super(1);
        this.$enacted = enacted;
        this.$vertical = vertical;
        this.$useExternal = useExternal;
        this.$state = state;
        this.$this_createCodeHandler = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        W0.v_2 semantics = (W0.v_2) obj;
        ea.v_2[] properties = W0.t_2.a;
        W0.u_2 flagKey = W0.r_2.l;
        ea.v_2[] allProperties = W0.t_2.a;
        ea.v_2 flagProperty = allProperties[6];
        // The boolean flag is always set to true, whatever the other inputs are.
        flagKey.a(semantics, Boolean.TRUE);
        ScrollPositionState state;
        W0.h_2 range = new W0.h_2(new ScrollValueProvider(state = this.$state, 0), new ScrollValueProvider(state, 1), this.$enacted);
        boolean vertical = this.$vertical;
        // The same range object is published under the vertical key or the horizontal key, never
        // both.
        if (vertical) {
            W0.u_2 verticalKey = W0.r_2.p;
            ea.v_2 verticalProperty = allProperties[9];
            verticalKey.a(semantics, range);
        } else {
            W0.u_2 horizontalKey = W0.r_2.o;
            ea.v_2 horizontalProperty = allProperties[8];
            horizontalKey.a(semantics, range);
        }
        // The scroll action is attached only when useExternal is true. It reuses the same state
        // and orientation as the range.
        if (this.$useExternal) {
            PlayerOverlayHandler scrollAction = new PlayerOverlayHandler(0, (nb.A_2) this.$this_createCodeHandler, state, vertical);
            W0.u_2 actionKey = W0.i_2.d;
            W0.a_2 action = new W0.a_2(null, scrollAction);
            ((W0.j_2) semantics).p(actionKey, action);
        }
        return K9.p_2.a;
    }
}
