/*
 * Handles clicks from hardware keys for a clickable element and forwards pointer input to a
 * companion node. The constructor builds a ClickSemanticsNode and a SharedEntryPoint and passes
 * each to I0. The SharedEntryPoint gets the same PressTracker instance this class keeps. y opens a
 * tracked press per key on one event type. On the other event type, y removes that press, launches
 * a ReleaseInvoker for it and invokes onClick. C0 drops every open press through releasePresses,
 * and D and w are forwarded to the pointer node.
 */
package app.actions;

import android.view.KeyEvent;

import kotlinx.coroutines.BuildersKt;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineStart;

public final class ClickableKeyHandler extends S0.o_2 implements S0.s0_2, L0.c_2 {

    /**
     * The SharedEntryPoint built in the constructor; D and w delegate to it.
     */
    public final SharedEntryPoint focusable;

    /**
     * Holds the enabled flag, label, role and onClick given at construction; nothing in this class
     * writes them again.
     */
    public final ClickSemanticsNode inputNode;
    public boolean enabled;

    public X.n_2 interactionSource;

    public Function0 onClick;

    /**
     * Keeps a current press plus a map of presses keyed by L0.a_2 values; y fills and drains the
     * map, and releasePresses empties both.
     */
    public final PressTracker pressTracker;

    public ClickableKeyHandler(X.n_2 interactionSource, boolean enabled, String label, W0.g_2 role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.pressTracker = new PressTracker();
        ClickSemanticsNode semanticsNode = new ClickSemanticsNode();
        semanticsNode.enabled = enabled;
        semanticsNode.label = label;
        semanticsNode.role = role;
        semanticsNode.onClick = onClick;
        semanticsNode.extraLabel = null;
        semanticsNode.extraAction = null;
        I0(semanticsNode);
        this.inputNode = semanticsNode;
        // Handing over this.pressTracker rather than a fresh tracker means whatever the pointer
        // node stores there is also reached by releasePresses.
        SharedEntryPoint pointerNode = new SharedEntryPoint(enabled, interactionSource, onClick, this.pressTracker);
        I0(pointerNode);
        this.focusable = pointerNode;
    }

    @Override
    public final void C0() {
        // Runs releasePresses so no press stays open once C0 is called.
        releasePresses();
    }

    @Override
    public final void D() {
        this.focusable.D();
    }

    // Emits a release for every press still tracked and forgets them
    public final void releasePresses() {
        PressTracker tracker = this.pressTracker;
        X.q_2 current = tracker.currentPress;
        // The current press, which is null when none is held, is released before the mapped ones.
        if (current != null) {
            X.p_2 release = new X.p_2(current);
            ((X.o_2) this.interactionSource).b(release);
        }
        LinkedHashMap presses = tracker.presses;
        for (X.q_2 press : (Collection<X.q_2>) presses.values()) {
            X.n_2 source = this.interactionSource;
            X.p_2 release = new X.p_2(press);
            ((X.o_2) source).b(release);
        }
        // Clearing after the loop rather than inside it keeps the map unchanged while its values
        // are iterated; a second call then emits nothing.
        tracker.currentPress = null;
        presses.clear();
    }

    @Override
    public final boolean h(KeyEvent keyEvent) {
        // Always false, so events reaching h are never consumed here.
        return false;
    }

    @Override
    public final void w(N0.j_2 pointerEvent, N0.k_2 pass, long bounds) {
        this.focusable.w(pointerEvent, pass, bounds);
    }

    @Override
    public final boolean y(KeyEvent keyEvent) {
        boolean enabled = this.enabled;
        boolean handled = false;
        PressTracker tracker = this.pressTracker;
        // Only an enabled element opens a press; this block covers events whose type passes the
        // h6.v0_2.a check against 2.
        if (enabled) {
            int typeMarker = KeyEventTypes.value;
            if (h6.v0_2.a(androidx.compose.ui.input.key.a_2.b(keyEvent), 2)) {
                // The key code is taken from the high 32 bits of the packed value returned by
                // a_2.a.
                int keyCode = (int) (androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode()) >> 32);
                // Centre, enter and numpad enter start a press
                if (keyCode == 23 || keyCode == 66 || keyCode == 160) {
                    Map presses = tracker.presses;
                    long key = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                    // A key already in the map means its press is still open; the method returns
                    // false and no second press starts.
                    if (!presses.containsKey(new L0.a_2(key))) {
                        // The press is created at tracker.pressPosition and stored in the map
                        // before the coroutine launches, so a later event for the same key can
                        // find it.
                        X.q_2 press = new X.q_2(tracker.pressPosition);
                        Map pressMap = tracker.presses;
                        long pressKey = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
                        pressMap.put(new L0.a_2(pressKey), press);
                        // SuspendInvoker runs in the scope from x0(); y reports the event handled
                        // without waiting for it.
                        BuildersKt.launch(x0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendInvoker(this, press, null));
                        return true;
                    }
                    return handled;
                }
            }
        }
        if (!this.enabled) {
            return handled;
        }
        int typeMarker = KeyEventTypes.value;
        // Only events whose type passes the check against 1 can reach onClick.
        if (!h6.v0_2.a(androidx.compose.ui.input.key.a_2.b(keyEvent), 1)) {
            return handled;
        }
        int keyCode = (int) (androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode()) >> 32);
        if (keyCode != 23 && keyCode != 66 && keyCode != 160) {
            return handled;
        }
        Map presses = tracker.presses;
        long key = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
        // remove returns null when the key has no open press, for example when its first event
        // arrived while disabled; then no ReleaseInvoker launches, but onClick still runs.
        X.q_2 press = (X.q_2) presses.remove(new L0.a_2(key));
        if (press != null) {
            BuildersKt.launch(x0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReleaseInvoker(this, press, null));
        }
        // onClick runs synchronously after the release coroutine has been started.
        this.onClick.invoke();
        return true;
    }
}
