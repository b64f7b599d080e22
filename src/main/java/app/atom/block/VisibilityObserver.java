/*
 * Layout callback that decides whether an element is at least 70 percent visible inside a
 * scrollable container, and reports only changes. Each call intersects the element's bounds from
 * a_2.d with the container's window bounds. It then compares the overlap against 0.7 of the
 * element's size. When the result differs from visibleState, it calls the callback with the new
 * value and then stores that value. The mode chosen at construction sets how many size checks must
 * pass.
 */
package app.atom.block;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import l0.g0_2;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

public final class VisibilityObserver extends Lambda implements Function1 {
    public final AtomScrollableContainerState containerState;
    public final Function1 callback;
    public final g0_2 visibleState;
    public final int mode;

    public VisibilityObserver(AtomScrollableContainerState atomScrollableContainerState, Function1 callback, g0_2 visibleState, int mode) {
        super(1);
        this.mode = mode;
        this.containerState = atomScrollableContainerState;
        this.callback = callback;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches make the same call, because the typed invoke reads the mode again itself.
        switch (this.mode) {
            case 0:
                invoke((Q0.t_2) obj);
                return Unit.INSTANCE;
            default:
                invoke((Q0.t_2) obj);
                return Unit.INSTANCE;
        }
    }

    // mode 0 checks only the vertical extent inside the container, other modes the horizontal one too
    public final void invoke(Q0.t_2 coordinates) {
        int mode = this.mode;
        Function1 function1 = this.callback;
        g0_2 visibleState = this.visibleState;
        boolean visible = false;
        AtomScrollableContainerState atomScrollableContainerState = this.containerState;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(coordinates, "it");
                C0.d_2 containerBoundsInWindow = atomScrollableContainerState.getContainerBoundsInWindow();
                // This requires m() to be true and the overlap's b() to reach 0.7 of the low 32
                // bits of u(). Example: low bits of 200 need b() of at least 140.
                if (coordinates.m() && androidx.compose.ui.layout.a_2.d(coordinates).d(containerBoundsInWindow).b() >= ((int) (coordinates.u() & 4294967295L)) * 0.7) {
                    visible = true;
                }
                // The callback fires before the state is written, and only on a change, so
                // repeated calls with the same result do nothing.
                if (((Boolean) visibleState.getValue()).booleanValue() != visible) {
                    function1.invoke(Boolean.valueOf(visible));
                    visibleState.setValue(Boolean.valueOf(visible));
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(coordinates, "it");
                C0.d_2 containerBoundsInWindow2 = atomScrollableContainerState.getContainerBoundsInWindow();
                C0.d_2 visibleBounds = androidx.compose.ui.layout.a_2.d(coordinates).d(containerBoundsInWindow2);
                // This also requires c() to reach 0.7 of the high 32 bits of u(). Example: high
                // bits of 300 and low bits of 200 need c() of at least 210 and b() of at least
                // 140.
                if (coordinates.m() && visibleBounds.b() >= ((int) (coordinates.u() & 4294967295L)) * 0.7 && visibleBounds.c() >= ((int) (coordinates.u() >> 32)) * 0.7) {
                    visible = true;
                }
                // As in mode 0, the callback fires before the state is written, and only when the
                // result flips.
                if (((Boolean) visibleState.getValue()).booleanValue() != visible) {
                    function1.invoke(Boolean.valueOf(visible));
                    visibleState.setValue(Boolean.valueOf(visible));
                }
                return;
        }
    }

}
