/*
 * A one-argument function that reports as a Boolean whether a modifier equals a fixed modifier
 * built from l_2.X. Mode 0 compares against d_2.t(l_2.X), and any other mode compares against
 * d_2.b(l_2.X, 1.0f). The two shared instances use modes 0 and 1.
 */
package app.ui.predicates;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.d_2;

import x0.l_2;

/**
 * Checks whether a modifier equals one of two fixed layout modifiers, chosen by mode.
 */
public final class ModifierPredicate extends Lambda implements Function1 {

    public static final ModifierPredicate FILL_WIDTH = new ModifierPredicate(0);
    public static final ModifierPredicate FILL_HEIGHT = new ModifierPredicate(1);

    public final int mode;

    public ModifierPredicate(int v) {
        super(1);
        this.mode = v;
    }

    public final Boolean test(x0.m_2 m) {
        l_2 companion = l_2.X;
        switch(this.mode) {
            case 0:
                // The fixed modifier is rebuilt on every call and compared with Objects.equals, so
                // a null m gives false unless the built modifier is also null.
                return Boolean.valueOf(Objects.equals(m, d_2.t(companion)));
            default:
                return Boolean.valueOf(Objects.equals(m, d_2.b(companion, 1.0f)));

        }
    }

    @Override
    public final Object invoke(Object p1) {
        // Both branches call test, so invoke behaves the same for every mode. An argument that is
        // not an x0.m_2 makes the cast throw ClassCastException.
        switch(this.mode) {
            case 0:
                return test((x0.m_2)p1);
            default:
                return test((x0.m_2)p1);

        }
    }
}
