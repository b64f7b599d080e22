package app.scrollmenu.compose;

import java.util.LinkedHashMap;

/**
 * Shared factory that returns a new, mutable, insertion-ordered map on each call.
 */
public final class EmptyMapFactory extends X9.m_2 implements W9.a_2 {
    public static final EmptyMapFactory INSTANCE = new EmptyMapFactory(0);

    public EmptyMapFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new LinkedHashMap<>();
    }
}
