/*
 * Fills a semantics configuration for a scrollable element. invoke sets the flag key W0.r_2.l to
 * true. It then builds a W0.h_2 range from two ScrollValueProvider objects over the shared
 * ScrollPositionState and stores the range under either the vertical or the horizontal key. When
 * useExternal is set, it also registers a mode-0 PlayerOverlayHandler as an action, and that
 * handler launches scroll tasks in the captured coroutine scope.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

public final class DragGestureSetup extends Lambda implements Function1 {
    public final boolean $enacted;
    public final boolean $vertical;
    public final boolean $useExternal;
    public final ScrollPositionState $state;
    /**
     * The CoroutineScope from the constructor, kept as Object and cast back when the action is
     * built.
     */
    public final Object $this_createCodeHandler;

    public DragGestureSetup(boolean enacted, boolean vertical, boolean useExternal, ScrollPositionState state, CoroutineScope scope) {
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
        KProperty[] properties = W0.t_2.a;
        W0.u_2 flagKey = W0.r_2.l;
        KProperty[] allProperties = W0.t_2.a;
        KProperty flagProperty = allProperties[6];
        flagKey.a(semantics, Boolean.TRUE);
        ScrollPositionState state;
        // Both providers wrap the same state and differ only in their mode argument, 0 or 1;
        // enacted is the third range argument.
        W0.h_2 range = new W0.h_2(new ScrollValueProvider(state = this.$state, 0), new ScrollValueProvider(state, 1), this.$enacted);
        boolean vertical = this.$vertical;
        // The range goes under exactly one key, picked by vertical.
        if (vertical) {
            W0.u_2 verticalKey = W0.r_2.p;
            KProperty verticalProperty = allProperties[9];
            verticalKey.a(semantics, range);
        } else {
            W0.u_2 horizontalKey = W0.r_2.o;
            KProperty horizontalProperty = allProperties[8];
            horizontalKey.a(semantics, range);
        }
        if (this.$useExternal) {
            // Mode 0 makes the handler launch a ScrollByTask on this scope; vertical is passed in
            // its isLandscape slot.
            PlayerOverlayHandler scrollAction = new PlayerOverlayHandler(0, (CoroutineScope) this.$this_createCodeHandler, state, vertical);
            W0.u_2 actionKey = W0.i_2.d;
            W0.a_2 action = new W0.a_2(null, scrollAction);
            ((W0.j_2) semantics).p(actionKey, action);
        }
        return Unit.INSTANCE;
    }
}
